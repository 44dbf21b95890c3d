/*
 * Links one chat to one participant. The two-column key allows each chatId and userId pair only
 * once.
 */
package com.velvabex.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["chatId", "userId"])
class ChatEntityParticipantCrossRef(
    @ColumnInfo(name = "chatId") val chatId: String,
    @ColumnInfo(name = "userId") val userId: String
)
