/*
 * Carries a post's content, location, link metadata and signing fields as a Gson-serialized
 * request body. The JSON keys are fixed by each SerializedName.
 */
package com.velvabex.feed.network.request

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.api.LinkPreviewApiModel
import com.velvabex.feed.api.PostContentApiModel
import com.velvabex.feed.data.model.ScopeRequestBody

/**
 * postId, pubKey, signature and txData are mutable, so they can be filled in after construction
 * and before serialization, while the other fields stay fixed. When omitted, isPremium,
 * contentSourceType, userId and moderationRule take their declared defaults.
 */
data class PostUploadRequest(
        @SerializedName("isPremium")
        private val isPremium: Boolean = false,
        @SerializedName("lat")
        private val lat: Double?,
        @SerializedName("lon")
        private val lon: Double?,
        @SerializedName("postContent")
        private val postContent: PostContentApiModel,
        @SerializedName("postId")
        var postId: String,
        @SerializedName("postMetadata")
        private val metadata: LinkPreviewApiModel?,
        @SerializedName("pubkey")
        var pubKey: String? = null,
        @SerializedName("signature")
        var signature: String? = null,
        @SerializedName("txData")
        var txData: String? = null,
        @SerializedName("contentSourceType")
        private val contentSourceType: Int = 0,
        @SerializedName("userId")
        private val userId: String = "",
        @SerializedName("moderationRule")
        private val moderationRule: ScopeRequestBody? = null
)
