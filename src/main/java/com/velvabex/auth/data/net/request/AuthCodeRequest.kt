/*
 * Gson request body that sends a request id together with a code.
 */
package com.velvabex.auth.data.net.request

import com.google.gson.annotations.SerializedName

class AuthCodeRequest(
        @SerializedName("requestId")
        private val requestId: String,
        @SerializedName("code")
        private val code: String

)
