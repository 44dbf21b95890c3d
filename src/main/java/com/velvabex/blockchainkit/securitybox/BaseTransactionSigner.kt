/*
 * Builds and signs blockchain transactions with key pairs held in a platform KeyStore, and leaves
 * keystore creation, key lookup, the signature algorithm and alias formats to subclasses.
 * initialize must run first, because it stores the keystore that every key lookup reads through
 * getKeyStore; if it fails, the keystore stays null and later calls throw
 * KeystoreUnavailableException. Each create method loads the key pair for an alias and key type
 * and turns numeric fields into 8-byte little-endian arrays. It then asks Blockchain for a Base64
 * unsigned transaction, signs the decoded bytes, and passes the same fields plus the signature
 * back to Blockchain to get the signed result. A missing public or private key gives null, not an
 * exception.
 */
package com.velvabex.blockchainkit.securitybox

import android.os.Build
import blockchain.Blockchain
import com.velvabex.blockchainkit.exceptions.KeystoreUnavailableException
import com.velvabex.blockchainkit.logging.BlockchainLogger
import java.io.IOException
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateException
import java.util.Random
import org.spongycastle.crypto.digests.SHA256Digest
import org.spongycastle.crypto.prng.SP800SecureRandomBuilder
import org.spongycastle.jcajce.provider.digest.SHA3
import org.spongycastle.util.encoders.Base64

/**
 * Subclasses supply the KeyStore, the key loaders, the Signature instance and one alias format
 * string for each KeyType; this class holds the keystore reference and does all transaction
 * assembly.
 */
abstract class BaseTransactionSigner : SecurityBox {

    /**
     * Null until initialize succeeds or setKeyStore is called; getKeyStore turns a null here into
     * KeystoreUnavailableException.
     */
    private var keyStore: KeyStore? = null

    override fun initialize() {
        try {
            // Each checked failure from createKeyStore is only logged, so initialize never throws,
            // and keyStore keeps its previous value, which is null on the first call.
            keyStore = createKeyStore()
        } catch (e: IOException) {
            BlockchainLogger.logException(e)
        } catch (e: CertificateException) {
            BlockchainLogger.logException(e)
        } catch (e: NoSuchAlgorithmException) {
            BlockchainLogger.logException(e)
        } catch (e: NoSuchProviderException) {
            BlockchainLogger.logException(e)
        } catch (e: KeyStoreException) {
            BlockchainLogger.logException(e)
        }
    }

    override fun getPublicKeyBase64(userAlias: String, type: KeyType): String? {
        val publicKey = findPublicKey(userAlias, type)
        // Returns the key's default encoded form in Base64, or null when no public key is stored
        // under the alias for this type.
        return if (publicKey == null) null else Base64.toBase64String(publicKey.encoded)
    }

    override fun getSha3PublicKey(userAlias: String, type: KeyType): String? {
        val publicKey = findPublicKey(userAlias, type)
        // SHA3-256 over the encoded public key gives 32 bytes, which Base64 writes as 44
        // characters; a missing key gives null at both steps.
        val sha3: MessageDigest = SHA3.Digest256()
        val digest = publicKey?.let { sha3.digest(it.encoded) }
        return digest?.let { Base64.toBase64String(it) }
    }

    /**
     * Relies on isKeyEntry, so an alias that holds only a certificate counts as having no key.
     */
    override fun hasKey(userAlias: String, type: KeyType): Boolean =
        getKeyStore().let { keyStore ->
            checkKeyStore(keyStore)
            hasKeyEntry(keyStore, userAlias, type)
        }

