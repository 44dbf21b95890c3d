/*
 * Request body that sends a phone string and a digits count, which defaults to 1.
 */
package com.velvabex.auth.data.request

import com.google.gson.annotations.SerializedName

class PhoneRequest(
        @SerializedName("phone")
        private val phone: String,
        @SerializedName("digits")
        private val digits: Int = DIGITS_REQUEST_CODE) {

    companion object {
        /**
         * The constant is private, so callers change digits only by passing a value.
         */
        private const val DIGITS_REQUEST_CODE = 1
    }

}
