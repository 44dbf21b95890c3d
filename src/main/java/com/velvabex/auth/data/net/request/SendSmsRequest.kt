package com.velvabex.auth.data.net.request

import com.google.gson.annotations.SerializedName

class SendSmsRequest(
        @SerializedName("appType")
        private val type: String = "velvabex",
        @SerializedName("platform")
        private val platform: String = "android") {

    companion object {
        /**
         * Built with the defaults, so it sends appType "velvabex" and platform "android". Both
         * fields are read-only, so this one instance is reused.
         */
        val DEFAULT_REQUEST = SendSmsRequest()
    }

}
