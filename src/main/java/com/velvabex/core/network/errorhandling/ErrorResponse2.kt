/*
 * Gson-mapped error body; absent fields keep code 0 and message null.
 */
package com.velvabex.core.network.errorhandling

import com.google.gson.annotations.SerializedName

class ErrorResponse2 : ApiResponse {

    @SerializedName("code")
    override var code: Int = 0
        private set

    @SerializedName("message")
    override var message: String? = null
        private set
}
