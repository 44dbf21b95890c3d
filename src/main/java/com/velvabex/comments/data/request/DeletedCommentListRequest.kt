/*
 * Gson request body listing comment ids under the JSON key commentIds.
 */
package com.velvabex.comments.data.request

import com.google.gson.annotations.SerializedName

class DeletedCommentListRequest(
        @SerializedName("commentIds") val commentIds: List<String>
)
