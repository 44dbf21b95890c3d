/*
 * Offer data embedded in message content. Its shared_offer_ column names, merchant id included,
 * keep it from colliding with the merchant columns.
 */
package com.velvabex.chat.data.entity

import androidx.room.ColumnInfo

class SharedOfferEntity(
    @ColumnInfo(name = "shared_offer_id", index = true)
    val offerId: String,
    @ColumnInfo(name = "shared_offer_merchant_id")
    val merchantId: String,
    @ColumnInfo(name = "shared_offer_display_name")
    val displayName: String,
    @ColumnInfo(name = "shared_offer_avatar_url")
    val avatarUrl: String
)
