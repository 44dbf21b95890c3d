/*
 * Offer reference embedded in MessageContent, also naming its merchant through merchantId.
 */
package com.velvabex.chat.model2

data class SharedOffer (
        val offerId: String,
        val merchantId: String,
        val displayName: String,
        val avatarUrl: String)
