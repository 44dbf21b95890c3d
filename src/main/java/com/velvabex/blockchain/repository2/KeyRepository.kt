/*
 * Declares key operations for a user: resolving a user id from an alias, checking for, creating
 * and reading keys per KeyType, and signing a transaction hash.
 */
package com.velvabex.blockchain.repository2

import com.velvabex.blockchainkit.securitybox.KeyType
import io.reactivex.Single
import java.math.BigInteger

interface KeyRepository {

    fun getUserId(userAlias: String): Single<String>

    fun hasKey(userId: String, keyType: KeyType): Boolean

    fun createKey(userId: String, keyId: String, pkh: BigInteger, keyType: KeyType, value: Long): Single<String>

    fun getPubKey(userId: String, keyType: KeyType, force: Boolean): String

    fun getSign(userId: String, txHash: String, keyType: KeyType = KeyType.NIM): String
}
