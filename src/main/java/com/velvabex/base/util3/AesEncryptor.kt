/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns one byte array: a fresh
 * random 16-byte IV followed by the ciphertext. deriveKey turns the password into a 128-bit key by
 * parsing it as a UUID and taking its 16 bytes, so callers must pass a UUID string. Each call
 * draws a new IV, so equal inputs give different outputs, and a decryptor must split off the first
 * 16 bytes as the IV.
 */
package com.velvabex.base.util3

import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypt string, using 128-bit AES
 */
class AesEncryptor {
    private val charsetName = "UTF-8"
    private val digestAlgorithm = "SHA-256"
    private val cipherTransformation = "AES/CBC/PKCS5Padding"
    private val keyAlgorithm = "AES"
    private val ivLength = 16

    /**
     * Plaintext is encoded as UTF-8, and PKCS5 pads it to a multiple of 16 bytes, so a 5-byte text
     * yields 16 ciphertext bytes and 32 bytes in total.
     */
    fun encrypt(plainText: String, key: String): ByteArray {
        val data = plainText.toByteArray(Charset.forName(charsetName))
        val iv = generateIv()
        val ivLength: Int = iv.first
        val ivBytes: ByteArray = iv.second
        return concatArrays(ivLength, encryptAes(deriveKey(key), ivBytes, data), ivBytes)
    }

    private fun deriveKey(password: String): SecretKeySpec {
        val digest = MessageDigest.getInstance(digestAlgorithm)
        digest.update(password.toByteArray(Charset.forName(charsetName)))
        val keyBytes = ByteArray(ivLength)
        System.arraycopy(digest.digest(), 0, keyBytes, 0, keyBytes.size)
        // UUID.fromString throws IllegalArgumentException when the password isn't in UUID form,
        // and that propagates out of encrypt.
        return SecretKeySpec(
            uuidToBytes(
                UUID.fromString(
                    password
                )
            ), "AES"
        )
    }

    private fun concatArrays(
        ivLength: Int,
        encrypted: ByteArray,
        ivBytes: ByteArray
    ): ByteArray {

        val combined = ByteArray(ivLength + encrypted.size)
        System.arraycopy(ivBytes, 0, combined, 0, ivLength)
        System.arraycopy(encrypted, 0, combined, ivLength, encrypted.size)
        return combined
    }

    private fun generateIv(): Pair<Int, ByteArray> {
        val ivLength = 16
        val ivBytes = ByteArray(ivLength)
        SecureRandom().nextBytes(ivBytes)
        return Pair(ivLength, ivBytes)
    }

    private fun encryptAes(skeySpec: SecretKeySpec?, ivBytes: ByteArray, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(cipherTransformation)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(ivBytes))
        return cipher.doFinal(data)
    }

    private fun uuidToBytes(uuid: UUID): ByteArray {
        val bytes = ByteArray(16)
        val byteBuffer: ByteBuffer = ByteBuffer.wrap(bytes)
        byteBuffer.putLong(uuid.mostSignificantBits)
        byteBuffer.putLong(uuid.leastSignificantBits)
        return byteBuffer.array()
    }
}
