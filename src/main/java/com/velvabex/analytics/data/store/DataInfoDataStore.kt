/*
 * Defines the single operation a data-info store offers: saving a request, with the result
 * reported through a Completable.
 */
package com.velvabex.analytics.data.store

import com.velvabex.analytics.remote.api.request.DataInfoRequest
import io.reactivex.Completable

interface DataInfoDataStore {

    fun saveDataInfo(dataInfo: DataInfoRequest): Completable
}
