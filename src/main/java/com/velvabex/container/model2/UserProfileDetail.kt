/*
 * Profile detail holder where level, timestamp and count default to -1 and strings to empty; its
 * companion object is empty.
 */
package com.velvabex.container.model2

class UserProfileDetail(
    val pid: String = "",
    // checked for null but not stored
    name: String = "",
    val displayName: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val level: Int = -1,
    val timestamp: Long = -1,
    val count: Int = -1
) {

    companion object
}
