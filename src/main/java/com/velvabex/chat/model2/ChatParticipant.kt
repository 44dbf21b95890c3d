/*
 * Profile data for one chat member, held in Chat.participants; every field is required and
 * non-null.
 */
package com.velvabex.chat.model2

import java.util.Date

data class ChatParticipant(
        val userId: String,
        val profileType: Int,
        val nickName: String,
        val displayName: String,
        val avatarUrl: String,
        val birthdate: Date,
        val city: String
)
