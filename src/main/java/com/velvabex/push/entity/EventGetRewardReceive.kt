/*
 * Mirrors the penalty payload but is keyed by claim id, and amount again holds the nimAmount value
 * as a nullable string.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventGetRewardReceive(@SerializedName("nimAmount") val amount: String?,
                            @SerializedName("previewUrl") val previewUrl: String?,
                            @SerializedName("contentType") val contentType: String?,
                            @SerializedName("claimId") val claimId: String?) : BaseEvent()
