package com.velvabex.blockchainkit

import android.os.Build
import com.velvabex.blockchainkit.securitybox.KeyType
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.spongycastle.crypto.digests.SHA3Digest
import org.spongycastle.util.encoders.Base64

@RunWith(RobolectricTestRunner::class)
class BlockchainKitTest {

    private val sdk = Build.VERSION.SDK_INT

    // Below M the kit keeps its keys in the BouncyCastle box, in the app's files; this host has no AndroidKeyStore.
    @Before
    fun oldDevice() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1)

    @After
    fun restore() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    private fun newKit() = BlockchainKit(RuntimeEnvironment.getApplication()).apply { initialize() }

    private fun publicKey(kit: BlockchainKit, alias: String): PublicKey =
        KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.decode(kit.getPublicKeyBase64(alias, KeyType.NIM))))

    private fun verify(key: PublicKey, data: ByteArray, signature: ByteArray) =
        Signature.getInstance("NONEwithECDSA").run { initVerify(key); update(data); verify(signature) }

    private fun sha3(bytes: ByteArray) = ByteArray(32).also { SHA3Digest(256).run { update(bytes, 0, bytes.size); doFinal(it, 0) } }

    @Test
    fun signatureVerifiesWithTheSignersKeyOnly() {
        val kit = newKit()
        kit.createKeypair("alice", false, null, KeyType.NIM)
        kit.createKeypair("bob", false, null, KeyType.NIM)
        val hash = sha3("tx".toByteArray())
        val signature = Base64.decode(kit.getDsaSignatureBase64(Base64.toBase64String(hash), "alice", KeyType.NIM))
        assertTrue(verify(publicKey(kit, "alice"), hash, signature))
        assertFalse(verify(publicKey(kit, "bob"), hash, signature))
    }

    @Test
    fun transferIsSignedOverItsOwnFields() {
        val kit = newKit()
        kit.createKeypair("alice", false, null, KeyType.NIM)
        val tx = Base64.decode(kit.createTx("alice", byteArrayOf(1), byteArrayOf(2), 500, 1, KeyType.NIM, 7, 0))
        // The signature is the last field: a 4-byte little-endian length, then its bytes.
        val length = (8..72).first { ByteBuffer.wrap(tx, tx.size - it - 4, 4).order(ByteOrder.LITTLE_ENDIAN).int == it }
        val body = tx.copyOf(tx.size - length - 4)
        assertTrue(verify(publicKey(kit, "alice"), sha3(body), tx.copyOfRange(tx.size - length, tx.size)))
    }

    @Test
    fun keysOutliveTheKitAndGoWhenRemoved() {
        newKit().createKeypair("alice", false, null, KeyType.DOMINIM)
        val kit = newKit()
        assertTrue(kit.hasKey("alice", KeyType.DOMINIM))
        assertFalse(kit.hasKey("alice", KeyType.NIM))
        val encoded = Base64.decode(kit.getPublicKeyBase64("alice", KeyType.DOMINIM))
        assertEquals(Base64.toBase64String(sha3(encoded)), kit.getSha3PublicKey("alice", KeyType.DOMINIM))
        kit.removeKey("alice", KeyType.DOMINIM)
        assertFalse(kit.hasKey("alice", KeyType.DOMINIM))
    }

    @Test
    fun uninitializedKitDoesNothing() {
        val kit = BlockchainKit(RuntimeEnvironment.getApplication())
        kit.createKeypair("alice", false, null, KeyType.NIM)
        assertNull(kit.getPublicKeyBase64("alice", KeyType.NIM))
        kit.initialize()
        assertFalse(kit.hasKey("alice", KeyType.NIM))
    }
}
