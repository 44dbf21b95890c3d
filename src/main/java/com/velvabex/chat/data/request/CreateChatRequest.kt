/*
 * Gson request body with the keys target and title; its private fields are still written, because
 * Gson reads fields reflectively.
 */
package com.velvabex.chat.data.request

import com.google.gson.annotations.SerializedName

class CreateChatRequest(
        @SerializedName("target") private val target: String,
        @SerializedName("title") private val title: String)
