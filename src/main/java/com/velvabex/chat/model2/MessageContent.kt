/*
 * Payload shared by Message and Chat; createdAt defaults to the construction time as a Date, and
 * every field except contentType defaults to null.
 */
package com.velvabex.chat.model2

import java.util.Date

data class MessageContent(
        val createdAt: Date = Date(),
        val contentType: Int,
        val text: String? = null,
        val url: String? = null,
        val thumbnail: String? = null,
        val post: SharedPost? = null,
        val offer: SharedOffer? = null,
        val merchant: SharedMerchant? = null
)
