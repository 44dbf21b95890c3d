package com.velvabex.wallet.di

import com.velvabex.wallet.data.api.NimWalletApi

/**
 * WalletComponent extends this, so a created component supplies walletApi.
 */
interface WalletApiProvider {

    val walletApi: NimWalletApi
}
