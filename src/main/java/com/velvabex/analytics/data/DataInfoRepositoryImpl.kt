/*
 * Implements the analytics repository by passing each data-info request straight to the data
 * store. The store's Completable is returned unchanged, so its completion or error reaches the
 * caller as it is.
 */
package com.velvabex.analytics.data

import com.velvabex.analytics.mapper.RefRequestIdMapper
import com.velvabex.analytics.remote.api.request.DataInfoRequest
import com.velvabex.analytics.data.store.DataInfoDataStore
import com.velvabex.analytics.domain.repository.AnalyticsRepository
import io.reactivex.Completable

class DataInfoRepositoryImpl(
    private val dataStore: DataInfoDataStore,
    refRequestIdMapper: RefRequestIdMapper
) : AnalyticsRepository {
    override fun sendDataInfo(dataInfoRequest: DataInfoRequest): Completable {
        return dataStore.saveDataInfo(dataInfoRequest)
    }

}
