/*
 * Sealed PostBase subtype for posts whose attached profile can be replaced later.
 */
package com.velvabex.feed.domain.model.post

sealed class PostBase2 : PostBase() {
    abstract fun setProfile(profile: PostProfile)
}
