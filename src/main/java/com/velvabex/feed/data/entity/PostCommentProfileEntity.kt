/*
 * Pairs one comment entity with a short profile that includes nomination data.
 */
package com.velvabex.feed.data.entity

import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity

class PostCommentProfileEntity(
    val postCommentEntity: PostCommentEntity,
    val profileEntity: ShortProfileWithNominationEntity
)
