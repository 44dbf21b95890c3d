/*
 * Implements KeyRepository by delegating each call to BlockchainService. getUserId is wrapped in a
 * Single, and createKey returns the service's Single. hasKey, getPubKey and getSign run
 * synchronously on the caller's thread.
 */
package com.velvabex.blockchain.repository2

import com.velvabex.base.extensions.SingleFactory
import com.velvabex.blockchain.chain.BlockchainService
import com.velvabex.blockchainkit.securitybox.KeyType
import io.reactivex.Single
import java.math.BigInteger

class KeyRepositoryImpl(
    blockchainCache: BlockchainService
) : KeyRepository {

    private val cache: BlockchainService = blockchainCache

    /**
     * The !! throws a NullPointerException inside the action when getAddress returns null for the
     * alias.
     */
    override fun getUserId(userAlias: String): Single<String> =
        SingleFactory.fromAction { cache.getAddress(userAlias)!! }

    override fun hasKey(userId: String, keyType: KeyType): Boolean =
        cache.hasKey(userId, keyType)

    /**
     * pkh and value are forwarded unchanged; the service builds the revoke-key transaction.
     */
    override fun createKey(userId: String, keyId: String, pkh: BigInteger, keyType: KeyType, value: Long): Single<String> =
        cache.createRevokeKeyTx(userId, keyId, pkh, keyType, value)

    /**
     * Returns the result of the service's createKey for this user and type, with force passed
     * through unchanged.
     */
    override fun getPubKey(userId: String, keyType: KeyType, force: Boolean): String =
        cache.createKey(userId, keyType, force)

    /**
     * A null signature from the service becomes an empty string, so callers must test for empty
     * rather than null.
     */
    override fun getSign(userId: String, txHash: String, keyType: KeyType): String =
        cache.getSign(userId, txHash, keyType).orEmpty()
}
