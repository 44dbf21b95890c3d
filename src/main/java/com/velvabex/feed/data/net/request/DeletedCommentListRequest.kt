/*
 * Wraps a list of comment id strings; @Keep stops code shrinking from removing it.
 */
package com.velvabex.feed.data.net.request

import androidx.annotation.Keep

@Keep
data class DeletedCommentListRequest(val commentIds: List<String>)
