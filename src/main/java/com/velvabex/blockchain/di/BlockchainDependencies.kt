package com.velvabex.blockchain.di

import com.velvabex.blockchain.data.api.AccountApi
import com.velvabex.blockchain.transaction.TransactionKeyService

interface BlockchainDependencies {

    /**
     * Retrofit-backed account API, available to consumers of the component.
     */
    fun accountApi(): AccountApi

    fun blockchainRepository(): TransactionKeyService

}
