/*
 * Forwards every key and transaction request to one BlockchainKit instance built from the supplied
 * context, returning its results unchanged, including nulls. Callers pass a user alias and a
 * KeyType, which together name the key pair the kit works with.
 */
package com.velvabex.bcl

import android.content.Context
import com.velvabex.blockchainkit.BlockchainKit
import com.velvabex.blockchainkit.IBlockchainKit
import com.velvabex.blockchainkit.securitybox.KeyType

class BlockchainWrapper(ctx: Context){

    private val kit: IBlockchainKit = BlockchainKit(ctx)

    fun initKit() {
        kit.initialize()
    }

    fun getSha3PublicKey(userAlias: String, type: KeyType): String? = kit.getSha3PublicKey(userAlias, type)

    fun hasKey(userAlias: String, type: KeyType): Boolean  = kit.hasKey(userAlias, type)

    /**
     * override and seed are passed through as given; BlockchainRepository.createKey passes its
     * importKey flag as override and a null seed.
     */
    fun createKeypair(userAlias: String, override: Boolean, seed: ByteArray?, type: KeyType) {
        kit.createKeypair(userAlias, override, seed, type)
    }

    fun getPublicKeyBase64(userAlias: String, type: KeyType): String? = kit.getPublicKeyBase64(userAlias, type)

    /**
     * The data to sign comes first here, ahead of the alias, unlike the other methods.
     */
    fun getDsaSignatureBase64(data: String, userAlias: String, type: KeyType): String? = kit.getDsaSignatureBase64(data, userAlias, type)

    fun createTx(userAlias: String, fromAddr: ByteArray, toAddr: ByteArray, amount: Long,
                 creationTime: Long, keyType: KeyType, gasPrice: Long, nonce: Long) = kit.createTx(userAlias, fromAddr, toAddr, amount,
            creationTime, keyType, gasPrice, nonce)

    fun createMultiTx(userAlias: String, fromAddr: ByteArray, toAddr1: ByteArray, amount1: Long, toAddr2: ByteArray, amount2: Long, creationTime: Long) =
            kit.createMultiTx(userAlias, fromAddr, toAddr1, amount1, toAddr2, amount2, creationTime)

    fun createKeyRevokeTx(userAlias: String, fromAddr: ByteArray, pkh: ByteArray, creationTime: Long, keyType: KeyType) =
            kit.createKeyRevokeTx(userAlias, fromAddr, pkh, creationTime, keyType)

    /**
     * Takes two key types: keyType is required, while key may be null and is handed to the kit as
     * is.
     */
    fun createAcquireTempleTx(userAlias: String, userAddr: ByteArray, amount: Long, keyType: KeyType, templeId: ByteArray, data: ByteArray?, key: KeyType?, creationTime: Long) =
            kit.createAcquireTempleTx(userAlias, userAddr, amount, keyType, templeId, data, key, creationTime)

    fun createResetTempleTx(userAlias: String, userAddr: ByteArray, keyType: KeyType, templeId: ByteArray, creationTime: Long) =
            kit.createResetTempleTx(userAlias, userAddr, keyType, templeId, creationTime)

}
