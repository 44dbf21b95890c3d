/*
 * Push payload with a required review id and an optional preview URL.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventCourtEpisodeClaimed(@SerializedName("reviewId") val reviewId: String,
                               @SerializedName("previewUrl") val previewUrl: String?) : BaseEvent()
