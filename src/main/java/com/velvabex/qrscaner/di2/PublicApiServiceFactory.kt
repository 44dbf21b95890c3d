/*
 * Builds the payment API from a configured Retrofit instance, which generates the implementation
 * of the PaymentApi interface.
 */
package com.velvabex.qrscaner.di2

import com.velvabex.qrscaner.network.PaymentApi
import retrofit2.Retrofit

abstract class PublicApiServiceFactory {

    companion object {
        @JvmStatic
        fun createPublicApiService(restAdapter: Retrofit): PaymentApi =
            restAdapter.create(PaymentApi::class.java)
    }
}
