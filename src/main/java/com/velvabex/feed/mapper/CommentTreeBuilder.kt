package com.velvabex.feed.mapper

import com.velvabex.feed.domain.model.Comment

class CommentTreeBuilder {

    // Keeps only root comments and attaches to each the comments whose parent it is.
    fun <C : Comment<C>> buildTree(comments: List<C>): List<C> {
        return comments
                .asSequence()
                .filter { it.parentId.isNullOrEmpty() }
                .map { comment ->
                    comment.comments.addAll(comments.filter { it.parentId == comment.id })
                    comment
                }
                .toList()
    }
}
