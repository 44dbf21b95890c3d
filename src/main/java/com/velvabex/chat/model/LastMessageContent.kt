/*
 * Serializable Gson model used as the type of Chat.lastMessageContent.
 */
package com.velvabex.chat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only createdAt and contentType are non-null; the text, media links and the post, offer and
 * merchant attachments may each be absent.
 */
class LastMessageContent(
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("contentType")
        val contentType: Int,
        @SerializedName("text")
        val text: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("thumbnail")
        val thumbnail: String?,
        @SerializedName("post")
        val post: PostInfo?,
        @SerializedName("offer")
        val offer: OfferInfo?,
        @SerializedName("merchant")
        val merchant: MerchantInfo?
) : Serializable