    override fun createAcquireTempleTx(
            userAlias: String,
            userAddr: ByteArray,
            amount: Long,
            keyType: KeyType,
            templeId: ByteArray,
            targetAddress: ByteArray?,
            targetType: KeyType?,
            fee: Long
    ): String? {
        // Building and signing each load the key pair again. A missing key makes the build return
        // null, which is raised here as IllegalArgumentException. A NIM keyType is rejected by
        // AcquireTarget, which also throws IllegalArgumentException.
        val unsignedTx = buildUnsignedAcquireTempleTx(userAlias, userAddr, keyType, amount, templeId, targetAddress, targetType, fee) ?:
                throw IllegalArgumentException("Failed to create unsigned transaction")
        return signAcquireTempleTx(userAlias, userAddr, keyType, amount, templeId, targetAddress, targetType, fee, unsignedTx)
    }

    override fun createResetTempleTx(
            userAlias: String,
            userAddr: ByteArray,
            keyType: KeyType,
            templeId: ByteArray,
            amount: Long
    ): String? {
        // Same two-step flow as the acquire transaction: a null unsigned result, which means no
        // key pair, becomes IllegalArgumentException before signing is attempted.
        val unsignedTx = buildUnsignedResetTempleTx(userAlias, userAddr, keyType, templeId, amount) ?:
                throw IllegalArgumentException("Failed to create unsigned transaction")
        return signResetTempleTx(userAlias, userAddr, keyType, templeId, amount, unsignedTx)
    }

    override fun createTx(
        userAlias: String,
        fromaddr: ByteArray,
        toaddr: ByteArray,
        amount: Long,
        fee: Long,
        keyType: KeyType,
        nonce: Long,
        sequence: Long
    ): String? =
        loadKeyPair(userAlias, keyType)?.let { keyPair ->
            val pub = keyPair.public
            val pubBuff = pub.encoded
            // Amount, fee, nonce and sequence are all passed as 8-byte little-endian arrays, and
            // the same arrays go to both Blockchain calls.
            val bAmount = toLittleEndianBytes(amount)
            val bFee = toLittleEndianBytes(fee)
            val bNonce = toLittleEndianBytes(nonce)
            val bSequence = toLittleEndianBytes(sequence)
            // Blockchain returns the unsigned transaction as Base64 text, which signText decodes
            // before signing.
            val unsignedTx = Blockchain.newUnsignedSpendTx(
                pubBuff,
                fromaddr,
                toaddr,
                bAmount,
                bFee,
                keyType.value,
                bNonce,
                bSequence
            )
            val privateKey = keyPair.private
            // The signed transaction is assembled again from the same fields plus the signature,
            // so the fields must match the ones the signature was made over.
            return Blockchain.newSignedSpendTx(
                pubBuff,
                fromaddr,
                toaddr,
                bAmount,
                bFee,
                keyType.value,
                bNonce,
                bSequence,
                signText(privateKey, unsignedTx)
            )
        }

    override fun createAutopaymentTx(
        userAlias: String,
        fromaddr: ByteArray,
        toaddr: ByteArray,
        amount: Long,
        fee: Long,
        nonce: Long
    ): String? =
        loadKeyPair(userAlias)?.let { keyPair ->
            val pub = keyPair.public
            val pubBuff = pub.encoded
            val bAmount = toLittleEndianBytes(amount)
            val bFee = toLittleEndianBytes(fee)
            // Signs with the default NIM key, and passes nonce to Blockchain as a raw Long, while
            // amount and fee are little-endian bytes.
            val unsignedTx = Blockchain.newUnsignedAutopaymentTx(
                pubBuff, fromaddr, toaddr,
                bAmount, bFee, nonce
            )
            val privateKey = keyPair.private
            return Blockchain.newSignedAutopaymentTx(
                pubBuff, fromaddr, toaddr,
                bAmount, bFee, nonce, signText(privateKey, unsignedTx)
            )
        }

