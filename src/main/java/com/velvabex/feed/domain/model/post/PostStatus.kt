/*
 * Sealed set of singleton loading states that share the PostBase type with posts.
 */
package com.velvabex.feed.domain.model.post

sealed class PostStatus : PostBase() {
    object Idle: PostStatus()
    object Loading: PostStatus()
    object Success: PostStatus()
    object Failure: PostStatus()
    object Empty: PostStatus()
}
