/*
 * Request body that sends a refCode string and an optional refRequestId, which defaults to null.
 */
package com.velvabex.auth.data.request

import com.google.gson.annotations.SerializedName

class RefCodeRequest(
        @SerializedName("refCode")
        private val refCode: String,

        @SerializedName("refRequestId")
        private val refRequestId: String? = null)
