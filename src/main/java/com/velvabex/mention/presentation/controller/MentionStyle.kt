/*
 * Layout styles for the mention list, each carrying the int kept in controller arguments.
 */
package com.velvabex.mention.presentation.controller

enum class MentionStyle(val style: Int) {
    TEMPLE_COMMENTS(0),
    POST_COMMENTS(1),
    TEXT_EPISODE(2)
}
