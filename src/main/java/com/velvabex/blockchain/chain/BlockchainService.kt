/*
 * Declares the key, signing and transaction operations that BlockchainRepository implements;
 * transaction builders return a Single of the transaction string, and setServerTime returns a
 * Completable.
 */
package com.velvabex.blockchain.chain

import com.velvabex.blockchainkit.securitybox.KeyType
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigInteger

interface BlockchainService {

    /**
     * keyType defaults to KeyType.NIM here and in getSign, so callers may leave it out.
     */
    fun getPublicKey(userId: String, keyType: KeyType = KeyType.NIM): Single<String>

    fun createKey(userId: String, keyType: KeyType, importKey: Boolean): String

    fun getSign(userId: String, txHash: String, keyType: KeyType = KeyType.NIM): String?

    fun getAddress(userAlias: String): String?

    /*
    * Create transaction
    */

    fun createTransferTx(userId: String, recipientId: String, amount: Int, keyType: KeyType, gasPrice: Long, nonce: Long): Single<String>

    fun createMultiTransferTx(userId: String, recipientId1: String, amount1: Int, recipientId2: String, amount2: Int): Single<String>

    fun createAcquireTempleTx(userId: String, templeId: String, data: String?, amount: Int): Single<String>

    /**
     * time is used as given, while the other builders take their timestamp from the
     * implementation.
     */
    fun createRevokeKeyTx(userId: String, keyId: String, pkh: BigInteger, keyType: KeyType, time: Long): Single<String>

    fun setServerTime(serverTime: Long): Completable

    fun createResetTempleTx(userId: String, templeId: String): Single<String>

    fun hasKey(userId: String, keyType: KeyType): Boolean
}
