/*
 * Reports how many comments were deleted and lists the comment ids that failed.
 */
package com.velvabex.feed.data.net.response

import androidx.annotation.Keep

@Keep
data class DeletedCommentListResponse(
        val deletedTotal: Int,
        val failedCommentIds: List<String>
)
