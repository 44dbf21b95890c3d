/*
 * One chat participant, stored in user_entity and keyed by user_id. Chats reach it only through
 * the cross-ref table, and rows are overwritten whenever a chat containing the user is inserted.
 */
package com.velvabex.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Both named non-unique indices cover display_name, and nick_name has none. The unique user_id
 * index repeats what the primary key already enforces.
 */
@Entity(tableName = "user_entity",
    indices = [
        Index(value = ["display_name"], name = "chat_nick_name_index"),
        Index(value = ["display_name"], name = "chat_display_name_index"),
        Index(value = ["user_id"], unique = true, name = "chat_user_id_index")
    ]
)
class ChatParticipantEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "profile_type") val profileType: Int,
    @ColumnInfo(name = "nick_name") val nickName: String,
    @ColumnInfo(name = "display_name") val displayName: String,
    @ColumnInfo(name = "avatar_url") val avatarUrl: String,
    @ColumnInfo(name = "birth_date") val birthdate: Long,
    @ColumnInfo(name = "city") val city: String
)
