/*
 * Implements BlockchainRepository mostly by handing each request straight to BlockchainApi. Two
 * calls do more work. getKeys unwraps the account list from the keys response. syncTime feeds the
 * fetched timestamp into BlockchainService.
 */
package com.velvabex.blockchain.repository2

import com.velvabex.blockchain.chain.BlockchainService
import com.velvabex.blockchain.model.BcAccount
import com.velvabex.blockchain.network.BlockchainApi
import com.velvabex.blockchain.request.AddPublicKeyRequest
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.request.PrepareAccountRequest
import com.velvabex.blockchain.request.PubKeyHashRequest
import com.velvabex.blockchain.request.TxRequest
import com.velvabex.blockchain.response.PrepareAccountResponse
import io.reactivex.Completable
import io.reactivex.Single

class BlockchainRepositoryImpl(
    blockchainApi: BlockchainApi,
    blockchainCache: BlockchainService
) : BlockchainRepository {

    private val api: BlockchainApi = blockchainApi
    /**
     * Only syncTime uses the service. If getTime errors, flatMapCompletable never calls
     * setServerTime and the error reaches the subscriber.
     */
    private val cache: BlockchainService = blockchainCache

    /**
     * KeysResponse.accounts is nullable and stays null when the response has no "account" field;
     * that reads as no accounts.
     */
    override fun getKeys(): Single<List<BcAccount>> =
        api.getKeys().map { it.accounts.orEmpty() }

    /**
     * Every field of the returned response is nullable, so callers must check creationTime and the
     * hashes before building a CreateAccountRequest.
     */
    override fun prepareAccount(request: PrepareAccountRequest): Single<PrepareAccountResponse> =
        api.prepareCreateAccount(request)


    override fun addPublicKey(request: AddPublicKeyRequest): Completable =
        api.addPublicKey(request)


    override fun createAccount(request: CreateAccountRequest): Completable =
        api.createAccount(request)


    /**
     * TxRequest.tx may be null; it is forwarded as is, with no check here.
     */
    override fun sendTx(tx: TxRequest): Completable =
        api.sendTransaction(tx)

    override fun verifyPublicKey(request: PubKeyHashRequest): Completable =
        api.verifyPublicKey(request)

    // Fetches the server time and hands its timestamp to the service (setServerTime keeps the offset)
    override fun syncTime(): Completable =
        api.getTime().flatMapCompletable { cache.setServerTime(it.ts) }

}
