/*
 * Gson request body that sends a push token with an optional device id; tokenType and appType take
 * their defaults when they are omitted.
 */
package com.velvabex.push.data.network.request

import com.google.gson.annotations.SerializedName

data class PushTokenRequest @JvmOverloads constructor(
    @SerializedName("id") val pushToken: String,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("tokenType") val tokenType: String = "android",
    @SerializedName("appType") val appType: String = "velvabex"
)
