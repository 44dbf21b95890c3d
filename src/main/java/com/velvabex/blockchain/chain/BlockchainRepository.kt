/*
 * Implements BlockchainService on top of BlockchainWrapper by turning string ids into address
 * bytes, asking the kit for transaction strings, and reporting keys, signatures and addresses.
 * Each transaction builder wraps the kit call in Single.fromCallable, so the kit runs on
 * subscription, not when the method is called. A null or blank kit result becomes a
 * TransactionException through checkNotEmpty. The only shared state is the server time offset in
 * AppPreferences, written by setServerTime and read by currentTimestamp.
 */
package com.velvabex.blockchain.chain

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.di.app.BytesUtils
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.bcl.BlockchainWrapper
import com.velvabex.blockchain.data.exception.TransactionException
import com.velvabex.blockchainkit.securitybox.KeyType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.math.BigInteger
import java.security.KeyStoreException

/**
 * Every transaction timestamp is local time shifted by the offset stored in setServerTime.
 */
class BlockchainRepository(
        private val blockchainKit: BlockchainWrapper,
        private val preferenceUtils: AppPreferences) : BlockchainService {

    override fun hasKey(userId: String, keyType: KeyType): Boolean {
        return blockchainKit.hasKey(userId, keyType)
    }

    /**
     * Example: with setServerTime(1000) called at local 900, the offset is 100, so local 950 later
     * yields 1050.
     */
    private fun currentTimestamp(): Long {
        return System.currentTimeMillis() + preferenceUtils.getRealTimeDifference()
    }

    override fun createMultiTransferTx(userId: String, recipientId1: String, amount1: Int, recipientId2: String, amount2: Int): Single<String> {
        // Address bytes are converted at call time, while the kit call and its timestamp happen
        // only on subscription; a null from the kit becomes an empty string, which checkNotEmpty
        // reports as an error.
        val fromAddr = BytesUtils.toBytes(userId)
        val toAddr1 = BytesUtils.toBytes(recipientId1)
        val toAddr2 = BytesUtils.toBytes(recipientId2)
        return Single.fromCallable {
            return@fromCallable blockchainKit.createMultiTx(
                    userId,
                    fromAddr,
                    toAddr1,
                    amount1.toLong(),
                    toAddr2,
                    amount2.toLong(),
                    currentTimestamp()
            ) ?: ""
        }.checkNotEmpty()
    }

    override fun createAcquireTempleTx(userId: String, templeId: String, data: String?, amount: Int): Single<String> {
        // Blank ids are reported through the returned Single rather than thrown, so callers see
        // the failure only on subscription.
        if (userId.isBlank() || templeId.isBlank()) return Single.error(IllegalArgumentException("Invalid user id or temple id"))
        // Null or empty data is sent to the kit as null, never as an empty byte array.
        val byteData = if (data?.isNotEmpty() == true) BytesUtils.toBytes(data) else null
        val fromAddr = BytesUtils.toBytes(userId)
        val toAddr = BytesUtils.toBytes(templeId)

        return Single.fromCallable {
            // The key type is always KeyType.DOMINIM here, and the optional second key is always
            // null.
            return@fromCallable blockchainKit.createAcquireTempleTx(
                    userId,
                    fromAddr,
                    amount.toLong(),
                    KeyType.DOMINIM,
                    toAddr,
                    byteData,
                    null,
                    currentTimestamp()
            ) ?: ""
        }.checkNotEmpty()
    }

    override fun createResetTempleTx(userId: String, templeId: String): Single<String> {
        if (userId.isBlank() || templeId.isBlank()) return Single.error(IllegalArgumentException("Invalid user id or temple id"))
        val fromAddr = BytesUtils.toBytes(userId)
        val toAddr = BytesUtils.toBytes(templeId)

        return Single.fromCallable {
            return@fromCallable blockchainKit.createResetTempleTx(
                    userId,
                    fromAddr,
                    KeyType.DOMINIM,
                    toAddr,
                    currentTimestamp()
            ) ?: ""
        }.checkNotEmpty()
    }

    override fun createTransferTx(userId: String, recipientId: String, amount: Int, keyType: KeyType, gasPrice: Long, nonce: Long): Single<String> {
        val toAddr = BytesUtils.toBytes(recipientId)
        val fromAddr = BytesUtils.toBytes(userId)

        return Single.fromCallable {
            return@fromCallable blockchainKit.createTx(
                    userId,
                    fromAddr,
                    toAddr,
                    amount.toLong(),
                    currentTimestamp(),
                    keyType,
                    gasPrice,
                    nonce
            ) ?: ""
        }.checkNotEmpty()

    }

    override fun createRevokeKeyTx(userId: String, keyId: String, pkh: BigInteger, keyType: KeyType, time: Long): Single<String> {
        // Unlike the other builders, the from address comes from keyId rather than userId, and the
        // timestamp is the caller's time, not currentTimestamp().
        val fromAddr = BytesUtils.toBytes(keyId)
        val pkhBytes = pkh.toByteArray()
        // Low 8 bytes of the key hash, least significant first
        val truncatedPkh = pkhBytes.reversedArray().copyOf(8)
        return Single.fromCallable {
            return@fromCallable blockchainKit.createKeyRevokeTx(
                    userId,
                    fromAddr,
                    truncatedPkh,
                    time,
                    keyType
            ) ?: ""
        }.checkNotEmpty()

    }

    /**
     * The kit is queried when this method runs, not on subscription, and a missing key becomes a
     * NullPointerException error in the Single.
     */
    override fun getPublicKey(userId: String, keyType: KeyType): Single<String> =
            blockchainKit.getPublicKeyBase64(userId, keyType)?.let { Single.just(it) }
                    ?: Single.error(NullPointerException("Public key not found"))

    override fun createKey(userId: String, keyType: KeyType, importKey: Boolean): String {
        blockchainKit.createKeypair(userId, importKey, null, keyType)
        // Once the pair is created, a missing public key is thrown as ApiErrorException(-5)
        // instead of being returned as null.
        return blockchainKit.getPublicKeyBase64(userId, keyType) ?: throw ApiErrorException(-5)
    }

    /**
     * A null signature comes back as an empty string.
     */
    override fun getSign(userId: String, txHash: String, keyType: KeyType): String = blockchainKit.getDsaSignatureBase64(txHash, userId, keyType) ?: ""

    override fun getAddress(userAlias: String): String {
        // Any exception from the kit is replaced by a KeyStoreException that does not carry the
        // original cause, while a null address returns an empty string.
        return try {
            blockchainKit.getSha3PublicKey(userAlias, KeyType.NIM) ?: ""
        } catch (e: Exception) {
            throw KeyStoreException("key not found")
        }
    }

    override fun setServerTime(serverTime: Long): Completable {
        return CompletableFactory.fromAction {
            // A server clock behind the device gives a negative offset, which currentTimestamp
            // adds just the same.
            preferenceUtils.setRealTimeDifference(serverTime - System.currentTimeMillis())
        }
    }

    /**
     * A blank result fails with TransactionException; otherwise the checked transaction is
     * emitted.
     */
    private fun Single<String>.checkNotEmpty(): Single<String> {
        return this.flatMap(EmptyTxCheck(this))
    }

    private class EmptyTxCheck(private val single: Single<String>) : Function<String, Single<String>> {
        override fun apply(tx: String): Single<String> {
            return if (tx.isBlank()) Single.error(TransactionException("Transaction is empty")) else Single.just(tx)
        }
    }

}
