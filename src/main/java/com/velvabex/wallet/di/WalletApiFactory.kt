package com.velvabex.wallet.di

import com.velvabex.wallet.data.api.NimWalletApi
import retrofit2.Retrofit

abstract class WalletApiFactory {

    companion object {
        @JvmStatic
        fun createWalletApi(restAdapter: Retrofit): NimWalletApi =
                restAdapter.create(NimWalletApi::class.java)
    }
}
