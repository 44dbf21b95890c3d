package com.velvabex.blockchain.base.data.request

/**
 * A request body for the blockchain endpoints that can tell whether it carries anything.
 */
interface BlockchainRequest {
    fun isEmpty(): Boolean
}
