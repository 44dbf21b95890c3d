/*
 * JSON body for the precourt call, carrying whether it was accepted and a comment.
 */
package com.velvabex.court.network.request

import com.google.gson.annotations.SerializedName

class PreCourtRequest(
        @SerializedName("accepted")
        val accepted: Boolean,
        @SerializedName("comment")
        val comment: String
)
