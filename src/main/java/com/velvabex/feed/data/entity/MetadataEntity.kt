/*
 * Link preview data: only url is required; the other fields may be null.
 */
package com.velvabex.feed.data.entity

data class MetadataEntity(
    val url: String,
    val imageUrl: String?,
    val siteName: String?,
    val title: String?,
    val type: String?
)
