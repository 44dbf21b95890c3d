/*
 * Gson-mapped wrapper exposing the messages array as MessageApiModel items.
 */
package com.velvabex.chat.data.response

import com.google.gson.annotations.SerializedName

class MessageListResponse(@SerializedName("messages") val messages: List<MessageApiModel>)
