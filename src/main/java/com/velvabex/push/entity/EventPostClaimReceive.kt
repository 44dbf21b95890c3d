/*
 * Push payload for a claim on a post, with optional post text, preview URL and review id, plus an
 * integer content type.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventPostClaimReceive(@SerializedName("postText") val postText: String?,
                            @SerializedName("previewUrl") val previewUrl: String?,
                            @SerializedName("postContentType") val postContentType: Int,
                            @SerializedName("reviewId") val reviewId: String?) : BaseEvent()
