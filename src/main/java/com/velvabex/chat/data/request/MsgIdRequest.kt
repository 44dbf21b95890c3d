/*
 * Gson request body that carries a single message id under the JSON name messageId.
 */
package com.velvabex.chat.data.request

import com.google.gson.annotations.SerializedName

class MsgIdRequest(@field:SerializedName("messageId") private val messageId: String)
