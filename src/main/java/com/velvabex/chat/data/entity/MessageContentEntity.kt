/*
 * Message content with no table of its own. Its columns are embedded into the host table under the
 * host's prefix. The nested shared post, offer and merchant come back as null when all their
 * columns are null.
 */
package com.velvabex.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class MessageContentEntity(
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "content_type")
    val contentType: Int,
    @ColumnInfo(name = "text")
    val text: String?,
    @ColumnInfo(name = "url")
    val url: String?,
    @ColumnInfo(name = "thumbnail")
    val thumbnail: String?,
    @Embedded
    val post: SharedPostEntity?,
    @Embedded
    val offer: SharedOfferEntity?,
    @Embedded
    val merchant: SharedMerchantEntity?

)
