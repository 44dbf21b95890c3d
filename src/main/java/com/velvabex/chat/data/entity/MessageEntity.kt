/*
 * One stored message. It links to its chat only through conversation_id matching chat_id, with no
 * foreign key, so deleting a chat leaves its messages in place.
 */
package com.velvabex.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "message_entity",
    indices = [Index(value = ["message_id"], unique = true)],
    primaryKeys = ["message_id"]
)
/**
 * Both this createdAt and the content's createdAt are stored, the latter as content_created_at.
 */
data class MessageEntity(
    @ColumnInfo(name = "message_id")
    val messageId: String,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "conversation_id")
    val conversationId: String,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    // Prefixed so the content columns do not clash with the message's own columns
    @Embedded(prefix = "content_")
    val messageContentEntity: MessageContentEntity,
    @ColumnInfo(name = "message_status")
    val messageStatus: Int
)
