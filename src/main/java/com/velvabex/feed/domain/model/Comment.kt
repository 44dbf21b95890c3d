/*
 * Open comment node holding an id, an optional parentId and a mutable list of children of type C.
 */
package com.velvabex.feed.domain.model

open class Comment<C>(
    val id: String,
    open val parentId: String?,
    val comments: MutableList<C>
)
