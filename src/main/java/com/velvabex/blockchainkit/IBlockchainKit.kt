/*
 * Contract for a key store that creates, checks and removes key pairs per alias and key type, and
 * builds signed transactions returned as Strings. Nullable String results signal a failed build or
 * lookup in BlockchainKit, where failures are logged rather than thrown. The @Throws annotations
 * matter to Java callers only, because Kotlin does not check exceptions; they mark the methods
 * whose errors may escape instead of becoming null.
 */
package com.velvabex.blockchainkit

import androidx.annotation.Keep
import com.velvabex.blockchainkit.exceptions.KeystoreUnavailableException
import com.velvabex.blockchainkit.securitybox.KeyType
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.UnrecoverableEntryException

/**
 * Kept by name under code shrinking, like BlockchainKit.
 */
@Keep
interface IBlockchainKit {

    /**
     * Guard flag read before most operations; BlockchainKit sets it only when initialize succeeds.
     */
    var isInitialized: Boolean

    /**
     * Must complete successfully before the guarded methods do anything but return their fallback.
     */
    fun initialize()

    fun createKeypair(userAlias: String, protectedByAuth: Boolean, challenge: ByteArray?, type: KeyType)

    fun hasKey(userAlias: String, type: KeyType): Boolean

    /**
     * Declared for Java callers; BlockchainKit's body logs and swallows KeyStoreException instead.
     */
    @Throws(KeystoreUnavailableException::class)
    fun removeKey(userAlias: String, type: KeyType)

    fun getPublicKeyBase64(userAlias: String, type: KeyType): String?

    fun getSha3PublicKey(userAlias: String, type: KeyType): String?

    fun getDsaSignatureBase64(data: String, userAlias: String, type: KeyType): String?

    fun createTx(userAlias: String, fromAddr: ByteArray, toAddr: ByteArray, amount: Long, fee: Long, keyType: KeyType, nonce: Long, expirationTime: Long): String?

    fun createKeyRevokeTx(userAlias: String, fromAddr: ByteArray, pkh: ByteArray, nonce: Long, keyType: KeyType): String?

    fun createSilentTx(userAlias: String, fromAddr: ByteArray, nonce: Long): String?

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            SignatureException::class, UnrecoverableEntryException::class)
    /**
     * Of all members only this and createAcquireTempleTx declare signing exceptions, because
     * BlockchainKit lets them through.
     */
    fun createResetTempleTx(userAlias: String, userAddr: ByteArray, keyType: KeyType, templeId: ByteArray, nonce: Long): String?

    fun createMultiTx(userAlias: String, fromAddr: ByteArray, toAddr1: ByteArray, amount1: Long, toAddr2: ByteArray, amount2: Long, fee: Long): String?

    fun createAutopaymentTx(userAlias: String, fromAddr: ByteArray, toAddr: ByteArray, amount: Long, startTime: Long, duration: Long): String?

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            SignatureException::class, UnrecoverableEntryException::class)
    /**
     * Like createResetTempleTx it declares its signing errors; only feeAmount and feeKeyType may
     * be null.
     */
    fun createAcquireTempleTx(userAlias: String, userAddr: ByteArray, nonce: Long, keyType: KeyType, templeId: ByteArray, feeAmount: ByteArray?, feeKeyType: KeyType?, priceAmount: Long): String?
}
