/*
 * Builds the WalletApi client by having Retrofit generate an implementation of the interface;
 * JvmStatic lets Java call it as a static method.
 */
package com.velvabex.wallet.di

import com.velvabex.wallet.api.WalletApi
import retrofit2.Retrofit

abstract class WalletApiFactory {

    companion object {
        @JvmStatic
        fun createWalletApi(restAdapter: Retrofit): WalletApi =
                restAdapter.create(WalletApi::class.java)
    }
}
