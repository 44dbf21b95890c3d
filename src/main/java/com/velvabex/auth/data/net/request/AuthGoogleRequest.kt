/*
 * Gson request body holding one ID token, serialized as idToken.
 */
package com.velvabex.auth.data.net.request

import com.google.gson.annotations.SerializedName

class AuthGoogleRequest(
        @SerializedName("idToken")
        private val idToken: String
)
