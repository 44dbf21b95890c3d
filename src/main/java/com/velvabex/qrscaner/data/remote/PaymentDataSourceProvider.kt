package com.velvabex.qrscaner.data.remote

import dagger.Lazy

/**
 * Gives lazy access to the remote payment data store.
 */
class PaymentDataSourceProvider constructor(private val publicApiDataStore: Lazy<PaymentRemoteDataSource>) {

    fun getPaymentDataSource(): PaymentRemoteDataSource {
        // Dagger's Lazy creates the store on the first get and returns that same instance
        // afterwards.
        return publicApiDataStore.get()
    }
}
