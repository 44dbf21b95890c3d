/*
 * Declares key and account operations, most of them asynchronous through RxJava: Completable where
 * only success or failure matters, Single where exactly one value comes back. signData is the one
 * synchronous member, so a caller waits on the thread it calls from until the signed String is
 * returned.
 */
package com.velvabex.blockchain.transaction

import com.velvabex.blockchain.model.BcAccount
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.response.PrepareAccountResponse
import com.velvabex.blockchainkit.securitybox.KeyType
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigInteger

interface TransactionKeyService {

    fun addPublicKey(asset: Int, publicKey: String): Completable

    fun verifyPublicKey(accountAlias: String): Completable

    fun getKeyInfo(type: KeyType): Single<BcAccount>

    fun prepareAccount(publicKey: String): Single<PrepareAccountResponse>

    /**
     * pkh arrives here as a BigInteger, whereas IBlockchainKit.createKeyRevokeTx takes the key
     * hash as a ByteArray.
     */
    fun revokeKey(userId: String, keyId: String, pkh: BigInteger, type: KeyType, expiry: Long): Completable

    /**
     * @param userAlias user or user eid
     * @param data  the data using as the source of hash generation
     * @return the signed hash string
     */
    fun signData(userAlias: String, data: String): String

    /**
     * Takes any number of key types, including none, and reports a single Boolean for the whole
     * set.
     */
    fun checkKeysExist(userAlias: String, vararg types: KeyType): Single<Boolean>

    fun createKey(userAlias: String, type: KeyType, convertAlgorithm: Boolean): Single<String>

    fun syncTime(): Completable

    fun createAccount(request: CreateAccountRequest): Completable
}
