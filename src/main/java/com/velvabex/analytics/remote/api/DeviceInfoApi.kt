/*
 * Defines the remote call that posts a data-info request to the device info endpoint and reports
 * the result as a Completable.
 */
package com.velvabex.analytics.remote.api

import com.velvabex.analytics.remote.api.request.DataInfoRequest
import io.reactivex.Completable

interface DeviceInfoApi {

    fun postDeviceInfo(dataInfo: DataInfoRequest): Completable
}
