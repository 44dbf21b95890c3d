/*
 * Gson request body carrying one messageId field, written even though it is private.
 */
package com.velvabex.chat.data.request

import com.google.gson.annotations.SerializedName

class MarkAsReadRequest(
        @SerializedName("messageId") private val messageId: String)
