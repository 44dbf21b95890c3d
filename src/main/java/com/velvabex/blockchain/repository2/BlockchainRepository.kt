package com.velvabex.blockchain.repository2

import com.velvabex.blockchain.model.BcAccount
import com.velvabex.blockchain.request.AddPublicKeyRequest
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.request.PrepareAccountRequest
import com.velvabex.blockchain.request.PubKeyHashRequest
import com.velvabex.blockchain.request.TxRequest
import com.velvabex.blockchain.response.PrepareAccountResponse
import h.a.b
import h.a.u

/**
 * Remote account, key and transaction calls, plus syncing the clock with the server.
 */
interface BlockchainRepository {

    fun getKeys(): u<List<BcAccount>>

    fun prepareAccount(request: PrepareAccountRequest): u<PrepareAccountResponse>

    fun addPublicKey(request: AddPublicKeyRequest): b

    fun createAccount(request: CreateAccountRequest): b

    fun sendTx(tx: TxRequest): b

    /**
     * The implementation checks the hash through the API's verifyPublicKey call and reads no local
     * cache.
     */
    fun getCache(request: PubKeyHashRequest): b

    /**
     * The implementation stores the server timestamp in the local blockchain service.
     */
    fun syncTime(): b
}
