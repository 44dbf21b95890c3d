/*
 * Plain profile holder; strings default to empty, karma and coins to zero.
 */
package com.velvabex.container.model2

class UserProfile(
    val pid: String = "",
    val displayName: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val karma: Long = 0,
    val coins: Long = 0
)
