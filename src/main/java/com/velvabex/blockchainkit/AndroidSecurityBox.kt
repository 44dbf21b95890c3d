/*
 * Creates and reads back P-256 EC signing keys held by the AndroidKeyStore provider, as one
 * implementation of the signer base class. createKeypair fills the key type's alias format with
 * the user alias and has the provider generate and keep the pair under that alias, so nothing is
 * returned. loadPublicKey and loadPrivateKey rebuild the same alias and look it up in the store
 * that createKeyStore opens. Keys are made with DIGEST_NONE, which lets createSignature use
 * NONEwithECDSA over input the provider does not hash.
 */
package com.velvabex.blockchainkit

import android.annotation.SuppressLint
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.PURPOSE_SIGN
import android.security.keystore.KeyProperties.PURPOSE_VERIFY
import com.velvabex.blockchainkit.logging.BlockchainLogger
import com.velvabex.blockchainkit.securitybox.BaseTransactionSigner
import com.velvabex.blockchainkit.securitybox.KeyType
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStore.PrivateKeyEntry
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.Calendar
import java.util.Date
import javax.security.auth.x500.X500Principal

@SuppressLint("NewApi")
@SuppressWarnings("MagicNumber")
class AndroidSecurityBox : BaseTransactionSigner() {

    companion object {

        /**
         * Set once when the class is first loaded, so every certificate made in one process shares
         * this start, and notAfter is that same moment plus one calendar year.
         */
        private val notBefore = Date()

        private val notAfter = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
    }

    override fun createKeypair(userAlias: String, useStrongRandom: Boolean, useEntropy: ByteArray?, keyType: KeyType) {
        checkKeyStore(getKeyStore())
        val aliasFormat = getAliasFormat(keyType)
        // With the AndroidKeyStore provider the generated key is kept in the keystore under the
        // spec's alias.
        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        // For example, the format from getNimAliasFormat with userAlias "u1" gives
        // "Velvabex.AndroidSecurityBox.KEY_ALIAS.u1".
        val keyAlias = String.format(aliasFormat, userAlias)
        // Every key gets the same certificate subject and serial number 10, so only the alias
        // tells keys apart.
        val parameterSpec = KeyGenParameterSpec.Builder(
            keyAlias, PURPOSE_SIGN or PURPOSE_VERIFY)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_NONE)
            .setCertificateSubject(X500Principal(String.format("CN=%s, OU=%s", "com.velvabex.blockchain_kit", "com.velvabex.blockchain_kit")))
            .setCertificateSerialNumber(BigInteger.TEN)
            .setCertificateNotBefore(notBefore)
            .setCertificateNotAfter(notAfter)
            .build()
        // Without explicit entropy a freshly generated random seed is used
        val random = useEntropy ?: ByteArray(32).also { SecureRandom().nextBytes(it) }
        kpg.initialize(parameterSpec, createSecureRandom(useStrongRandom, random))
        // The returned pair is discarded; later calls reach the key through loadPrivateKey and
        // loadPublicKey with the same userAlias and keyType.
        kpg.generateKeyPair()
    }

    override fun createSignature(): Signature {
        return Signature.getInstance("NONEwithECDSA")
    }

    override fun createKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore must be loaded before use but takes no stream or password, hence null.
        keyStore.load(null)
        return keyStore
    }

    override fun loadPublicKey(keyStore: KeyStore, userAlias: String, keytype: KeyType): PublicKey? {
        val aliasFormat = getAliasFormat(keytype)
        val keyAlias = String.format(aliasFormat, userAlias)
        // Both branches return null when no entry exists for the alias.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyStore.getCertificate(keyAlias)?.publicKey
        } else {
            // An absent alias and an entry of another kind both end up null here and are logged
            // the same way.
            val entry = keyStore.getEntry(keyAlias, null) as? PrivateKeyEntry
            if (entry == null) {
                BlockchainLogger.log(msg = "Not an instance of a PrivateKeyEntry")
            }
            entry?.certificate?.publicKey
        }

    }

    override fun loadPrivateKey(keyStore: KeyStore, userAlias: String, keytype: KeyType): PrivateKey? {
        val aliasFormat = getAliasFormat(keytype)
        val keyAlias = String.format(aliasFormat, userAlias)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyStore.getKey(keyAlias, null) as? PrivateKey
        } else {
            val entry = keyStore.getEntry(keyAlias, null) as? PrivateKeyEntry
            if (entry == null) {
                BlockchainLogger.log(msg = "Not an instance of a PrivateKeyEntry")
            }
            entry?.privateKey
        }
    }

    override fun getNimAliasFormat() = "Velvabex.AndroidSecurityBox.KEY_ALIAS.%s"

    override fun getDominimAliasFormat() = "Velvabex.AndroidSecurityBox.DOMINIM_KEY_ALIAS.%s"

    override fun getInfinimAliasFormat() = "Velvabex.AndroidSecurityBox.INFINIM_KEY_ALIAS.%s"

}