    override fun createMultiTx(
        userAlias: String,
        fromaddr: ByteArray,
        toaddr1: ByteArray,
        amount: Long,
        toaddr2: ByteArray,
        fee: Long,
        nonce: Long
    ): String? =
        loadKeyPair(userAlias)?.let { keyPair ->
            val pub = keyPair.public
            val pubBuff = pub.encoded
            val bAmount = toLittleEndianBytes(amount)
            val bFee = toLittleEndianBytes(fee)
            val bNonce = toLittleEndianBytes(nonce)
            // Uses the default NIM key; only one amount and one fee are passed along with the two
            // target addresses.
            val unsignedTx = Blockchain.newUnsignedMultiSpendTx(
                pubBuff, fromaddr, toaddr1, toaddr2,
                bAmount, bFee, bNonce
            )
            val privateKey = keyPair.private
            return Blockchain.newSignedMultiSpendTx(
                pubBuff, fromaddr, toaddr1, toaddr2,
                bAmount, bFee, bNonce, signText(privateKey, unsignedTx)
            )
        }

    override fun createSilentTx(
        userAlias: String,
        fromaddr: ByteArray,
        amount: Long
    ): String? =
        loadKeyPair(userAlias)?.let { keyPair ->
            val pub = keyPair.public
            val pubBuff = pub.encoded
            val bAmount = toLittleEndianBytes(amount)
            // Maps to Blockchain's tax-reset calls, signed with the NIM key, and carries only the
            // source address and amount.
            val unsignedTx = Blockchain.newUnsignedTaxResetTx(pubBuff, fromaddr, bAmount)
            val privateKey = keyPair.private
            return Blockchain.newSignedTaxResetTx(pubBuff, fromaddr, bAmount, signText(privateKey, unsignedTx))
        }

    override fun createKeyRevokeTx(
        userAlias: String,
        fromaddr: ByteArray,
        pkh: ByteArray,
        amount: Long,
        assetType: KeyType
    ): String? =
        loadKeyPair(userAlias, assetType)?.let { keyPair ->
            val pub = keyPair.public
            val pubBuff = pub.encoded
            val bAmount = toLittleEndianBytes(amount)
            // assetType chooses both the signing key and the asset code sent to Blockchain; pkh is
            // passed through unchanged.
            val unsignedTx = Blockchain.newUnsignedRevokeKeyTx(
                pubBuff, fromaddr, assetType.value,
                pkh, bAmount
            )
            val privateKey = keyPair.private
            return Blockchain.newSignedRevokeKeyTx(
                pubBuff, fromaddr, assetType.value,
                pkh, bAmount, signText(privateKey, unsignedTx)
            )
        }

    override fun getDsaSignatureBase64(data: String, userAlias: String, type: KeyType): String? =
        loadKeyPair(userAlias, type)
            ?.let { keyPair ->
                val privateKey = keyPair.private
                // data must be Base64, because signText signs its decoded bytes; the signature
                // comes back Base64-encoded, or null if the key pair is missing.
                Base64.toBase64String(signText(privateKey, data))
            }

    override fun deleteKey(userAlias: String, type: KeyType) =
        getKeyStore().let { keyStore ->
            checkKeyStore(keyStore)
            // The entry name is the subclass's format string for this type, with userAlias put in
            // by String.format.
            keyStore.deleteEntry(String.format(getAliasFormat(type), userAlias))
        }

    fun buildUnsignedAcquireTempleTx(
            userAlias: String,
            userAddr: ByteArray,
            assetType: KeyType,
            amount: Long,
            templeIdentity: ByteArray,
            targetAddress: ByteArray?,
            targetType: KeyType?,
            fee: Long
    ): String? =
            loadKeyPair(userAlias, assetType)?.let { keyPair ->
                val pub = keyPair.public
                val pubBuff = pub.encoded
                val bFee = toLittleEndianBytes(fee)

                // amount goes to Blockchain as a raw Long while fee is little-endian bytes; a null
                // targetType falls back to assetType, and AcquireTarget throws for NIM.
                val unsignedTx = Blockchain.newUnsignedAquireTempleTx(
                        pubBuff, userAddr, assetType.value, amount,
                        templeIdentity, targetAddress, (targetType ?: assetType).value,
                        AcquireTarget.toAcquireTarget(assetType).value, bFee
                )

                return unsignedTx
            }

