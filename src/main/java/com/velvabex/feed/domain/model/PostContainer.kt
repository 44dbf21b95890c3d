/*
 * Names an area bounded by two longitude/latitude corner pairs, TL and BR.
 */
package com.velvabex.feed.domain.model

data class PostContainer(
    val name: String,
    val lonTL: Double,
    val latTL: Double,
    val lonBR: Double,
    val latBR: Double
)
