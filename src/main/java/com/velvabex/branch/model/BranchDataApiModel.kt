/*
 * Gson model of the link data block. Each field is nullable, so a missing key reads as null.
 */
package com.velvabex.branch.model

import com.google.gson.annotations.SerializedName

data class BranchDataApiModel (
    @SerializedName("\$android_deeplink_path")
    val deepLink: String?,
    @SerializedName("referral_code")
    val referralCode: String?,
    @SerializedName("url")
    val url: String?
)
