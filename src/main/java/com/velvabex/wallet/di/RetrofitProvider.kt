/*
 * Contract exposing one Retrofit instance; WalletComponent.RetrofitComponent extends it.
 */
package com.velvabex.wallet.di

import retrofit2.Retrofit

interface RetrofitProvider {

    val retrofit: Retrofit
}
