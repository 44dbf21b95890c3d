/*
 * Merchant data embedded in message content. Its shared_merchant_ column names keep it apart from
 * the other embedded types.
 */
package com.velvabex.chat.data.entity

import androidx.room.ColumnInfo

class SharedMerchantEntity(
    @ColumnInfo(name = "shared_merchant_id")
    val merchantId: String,
    @ColumnInfo(name = "shared_merchant_display_name")
    val displayName: String,
    @ColumnInfo(name = "shared_merchant_avatar_url")
    val avatarUrl: String
)
