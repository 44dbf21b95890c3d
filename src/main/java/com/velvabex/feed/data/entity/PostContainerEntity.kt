/*
 * Named rectangle set by two longitude and latitude corner pairs, TL and BR.
 */
package com.velvabex.feed.data.entity

data class PostContainerEntity(
    val name: String,
    val lonTL: Double,
    val latTL: Double,
    val lonBR: Double,
    val latBR: Double
)
