/*
 * Supplies the network objects for analytics: a Retrofit-generated service for the device
 * endpoint, and the device info API bound to its implementation.
 */
package com.velvabex.analytics.di

import com.velvabex.analytics.remote.api.DeviceInfoApi
import com.velvabex.analytics.remote.api.DeviceInfoApiImpl
import com.velvabex.analytics.remote.api.DeviceInfoService
import retrofit2.Retrofit

class NetworkModule {

    fun provideDeviceInfoService(restAdapter: Retrofit): DeviceInfoService {
        return restAdapter.create(DeviceInfoService::class.java)
    }

    /**
     * Returns the given implementation as it is, so callers see only the DeviceInfoApi interface.
     */
    fun provideDeviceInfoApi(deviceInfonService: DeviceInfoApiImpl): DeviceInfoApi {
        return deviceInfonService
    }
}
