/*
 * Defines the domain operation that sends an analytics data-info request and completes or fails
 * through a Completable.
 */
package com.velvabex.analytics.domain.repository

import com.velvabex.analytics.remote.api.request.DataInfoRequest
import io.reactivex.Completable

interface AnalyticsRepository {

    fun sendDataInfo(dataInfo: DataInfoRequest): Completable
}
