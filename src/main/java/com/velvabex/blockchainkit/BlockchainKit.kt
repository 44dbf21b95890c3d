/*
 * Puts a platform-dependent SecurityBox behind IBlockchainKit and forwards each call to it.
 * initialize must succeed first; it sets isInitialized, and most methods check that flag through
 * checkInitialization before they touch the box. Each method catches a fixed list of checked
 * exceptions, logs them and returns a fallback: false, null, or nothing for Unit methods. The two
 * temple methods skip the flag check and catch only KeyStoreException, so their other declared
 * exceptions reach the caller.
 */
package com.velvabex.blockchainkit

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.velvabex.blockchainkit.exceptions.KeystoreUnavailableException
import com.velvabex.blockchainkit.logging.BlockchainLogger.logException as log
import com.velvabex.blockchainkit.securitybox.KeyType
import com.velvabex.blockchainkit.securitybox.SecurityBox
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import org.spongycastle.operator.OperatorCreationException

@Keep
class BlockchainKit(context: Context) :
        IBlockchainKit {

    /**
     * Only initialize sets this here, after the box starts without throwing; being a public var
     * from the interface, it can also be written from outside.
     */
    override var isInitialized: Boolean = false

    // Implementation is chosen by API level
    private val securityBox: SecurityBox by lazy {
        // Below API 23 (M) the BouncyCastle box is built, otherwise the Android one; lazy builds
        // it on first access and then reuses that instance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            BouncyCastleSecurityBox(context)
        } else {
            AndroidSecurityBox()
        }
    }

    @Throws(KeyStoreException::class)
    private fun checkInitialization() {
        if (!isInitialized) {
            throw KeyStoreException("KeyStore not initialize")
        }
    }

    /**
     * Every listed failure is only logged and the method returns Unit either way, so the caller
     * can see success only through a later hasKey.
     */
    override fun createKeypair(userAlias: String, protectedByAuth: Boolean, challenge: ByteArray?, type: KeyType) {
        try {
            checkInitialization()
            securityBox.createKeypair(userAlias, protectedByAuth, challenge, type)
        } catch (e: InvalidAlgorithmParameterException) {
            log(e)
        } catch (e: NoSuchAlgorithmException) {
            log(e)
        } catch (e: NoSuchProviderException) {
            log(e)
        } catch (e: CertificateException) {
            log(e)
        } catch (e: OperatorCreationException) {
            log(e)
        } catch (e: IOException) {
            log(e)
        } catch (e: KeyStoreException) {
            log(e)
        }
    }

    /**
     * false covers both a missing key and an uninitialized kit, since the init check also throws
     * KeyStoreException.
     */
    override fun hasKey(userAlias: String, type: KeyType): Boolean =
            try {
                checkInitialization()
                securityBox.hasKey(userAlias, type)
            } catch (e: KeyStoreException) {
                log(e)
                false
            }

    /**
     * This body never throws KeystoreUnavailableException itself; a KeyStoreException from the
     * init check or deleteKey is logged and swallowed.
     */
    @Throws(KeystoreUnavailableException::class)
    override fun removeKey(userAlias: String, type: KeyType) {
        try {
            checkInitialization()
            securityBox.deleteKey(userAlias, type)
        } catch (e: KeyStoreException) {
            log(e)
        }
    }

    /**
     * GeneralSecurityException covers KeyStoreException and the other java.security checked
     * exceptions; IOException is the only other type caught.
     */
    override fun getPublicKeyBase64(userAlias: String, type: KeyType): String? =
            try {
                checkInitialization()
                securityBox.getPublicKeyBase64(userAlias, type)
            } catch (e: GeneralSecurityException) {
                log(e)
                null
            } catch (e: IOException) {
                log(e)
                null
            }

    /**
     * null after any of the eight caught exceptions, so the caller cannot tell an uninitialized
     * kit from a signing failure.
     */
    override fun getDsaSignatureBase64(data: String, userAlias: String, type: KeyType): String? {
        return try {
            checkInitialization()
            securityBox.getDsaSignatureBase64(data, userAlias, type)
        } catch (e: NoSuchAlgorithmException) {
            log(e)
            null
        } catch (e: IOException) {
            log(e)
            null
        } catch (e: InvalidKeyException) {
            log(e)
            null
        } catch (e: SignatureException) {
            log(e)
            null
        } catch (e: KeyStoreException) {
            log(e)
            null
        } catch (e: CertificateException) {
            log(e)
            null
        } catch (e: NoSuchProviderException) {
            log(e)
            null
        } catch (e: UnrecoverableEntryException) {
            log(e)
            null
        }
    }

    /**
     * All eight arguments go to the box unchanged; any of the six caught exceptions gives null,
     * and exceptions outside that list propagate.
     */
    override fun createTx(userAlias: String, fromAddr: ByteArray, toAddr: ByteArray, amount: Long, fee: Long, keyType: KeyType, nonce: Long, expirationTime: Long): String? {
        return try {
            checkInitialization()
            securityBox.createTx(userAlias, fromAddr, toAddr, amount, fee, keyType, nonce, expirationTime)
        } catch (e: UnrecoverableEntryException) {
            log(e)
            null
        } catch (e: NoSuchAlgorithmException) {
            log(e)
            null
        } catch (e: NoSuchProviderException) {
            log(e)
            null
        } catch (e: KeyStoreException) {
            log(e)
            null
        } catch (e: InvalidKeyException) {
            log(e)
            null
        } catch (e: SignatureException) {
            log(e)
            null
        }
    }

    /**
     * Same six caught exceptions and null fallback as createTx.
     */
    override fun createKeyRevokeTx(userAlias: String, fromAddr: ByteArray, pkh: ByteArray, nonce: Long, keyType: KeyType): String? {
        return try {
            checkInitialization()
            securityBox.createKeyRevokeTx(userAlias, fromAddr, pkh, nonce, keyType)
        } catch (e: UnrecoverableEntryException) {
            log(e)
            null
        } catch (e: NoSuchAlgorithmException) {
            log(e)
            null
        } catch (e: NoSuchProviderException) {
            log(e)
            null
        } catch (e: KeyStoreException) {
            log(e)
            null
        } catch (e: InvalidKeyException) {
            log(e)
            null
        } catch (e: SignatureException) {
            log(e)
            null
        }
    }

    /**
     * Takes only alias, sender and nonce; the box builds everything else, with the same null
     * fallback as createTx.
     */
    override fun createSilentTx(userAlias: String, fromAddr: ByteArray, nonce: Long): String? {
        return try {
            checkInitialization()
            securityBox.createSilentTx(userAlias, fromAddr, nonce)
        } catch (e: UnrecoverableEntryException) {
            log(e)
            null
        } catch (e: NoSuchAlgorithmException) {
            log(e)
            null
        } catch (e: NoSuchProviderException) {
            log(e)
            null
        } catch (e: KeyStoreException) {
            log(e)
            null
        } catch (e: InvalidKeyException) {
            log(e)
            null
        } catch (e: SignatureException) {
            log(e)
            null
        }
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            SignatureException::class, UnrecoverableEntryException::class)
    override fun createResetTempleTx(userAlias: String, userAddr: ByteArray, keyType: KeyType, templeId: ByteArray, nonce: Long): String? {
        return try {
            securityBox.createResetTempleTx(userAlias, userAddr, keyType, templeId, nonce)
        } catch (e: KeyStoreException) {
            log(e)
            null
        }
    }

    /**
     * Two recipients, each with its own amount, share one fee; unlike createTx there is no key
     * type, nonce or expiry.
     */
    override fun createMultiTx(userAlias: String, fromAddr: ByteArray, toAddr1: ByteArray, amount1: Long, toAddr2: ByteArray, amount2: Long, fee: Long): String? {
        return try {
            checkInitialization()
            securityBox.createMultiTx(userAlias, fromAddr, toAddr1, amount1, toAddr2, amount2, fee)
        } catch (e: UnrecoverableEntryException) {
            log(e)
            null
        } catch (e: NoSuchAlgorithmException) {
            log(e)
            null
        } catch (e: NoSuchProviderException) {
            log(e)
            null
        } catch (e: KeyStoreException) {
            log(e)
            null
        } catch (e: InvalidKeyException) {
            log(e)
            null
        } catch (e: SignatureException) {
            log(e)
            null
        }
    }

    /**
     * startTime and duration are passed through unchecked, and there is no fee argument; failures
     * follow the createTx pattern.
     */
    override fun createAutopaymentTx(userAlias: String, fromAddr: ByteArray, toAddr: ByteArray, amount: Long, startTime: Long, duration: Long): String? {
        return try {
            checkInitialization()
            securityBox.createAutopaymentTx(userAlias, fromAddr, toAddr, amount, startTime, duration)
        } catch (e: UnrecoverableEntryException) {
            log(e)
            null
        } catch (e: NoSuchAlgorithmException) {
            log(e)
            null
        } catch (e: NoSuchProviderException) {
            log(e)
            null
        } catch (e: KeyStoreException) {
            log(e)
            null
        } catch (e: InvalidKeyException) {
            log(e)
            null
        } catch (e: SignatureException) {
            log(e)
            null
        }
    }

    /**
     * Like createResetTempleTx it skips the init check; nullable feeAmount and feeKeyType are
     * passed to the box as given.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
            SignatureException::class, UnrecoverableEntryException::class)
    override fun createAcquireTempleTx(userAlias: String, userAddr: ByteArray, nonce: Long, keyType: KeyType, templeId: ByteArray, feeAmount: ByteArray?, feeKeyType: KeyType?, priceAmount: Long): String? {
        return try {
            securityBox.createAcquireTempleTx(userAlias, userAddr, nonce, keyType, templeId, feeAmount, feeKeyType, priceAmount)
        } catch (e: KeyStoreException) {
            log(e)
            null
        }
    }


    /**
     * Only four exception types are caught here, so a CertificateException or SignatureException
     * from the box would propagate.
     */
    override fun getSha3PublicKey(userAlias: String, type: KeyType): String? =
            try {
                checkInitialization()
                securityBox.getSha3PublicKey(userAlias, type)
            } catch (e: UnrecoverableEntryException) {
                log(e)
                null
            } catch (e: NoSuchAlgorithmException) {
                log(e)
                null
            } catch (e: IOException) {
                log(e)
                null
            } catch (e: KeyStoreException) {
                log(e)
                null
            }

    /**
     * Once a call has succeeded, later calls return at once; if the box throws one of the seven
     * caught types, the flag stays false and the next call tries again.
     */
    override fun initialize() {
        if (isInitialized) return
        try {
            securityBox.initialize()
            // Set only after securityBox.initialize returns normally, so a failed start leaves
            // every guarded method on its fallback path.
            isInitialized = true
        } catch (e: NoSuchProviderException) {
            log(e)
        } catch (e: KeyStoreException) {
            log(e)
        } catch (e: OperatorCreationException) {
            log(e)
        } catch (e: CertificateException) {
            log(e)
        } catch (e: NoSuchAlgorithmException) {
            log(e)
        } catch (e: IOException) {
            log(e)
        } catch (e: InvalidAlgorithmParameterException) {
            log(e)
        }
    }
}
