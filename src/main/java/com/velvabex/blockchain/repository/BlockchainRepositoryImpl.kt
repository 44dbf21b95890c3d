/*
 * Implements TransactionKeyService over two stores: local KeyRepository calls for key creation,
 * lookup and signing, and remote BlockchainRepository calls for server requests. Most methods are
 * single delegations that only build the request object. revokeKey and verifyPublicKey chain a
 * local Single into a remote Completable, so the remote call runs only after the local step
 * succeeds. Local work is wrapped with SingleFactory.fromAction to return a Single, while signData
 * alone is synchronous and returns the signature string directly.
 */
package com.velvabex.blockchain.repository

import com.velvabex.base.extensions.SingleFactory
import com.velvabex.blockchain.model.BcAccount
import com.velvabex.blockchain.repository2.BlockchainRepository
import com.velvabex.blockchain.repository2.KeyRepository
import com.velvabex.blockchain.request.AddPublicKeyRequest
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.request.PrepareAccountRequest
import com.velvabex.blockchain.request.PubKeyHashRequest
import com.velvabex.blockchain.request.TxRequest
import com.velvabex.blockchain.response.PrepareAccountResponse
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.blockchainkit.securitybox.KeyType
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigInteger

class BlockchainRepositoryImpl(
    private val localDataStore: KeyRepository,
    private val remoteDataStore: BlockchainRepository
) : TransactionKeyService {
    override fun syncTime(): Completable = remoteDataStore.syncTime()

    override fun prepareAccount(pubKey: String): Single<PrepareAccountResponse> {
        // mlmSupported is always true here, so callers cannot turn it off through this method.
        return remoteDataStore.prepareAccount(PrepareAccountRequest(pubKey, mlmSupported = true))
    }

    override fun getKeyInfo(type: KeyType): Single<BcAccount> {
        // If the returned list has no entry of this type, FindKeyByTypeMapper yields a
        // zero-balance account instead of an error.
        return remoteDataStore.getKeys().map(FindKeyByTypeMapper(type))
    }

    override fun createKey(userId: String, keyType: KeyType, gzipped: Boolean): Single<String> {
        return SingleFactory.fromAction { localDataStore.getPubKey(userId, keyType, gzipped) }
    }

    override fun checkKeysExist(userId: String, vararg keyTypes: KeyType): Single<Boolean> {
        return SingleFactory.fromAction {
            // Returns false at the first missing key type, and with no types passed the loop does
            // nothing and the result is true.
            keyTypes.forEach { if (!localDataStore.hasKey(userId, it)) return@fromAction false }
            return@fromAction true
        }
    }

    override fun signData(userId: String, txHash: String): String {
        return localDataStore.getSign(userId, txHash)
    }

    override fun addPublicKey(asset: Int, key: String): Completable {
        return remoteDataStore.addPublicKey(AddPublicKeyRequest(pubKey = key, asset = asset))
    }

    override fun createAccount(request: CreateAccountRequest): Completable {
        return remoteDataStore.createAccount(request)
    }

    override fun revokeKey(
        userId: String,
        keyId: String,
        pkh: BigInteger,
        keyType: KeyType,
        nonce: Long
    ): Completable {
        // The revoke transaction is built locally first. It is sent only if that succeeds, and
        // otherwise its error ends the chain.
        return localDataStore.createKey(userId, keyId, pkh, keyType, nonce)
            .flatMapCompletable { remoteDataStore.sendTx(TxRequest(it)) }
    }

    // Sends the locally derived key hash to the server for verification
    override fun verifyPublicKey(userId: String): Completable {
        return localDataStore.getUserId(userId)
            .flatMapCompletable { remoteDataStore.verifyPublicKey(PubKeyHashRequest(it)) }
    }
}
