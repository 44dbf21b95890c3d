/*
 * Request body that pairs a requestId with a code, both sent as strings.
 */
package com.velvabex.auth.data.request

import com.google.gson.annotations.SerializedName

class AuthCodeRequest(
        @SerializedName("requestId")
        private val requestId: String,
        @SerializedName("code")
        private val code: String)
