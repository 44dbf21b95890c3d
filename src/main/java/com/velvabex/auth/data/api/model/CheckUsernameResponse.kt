/*
 * Gson model of a username check reply, holding the "status" code and a suggestion list that may
 * be null.
 */
package com.velvabex.auth.data.api.model

import com.google.gson.annotations.SerializedName

data class CheckUsernameResponse(
        @SerializedName("status")
        val statusCode: Int,
        @SerializedName("suggestions")
        val suggestions: List<String>?
)
