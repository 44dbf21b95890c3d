/*
 * Merchant reference embedded in MessageContent, carrying its id, name and avatar URL.
 */
package com.velvabex.chat.model2

data class SharedMerchant (
        val merchantId: String,
        val displayName: String,
        val avatarUrl: String)
