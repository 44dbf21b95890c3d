/*
 * Holds an integer nomination value and an author-only flag.
 */
package com.velvabex.feed.data.entity.show

class ScopeEntity(
        val nomination: Int,
        val isAuthorOnly: Boolean
)
