/*
 * Declares the blockchain server calls as RxJava types. Calls that return data yield a Single with
 * the parsed response. Calls whose server reply carries no body yield a Completable, which reports
 * only success or failure. BlockchainApiImpl backs each method with one BlockchainService request.
 */
package com.velvabex.blockchain.network

import com.velvabex.base.data.response.TimeResponse
import com.velvabex.blockchain.request.AddPublicKeyRequest
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.request.PrepareAccountRequest
import com.velvabex.blockchain.request.PubKeyHashRequest
import com.velvabex.blockchain.request.TxRequest
import com.velvabex.blockchain.response.KeysResponse
import com.velvabex.blockchain.response.PrepareAccountResponse
import io.reactivex.Completable
import io.reactivex.Single

interface BlockchainApi {

    fun prepareCreateAccount(request: PrepareAccountRequest): Single<PrepareAccountResponse>

    fun getKeys(): Single<KeysResponse>

    fun addPublicKey(request: AddPublicKeyRequest): Completable

    fun createAccount(request: CreateAccountRequest): Completable

    fun sendTransaction(tx: TxRequest): Completable

    fun verifyPublicKey(request: PubKeyHashRequest): Completable

    fun getTime(): Single<TimeResponse>
}
