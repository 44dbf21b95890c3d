/*
 * Contract exposing a WalletApi; WalletComponent extends it, so create() returns one.
 */
package com.velvabex.wallet.di

import com.velvabex.wallet.api.WalletApi

interface WalletApiProvider {

    val walletApi: WalletApi
}
