/*
 * Posts a data-info request through the Retrofit service. The resulting Completable is wrapped by
 * the response handler's handleCompletableErrors before it is returned to the caller.
 */
package com.velvabex.analytics.remote.api

import com.velvabex.analytics.remote.api.request.DataInfoRequest
import com.velvabex.base.data.network.NetworkResponseHandler
import io.reactivex.Completable

class DeviceInfoApiImpl(
    private val deviceInfoService: DeviceInfoService,
    private val apiRequestWrapper: NetworkResponseHandler
) : DeviceInfoApi {

    override fun postDeviceInfo(dataInfo: DataInfoRequest): Completable = apiRequestWrapper.handleCompletableErrors(
        deviceInfoService.postDeviceInfo(dataInfo)
    )

}