    fun buildUnsignedResetTempleTx(
        userAlias: String,
        userAddr: ByteArray,
        assetType: KeyType,
        templeIdentity: ByteArray,
        amount: Long
    ): String? =
        loadKeyPair(userAlias, assetType)?.let { keyPair ->
            val pub = keyPair.public
            val pubBuff = pub.encoded
            val bAmount = toLittleEndianBytes(amount)

            // Unlike the acquire transaction, amount is encoded as little-endian bytes here.
            val unsignedTx = Blockchain.newUnsignedResetTempleTx(
                pubBuff, userAddr, assetType.value, templeIdentity, bAmount
            )

            return unsignedTx
        }

    fun signAcquireTempleTx(
            userAlias: String,
            userAddr: ByteArray,
            assetType: KeyType,
            amount: Long,
            templeIdentity: ByteArray,
            targetAddress: ByteArray?,
            targetType: KeyType?,
            fee: Long,
            unsignedTx: String
    ): String? =
            loadKeyPair(userAlias, assetType)?.let { keyPair ->
                val pub = keyPair.public
                val pubBuff = pub.encoded
                val privateKey = keyPair.private
                val bFee = toLittleEndianBytes(fee)

                // unsignedTx is used only to make the signature; the signed transaction is built
                // from the other arguments, so they must equal the ones that produced unsignedTx.
                val signature = signText(privateKey, unsignedTx)
                return Blockchain.newSignedAquireTempleTx(
                        pubBuff, userAddr, assetType.value, amount,
                        templeIdentity, targetAddress, (targetType ?: assetType).value,
                        AcquireTarget.toAcquireTarget(assetType).value, bFee, signature
                )
            }

    fun signResetTempleTx(
            userAlias: String,
            userAddr: ByteArray,
            assetType: KeyType,
            templeIdentity: ByteArray,
            amount: Long,
            unsignedTx: String
    ): String? =
        loadKeyPair(userAlias, assetType)?.let { keyPair ->
            val pub = keyPair.public
            val pubBuff = pub.encoded
            val privateKey = keyPair.private
            val bAmount = toLittleEndianBytes(amount)

            val signature = signText(privateKey, unsignedTx)
            // Built from the fields passed in, not from unsignedTx, so the caller must keep them
            // the same as in buildUnsignedResetTempleTx.
            return Blockchain.newSignedResetTempleTx(
                pubBuff, userAddr, assetType.value,
                templeIdentity, bAmount, signature
            )
        }

    /**
     * Lets subclasses set or clear the keystore without calling initialize; passing null makes
     * later key operations throw KeystoreUnavailableException.
     */
    protected fun setKeyStore(keyStore: KeyStore?) {
        this.keyStore = keyStore
    }

    fun getKeyStore(): KeyStore = keyStore ?: throw KeystoreUnavailableException()

    protected fun checkKeyStore(keyStore: KeyStore?) {
        if (keyStore == null) throw KeyStoreException("KeyStore not found")
    }

