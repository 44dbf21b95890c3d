/*
 * Lists what the ads graph takes from other modules: Retrofit, an API error handler, network
 * state, and the profile, container cache and last-location repositories. AdsComponent fills these
 * from registry providers.
 */
package com.velvabex.ads.di

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.profile.repository.ProfileRepository
import retrofit2.Retrofit

internal interface AdsDependencies {
    fun retrofit(): Retrofit
    fun errorHandler(): ApiErrorHandler
    fun networkService(): NetworkStateProvider
    fun profileClient(): ProfileRepository
    fun containerService(): ContainerCache
    fun locationService(): LastLocationRepository
}
