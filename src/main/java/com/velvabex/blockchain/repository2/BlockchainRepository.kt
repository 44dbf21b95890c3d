/*
 * Declares the blockchain operations the app calls: reading accounts, preparing and creating an
 * account, adding or verifying a public key, sending a transaction and syncing time. Only getKeys
 * and prepareAccount return a value; the rest return a Completable that signals only success or
 * failure.
 */
package com.velvabex.blockchain.repository2

import com.velvabex.blockchain.model.BcAccount
import com.velvabex.blockchain.request.AddPublicKeyRequest
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.request.PrepareAccountRequest
import com.velvabex.blockchain.request.PubKeyHashRequest
import com.velvabex.blockchain.request.TxRequest
import com.velvabex.blockchain.response.PrepareAccountResponse
import io.reactivex.Completable
import io.reactivex.Single

interface BlockchainRepository {

    fun getKeys(): Single<List<BcAccount>>

    fun prepareAccount(request: PrepareAccountRequest): Single<PrepareAccountResponse>

    fun addPublicKey(request: AddPublicKeyRequest): Completable

    fun createAccount(request: CreateAccountRequest): Completable

    fun sendTx(tx: TxRequest): Completable

    fun verifyPublicKey(request: PubKeyHashRequest): Completable

    fun syncTime(): Completable
}
