/*
 * Joins a post-with-comments bundle to a PostProfileEntity; both fields are read-only.
 */
package com.velvabex.feed.data.entity

import com.velvabex.profile.data.entity.PostProfileEntity

class PostProfileEntityWithComment(
        val postEntityWithComments: PostEntityWithComments,
        val profileEntity: PostProfileEntity
)
