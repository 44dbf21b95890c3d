/*
 * Builds the settings repository by letting Retrofit generate a SettingsService implementation and
 * passing it, with the error handler and network-state provider, into SettingsRepositoryImpl.
 */
package com.velvabex.settings.api.retrofit

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.settings.api.SettingsService
import com.velvabex.settings.repository.SettingsRepository
import com.velvabex.settings.repository.SettingsRepositoryImpl
import retrofit2.Retrofit

abstract class SettingsRepositoryFactory {
    companion object {

        @JvmStatic
        fun createRepository(
            restAdapter: Retrofit, apiErrorProvider: ApiErrorHandler, networkStateProvider: NetworkStateProvider): SettingsRepository {
            return SettingsRepositoryImpl(apiErrorProvider, restAdapter.create(SettingsService::class.java), networkStateProvider)
        }
    }
}
