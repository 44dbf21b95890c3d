/*
 * Read-only contract for a displayable comment: author profile, name, avatar, text and time.
 */
package com.velvabex.comments.data.entity

import com.velvabex.base.user.data.entity.User

interface Comment {

    fun getId(): String

    fun getProfile(): User

    fun getName(): String

    fun getAvatar(): String

    fun getCommentText(): String

    fun getCommentTime(): CharSequence

}
