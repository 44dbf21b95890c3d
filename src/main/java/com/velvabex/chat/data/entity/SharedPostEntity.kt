/*
 * Holds five read-only, non-null strings; it has no behaviour and no serialization annotations.
 */
package com.velvabex.chat.data.entity

class SharedPostEntity(val postId: String,
                       val episodeId: String,
                       val authorId: String,
                       val displayName: String,
                       val avatarUrl: String)
