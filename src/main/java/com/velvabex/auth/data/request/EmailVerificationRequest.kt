/*
 * Request body that sends one token string under the "token" key.
 */
package com.velvabex.auth.data.request

import com.google.gson.annotations.SerializedName

class EmailVerificationRequest(
        @SerializedName("token")
        private val token: String)
