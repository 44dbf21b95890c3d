/*
 * Keeps software-generated P-256 EC keys in a BKS key store from the spongycastle "BC" provider,
 * serialized to the app-private file "Velvabex.nim" with its password held in SecureStorage.
 * initialize must run first: when the file is absent it writes an empty store with a fresh
 * password, otherwise it hands over to super.initialize. createKeypair generates a pair, wraps the
 * public key in a self-signed certificate, adds the entry and rewrites the whole file, while
 * createKeyStore reads that file again each time it is called.
 */
package com.velvabex.blockchainkit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.keystore.KeyProperties
import com.velvabex.blockchainkit.exceptions.KeystoreUnavailableException
import com.velvabex.blockchainkit.logging.BlockchainLogger
import com.velvabex.blockchainkit.securitybox.BaseTransactionSigner
import com.velvabex.blockchainkit.securitybox.KeyType
import com.velvabex.blockchainkit.utils.securestorage.SecureStorage
import com.velvabex.blockchainkit.utils.securestorage.SecureStorageException
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStore.PrivateKeyEntry
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Calendar
import java.util.Date
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo
import org.spongycastle.cert.X509v3CertificateBuilder
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder

@SuppressLint("WrongConstant")
class BouncyCastleSecurityBox(private val context: Context) : BaseTransactionSigner() {

    companion object {

        /**
         * Set once per process from the clock at class load, so every certificate created in that
         * process has the same serial number and the same one-year validity window.
         */
        private val serialNumber = BigInteger(System.currentTimeMillis().toString())

        private val notBefore = Date()

        private val notAfter = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
    }

    /**
     * Generates the pair in software, adds it to the BKS store and then rewrites the whole
     * "Velvabex.nim" file.
     */
    override fun createKeypair(userAlias: String, useStrongRandom: Boolean, useEntropy: ByteArray?, keyType: KeyType) {

        // Only KeystoreUnavailableException is turned into null so the recovery branch runs; any
        // other exception propagates.
        var keyStore: KeyStore? = try { getKeyStore() } catch (e: KeystoreUnavailableException) { null }
        val file = File(context.filesDir, "Velvabex.nim")

        // The stored key store could not be loaded, so a fresh one is created
        if (keyStore == null) {

            // Deleting the file makes initialize take its create branch, which writes an empty
            // store with a new password; keys in the old file are lost.
            file.delete()
            initialize()
            keyStore = getKeyStore()
        }

        val aliasFormat = getAliasFormat(keyType)

        // The !! holds because keyStore is either the loaded store or the one reassigned above.
        with(keyStore!!) {
            val keyPair = generateKeyPair(userAlias, useStrongRandom, useEntropy)
            val keyAlias = String.format(aliasFormat, userAlias)
            storeKeyPair(keyPair, this, null, keyAlias)
            // The password is read under the same SecureStorage key that createKeyStore uses, so
            // the rewritten file loads again with it.
            saveKeyStore(this, file, SecureStorage.getInstance(context).getString("BouncyCastleSecurityBox.ALIAS_PASSWORD.%s", ""))
        }
    }

    override fun createSignature() = Signature.getInstance("NONEwithECDSA", "BC")

