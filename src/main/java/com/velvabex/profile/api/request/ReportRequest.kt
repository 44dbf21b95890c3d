/*
 * Gson body for a user report: target id, three boolean flags and a comment, each under its
 * SerializedName key.
 */
package com.velvabex.profile.api.request

import com.google.gson.annotations.SerializedName

class ReportRequest(
    @SerializedName("userId") private val userId: String?,
    @SerializedName("ilFlag") private val ilFlag: Boolean,
    @SerializedName("icFlag") private val icFlag: Boolean,
    @SerializedName("saFlag") private val saFlag: Boolean,
    @SerializedName("comment") private val comment: String
)
