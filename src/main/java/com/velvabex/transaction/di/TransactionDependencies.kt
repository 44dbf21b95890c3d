/*
 * Lists the objects the transaction graph receives from its parent component: Retrofit, error
 * handling, network state, analytics, profile, preferences, blockchain and feed cache.
 */
package com.velvabex.transaction.di

import android.content.SharedPreferences
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.blockchain.chain.BlockchainService
import com.velvabex.feed.cache.FeedCache
import com.velvabex.profile.repository.ProfileRepository
import retrofit2.Retrofit

/**
 * CurrencyActivityDependencies extends this interface, so these getters are everything
 * TransactionComponent can draw from that component.
 */
interface TransactionDependencies {

    /**
     * Consumed by TransactionServiceModule.provideService to create the TransactionApi2 service.
     */
    fun retrofit(): Retrofit

    fun errorHandler(): ApiErrorHandler

    fun networkApi(): NetworkStateProvider

    fun analytics(): AnalyticsKit

    fun profileApi(): ProfileRepository

    fun preferences(): SharedPreferences

    fun blockchainApi(): BlockchainService

    fun feedApi(): FeedCache
}
