/*
 * Gson body for requestDataLink, which serialises the address under the email key.
 */
package com.velvabex.gdpr.remote.request

import com.google.gson.annotations.SerializedName

data class DataLinkRequest(
    @SerializedName("email")
    private val email: String
)
