/*
 * Declares the Retrofit call that sends a data-info request as the JSON body of a POST to the
 * device path, resolved against Retrofit's base URL.
 */
package com.velvabex.analytics.remote.api

import com.velvabex.analytics.remote.api.request.DataInfoRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceInfoService {

    @POST("api/v3.0/device")
    fun postDeviceInfo(@Body dataInfo: DataInfoRequest): Completable

}