    override fun createKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance("BKS", "BC")
        val ss = SecureStorage.getInstance(context)
        val password = ss.getString("BouncyCastleSecurityBox.ALIAS_PASSWORD.%s", "")
        // Throws if "Velvabex.nim" does not exist. Callers rely on initialize having created it
        // first.
        context.openFileInput("Velvabex.nim").use { keyStore.load(it, password.toCharArray()) }
        return keyStore
    }

    override fun loadPublicKey(keyStore: KeyStore, userAlias: String, keytype: KeyType): PublicKey? {
        // Below API 28 the entry is read with a null PasswordProtection, matching the null
        // password storeKeyPair gives each entry; both branches return null for an absent alias.
        val password: CharArray? = null
        val pp = KeyStore.PasswordProtection(password)
        val aliasFormat = getAliasFormat(keytype)
        val keyAlias = String.format(aliasFormat, userAlias)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyStore.getCertificate(keyAlias)?.publicKey
        } else {
            val entry = keyStore.getEntry(keyAlias, pp) as? PrivateKeyEntry
            if (entry == null) {
                BlockchainLogger.log(msg = "Not an instance of a PrivateKeyEntry")
            }
            entry?.certificate?.publicKey
        }
    }

    override fun loadPrivateKey(keyStore: KeyStore, userAlias: String, keytype: KeyType): PrivateKey? {
        val password: CharArray? = null
        val pp = KeyStore.PasswordProtection(password)
        val aliasFormat = getAliasFormat(keytype)
        val keyAlias = String.format(aliasFormat, userAlias)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The null password matches the one the entry was stored with.
            keyStore.getKey(keyAlias, null) as? PrivateKey
        } else {
            val entry = keyStore.getEntry(keyAlias, pp) as? PrivateKeyEntry
            if (entry == null) {
                BlockchainLogger.log(msg = "Not an instance of a PrivateKeyEntry")
            }
            entry?.privateKey
        }
    }

    override fun getNimAliasFormat() = "Velvabex.BouncyCastleSecurityBox.KEY_ALIAS.%s"

    override fun getDominimAliasFormat() = "Velvabex.BouncyCastleSecurityBox.DOMINIM_KEY_ALIAS.%s"

    override fun getInfinimAliasFormat() = "Velvabex.BouncyCastleSecurityBox.INFINIM_KEY_ALIAS.%s"

    override fun initialize() {
        val file = File(context.filesDir, "Velvabex.nim")
        // Only the file's existence decides the branch; an existing file, even an empty one, skips
        // creation.
        if (!file.exists()) {

            createStoreFile(context)
            // Calls the private createKeyStore(file), not the override, since the file holds no
            // store to load yet.
            val keyStore = createKeyStore(file)
            setKeyStore(keyStore)
        } else {
            super.initialize()
        }
    }

    private fun createStoreFile(context: Context) {
        // MODE_PRIVATE limits the file to this app; the stream is closed at once, leaving an empty
        // file.
        context.openFileOutput("Velvabex.nim", Context.MODE_PRIVATE).close()
    }

    private fun createKeyStore(file: File): KeyStore {
        val keyStore = KeyStore.getInstance("BKS", "BC")
        keyStore.load(null)
        checkKeyStore(keyStore)
        // Stays null when the generated password could not be persisted
        var password: String? = null
        val generatedPassword = generatePassword()
        if (generatedPassword != null) {
            try {

                val ss = SecureStorage.getInstance(context)
                // The password is persisted before the file is written, so createKeyStore() can
                // read it back on a later load.
                ss.putString("BouncyCastleSecurityBox.ALIAS_PASSWORD.%s", generatedPassword)
                password = generatedPassword
            } catch (e: SecureStorageException) {

                BlockchainLogger.logException(e)
            }
        }
        saveKeyStore(keyStore, file, password)
        return keyStore
    }

    private fun generatePassword(): String? {
        // Decimal text of one random Int, for example "-482913", so it is at most 11 characters
        // including a minus sign.
        return SecureRandom().nextInt().toString()
    }

    private fun saveKeyStore(keyStore: KeyStore, file: File, password: String?) {
        // FileOutputStream truncates the file, so every save replaces its whole contents with the
        // current store.
        FileOutputStream(file).use { fout -> keyStore.store(fout, password?.toCharArray()) }
    }

    private fun storeKeyPair(keyPair: KeyPair, keyStore: KeyStore, password: CharArray?, keyAlias: String) {
        val cert = createCertificate(keyPair, "CN=com.velvabex.blockchain_kit")
        // A private key entry needs a non-empty certificate chain, so each pair gets a self-signed
        // certificate. setKeyEntry takes the null password that the JVM's setEntry refuses.
        keyStore.setKeyEntry(keyAlias, keyPair.private, password, arrayOf<Certificate>(cert))
    }

    private fun generateKeyPair(alias: String, useStrongRandom: Boolean, useEntropy: ByteArray?): KeyPair {

        // Same curve as the AndroidKeyStore version, so both produce P-256 keys for NONEwithECDSA.
        val spec = ECGenParameterSpec("secp256r1")

        val g = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "BC")

        // Without explicit entropy a freshly generated random seed is used
        val random = useEntropy ?: ByteArray(32).also { SecureRandom().nextBytes(it) }
        g.initialize(spec, createSecureRandom(useStrongRandom, random))

        return g.generateKeyPair()
    }

    // Self-signed certificate with the same name as issuer and subject
    private fun createCertificate(keyPair: KeyPair, dn: String): Certificate {
        val issuer = X500Name(dn)
        val publicKey = keyPair.public
        val subPubKeyInfo = SubjectPublicKeyInfo.getInstance(publicKey.encoded)
        val certGen = X509v3CertificateBuilder(issuer,
            serialNumber, notBefore, notAfter, issuer, subPubKeyInfo)
        // SHA384withECDSA only signs this certificate; transaction signatures use NONEwithECDSA
        // from createSignature.
        val sigGen = JcaContentSignerBuilder("SHA384WITHECDSA")
        sigGen.setProvider("BC")
        val holder = certGen.build(sigGen.build(keyPair.private))
        // The converter turns the builder's holder into a java.security certificate that
        // setKeyEntry accepts in its chain.
        return JcaX509CertificateConverter().getCertificate(holder)
    }

}
