/*
 * Holds one chat participant's profile fields for display.
 */
package com.velvabex.chat.presentation.view.model

import java.util.Date

data class ChatParticipantViewModel(
        val userId: String,
        val profileType: Int,
        val nickName: String,
        val displayName: String,
        val avatarUrl: String,
        val birthdate: Date,
        val city: String
) {
    /**
     * Uses nickName only when displayName is empty; a name of spaces is not empty, so it is still
     * returned.
     */
    val displayNameOrNickName: String
        get() = if (displayName.isEmpty()) nickName else displayName
}
