/*
 * One piece of post content; text is its only mutable field.
 */
package com.velvabex.feed.data.entity

data class PostContentEntity(
    val contentType: Int,
    var text: String?,
    val url: String?,
    val thumbnail: String?,
    val width: Int,
    val height: Int
)
