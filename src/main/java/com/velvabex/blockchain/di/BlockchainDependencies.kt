package com.velvabex.blockchain.di

import com.velvabex.blockchain.chain.BlockchainService
import com.velvabex.blockchain.transaction.TransactionKeyService

interface BlockchainDependencies {

    /**
     * The key and signing service over the blockchain kit, available to consumers of the component.
     */
    val accountApi: BlockchainService

    val blockchainRepository: TransactionKeyService

}