    /**
     * The caller's flag chooses the source. true gives an SP 800-90 hash DRBG over SHA-256, using
     * nonce and no prediction resistance. false gives the platform's strong SecureRandom on API 26
     * and up, SHA1PRNG below that, or the default SecureRandom if that algorithm is missing.
     */
    protected fun createSecureRandom(isAndroidOldThan28 : Boolean, nonce: ByteArray): SecureRandom {
        val random = if (isAndroidOldThan28) {
            val sec = SP800SecureRandomBuilder().buildHash(SHA256Digest(), nonce, false)
            sec
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    SecureRandom.getInstanceStrong()
                else SecureRandom.getInstance("SHA1PRNG")
            } catch (ex: NoSuchAlgorithmException) {
                SecureRandom()
            }
        }
        // Mix time, free memory and the first 8 bytes of the nonce into the seed
        val seed = Random().nextLong() xor System.currentTimeMillis() xor hashCode().toLong() xor Runtime.getRuntime().freeMemory()
        // Reads the nonce's leading 8 bytes in big-endian order, ByteBuffer's default; a nonce
        // shorter than 8 bytes throws BufferUnderflowException.
        val longAsByteArray = ByteBuffer.wrap(nonce).long
        random.setSeed(seed xor longAsByteArray)
        return random
    }

    /**
     * Defaults to NIM and returns null unless both the public and the private key load, so no
     * caller gets a pair with one half missing.
     */
    private fun loadKeyPair(userAlias: String, keyType: KeyType = KeyType.NIM): KeyPair? =
        getKeyStore().let { keyStore ->
            checkKeyStore(keyStore)
            // Both loaders get the same alias and type; how the alias maps to a keystore entry is
            // up to the subclass.
            val public = loadPublicKey(keyStore, userAlias, keyType)
            val private = loadPrivateKey(keyStore, userAlias, keyType)
            return if (public == null || private == null) null else KeyPair(public, private)
        }

    private fun findPublicKey(userAlias: String, keyType: KeyType): PublicKey? =
        getKeyStore().let { keyStore ->
            checkKeyStore(keyStore)
            // Does not touch the private key, so it works for aliases whose private half cannot be
            // loaded.
            loadPublicKey(keyStore, userAlias, keyType)
        }

    // The text to sign is Base64-encoded; the decoded bytes are signed
    private fun signText(key: PrivateKey, text: String): ByteArray =
        createSignature().apply {
            // A new SecureRandom is passed for every signature, and the algorithm comes from the
            // subclass's createSignature.
            initSign(key, SecureRandom())
            update(Base64.decode(text))
        }.sign()

    /**
     * For example, 1 becomes 01 00 00 00 00 00 00 00 and 256 becomes 00 01 00 00 00 00 00 00;
     * negative values keep their two's-complement bytes.
     */
    private fun toLittleEndianBytes(amount: Long) =
        ByteBuffer.allocate(8).order(java.nio.ByteOrder.LITTLE_ENDIAN).putLong(amount).array()

    /**
     * Called only from initialize; its checked exceptions are logged there instead of thrown.
     */
    protected abstract fun createKeyStore(): KeyStore

    abstract fun loadPublicKey(keyStore: KeyStore, alias: String, keyType: KeyType): PublicKey?

    abstract fun loadPrivateKey(keyStore: KeyStore, alias: String, keyType: KeyType): PrivateKey?

    protected abstract fun createSignature(): Signature

    /**
     * Looks up the same formatted entry name that deleteKey removes, so both depend on
     * getAliasFormat.
     */
    private fun hasKeyEntry(keyStore: KeyStore, userAlias: String, t: KeyType) =
        keyStore.isKeyEntry(String.format(getAliasFormat(t), userAlias))

    /**
     * Each KeyType maps to its own subclass format string; the when covers all three constants, so
     * a new KeyType has to be added here.
     */
    fun getAliasFormat(keyType: KeyType) =
            when (keyType) {
                KeyType.NIM -> getNimAliasFormat()
                KeyType.INFINIM -> getInfinimAliasFormat()
                KeyType.DOMINIM -> getDominimAliasFormat()
            }

    protected abstract fun getNimAliasFormat(): String
    protected abstract fun getInfinimAliasFormat(): String
    protected abstract fun getDominimAliasFormat(): String

    /**
     * value is the acquire-target code sent to Blockchain: INFINIM maps to 0 and DOMINIM to 1.
     */
    private enum class AcquireTarget(val value: Long) {
        ACQUIRE_FOR_INFINIM(0),
        ACQUIRE_FOR_DOMINIM(1);

        companion object {
            /**
             * NIM has no acquire target and throws IllegalArgumentException, which makes both
             * acquire-temple methods fail for NIM assets.
             */
            fun toAcquireTarget(keyType: KeyType): AcquireTarget =
                    when (keyType) {
                        KeyType.INFINIM -> ACQUIRE_FOR_INFINIM
                        KeyType.DOMINIM -> ACQUIRE_FOR_DOMINIM
                        else -> throw IllegalArgumentException("This asset type is not supported")
                    }
        }
    }
}
