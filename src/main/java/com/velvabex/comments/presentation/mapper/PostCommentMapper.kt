/*
 * Turns a domain PostComment into its view model by copying fields in constructor order. The class
 * is open so subclasses can override map.
 */
package com.velvabex.comments.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.comments.presentation.view.model.PostCommentViewModel
import com.velvabex.feed.domain.model.PostComment

open class PostCommentMapper : SimpleMapper<PostComment, PostCommentViewModel>() {

    /**
     * Replies go through the inherited map overload, and the result is copied into a mutable list.
     */
    override fun map(from: PostComment): PostCommentViewModel = PostCommentViewModel(
            from.commentId,
            from.postId,
            from.createdAt,
            from.updatedAt,
            from.text,
            from.profileId,
            from.parentId,
            map(from.replies).toMutableList(),
            from.profile
    )
}
