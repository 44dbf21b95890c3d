package com.velvabex.location2

import retrofit2.Retrofit

/**
 * Gives the Retrofit instance to the location component
 */
interface LocationRetrofitProvider {

    /**
     * LocationModule builds TrackLocationService from this Retrofit, so its base URL applies.
     */
    val retrofit: Retrofit
}
