/*
 * Pairs a PostV3Entity with a CommentEntity list; both fields can be reassigned.
 */
package com.velvabex.feed.data.entity

import com.velvabex.comments.data.entity.CommentEntity
import com.velvabex.feed.data.entity.v3.PostV3Entity

class PostEntityWithComments(
        var postEntity: PostV3Entity,
        var commentsList: List<CommentEntity>
)
