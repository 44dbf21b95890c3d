/*
 * Merchant message payload with the merchant's identity, avatar and thumbnail strings.
 */
package com.velvabex.chat.presentation.view.model

class MerchantContent(
        val merchantId: String,
        val merchantName: String,
        val merchantAvatar: String,
        val thumbnail: String
) : MessageContent()
