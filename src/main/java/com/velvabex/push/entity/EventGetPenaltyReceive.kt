/*
 * Push payload for a penalty tied to a review id, where the nimAmount key is read into amount as a
 * nullable string, not an integer.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventGetPenaltyReceive(@SerializedName("nimAmount") val amount: String?,
                             @SerializedName("previewUrl") val previewUrl: String?,
                             @SerializedName("contentType") val contentType: String?,
                             @SerializedName("reviewId") val reviewId: String?) : BaseEvent()
