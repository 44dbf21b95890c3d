package com.velvabex.blockchain.repository

import com.velvabex.blockchain.model.BcAccount
import com.velvabex.blockchainkit.securitybox.KeyType
import io.reactivex.functions.Function

// Picks the first account of the given key type, or an empty account when none matches
class FindKeyByTypeMapper(private val keyType: KeyType) : Function<List<BcAccount>, BcAccount> {
    override fun apply(it: List<BcAccount>): BcAccount {
        // The Int comparison must match the server's asset code. The fallback gets balance 0 and
        // pubkeys defaulting to empty.
        return it.firstOrNull { key -> key.type == keyType.value.toInt() } ?: BcAccount(0, keyType.value.toInt())
    }
}
