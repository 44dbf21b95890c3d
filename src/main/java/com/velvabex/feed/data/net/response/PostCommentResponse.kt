/*
 * Wraps a single PostComment model, the only field this class has.
 */
package com.velvabex.feed.data.net.response

import androidx.annotation.Keep
import com.velvabex.feed.domain.model.PostComment

@Keep
data class PostCommentResponse(val comment: PostComment)
