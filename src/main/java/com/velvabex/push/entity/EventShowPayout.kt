/*
 * Holds a show payout push: the post it concerns, an optional name and preview, and a nim amount
 * as a Long.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

internal class EventShowPayout(
        @SerializedName("postId")
        val postId: String,

        @SerializedName("displayName")
        val displayName: String? = null,

        @SerializedName("previewUrl")
        val previewUrl: String? = null,

        @SerializedName("nimAmount")
        val nimAmount: Long
) : BaseEvent()
