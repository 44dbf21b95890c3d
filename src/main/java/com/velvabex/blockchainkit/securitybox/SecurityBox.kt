package com.velvabex.blockchainkit.securitybox

/**
 * What BlockchainKit asks of a key store: key pairs under a user alias and key type, and the
 * transactions signed with them. BaseTransactionSigner holds the shared work; the boxes supply
 * the store.
 */
interface SecurityBox {

    fun initialize()

    fun createKeypair(userAlias: String, useStrongRandom: Boolean, useEntropy: ByteArray?, keyType: KeyType)

    fun hasKey(userAlias: String, type: KeyType): Boolean

    fun deleteKey(userAlias: String, type: KeyType)

    fun getPublicKeyBase64(userAlias: String, type: KeyType): String?

    fun getSha3PublicKey(userAlias: String, type: KeyType): String?

    fun getDsaSignatureBase64(data: String, userAlias: String, type: KeyType): String?

    fun createTx(userAlias: String, fromaddr: ByteArray, toaddr: ByteArray, amount: Long, fee: Long, keyType: KeyType, nonce: Long, sequence: Long): String?

    fun createAutopaymentTx(userAlias: String, fromaddr: ByteArray, toaddr: ByteArray, amount: Long, fee: Long, nonce: Long): String?

    fun createMultiTx(userAlias: String, fromaddr: ByteArray, toaddr1: ByteArray, amount: Long, toaddr2: ByteArray, fee: Long, nonce: Long): String?

    fun createSilentTx(userAlias: String, fromaddr: ByteArray, amount: Long): String?

    fun createKeyRevokeTx(userAlias: String, fromaddr: ByteArray, pkh: ByteArray, amount: Long, assetType: KeyType): String?

    fun createAcquireTempleTx(userAlias: String, userAddr: ByteArray, amount: Long, keyType: KeyType, templeId: ByteArray, targetAddress: ByteArray?, targetType: KeyType?, fee: Long): String?

    fun createResetTempleTx(userAlias: String, userAddr: ByteArray, keyType: KeyType, templeId: ByteArray, amount: Long): String?
}
