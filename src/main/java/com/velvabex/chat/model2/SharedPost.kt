/*
 * Post reference embedded in MessageContent, identifying the post, episode and author by id.
 */
package com.velvabex.chat.model2

data class SharedPost (
        val postId: String,
        val episodeId: String,
        val authorId: String,
        val displayName: String,
        val avatarUrl: String)
