/*
 * Provides a data-info store that sends each request to the device info API and returns the API's
 * Completable without adding any work of its own.
 */
package com.velvabex.analytics.data.store

import com.velvabex.analytics.remote.api.DeviceInfoApi
import com.velvabex.analytics.remote.api.request.DataInfoRequest
import io.reactivex.Completable

class DeviceInfoRemoteStore constructor(deviceIdApi: DeviceInfoApi) : DataInfoDataStore {

    private val deviceInfoApi: DeviceInfoApi = deviceIdApi

    override fun saveDataInfo(dataInfo: DataInfoRequest): Completable {
        return deviceInfoApi.postDeviceInfo(dataInfo)
    }

}
