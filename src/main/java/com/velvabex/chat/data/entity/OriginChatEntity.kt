/*
 * One stored chat row. ChatEntity adds its participants, and this row also carries a copy of the
 * last message's content.
 */
package com.velvabex.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "chat_entity",
    indices = [Index(value = ["chat_id"], unique = true, name = "chat_id_index")],
    primaryKeys = ["chat_id"]
)
/**
 * chat_status is what getChats and removeChatsByStatus filter on, and observeChats shows only
 * status 0. updated_at orders the chat lists.
 */
data class OriginChatEntity(
    @ColumnInfo(name = CHAT_ID)
    val chatId: String,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "unread_count")
    val unreadCount: Int,
    // Prefixed so the content columns do not clash with the chat's own columns
    @Embedded(prefix = "last_message_")
    val lastMessageContent: MessageContentEntity?,
    @ColumnInfo(name = "is_secret")
    val isSecret: Boolean,
    @ColumnInfo(name = "request_status")
    val requestStatus: Int,
    @ColumnInfo(name = "chat_status")
    val chatStatus: Int

) {
    /**
     * Shared with the relation in ChatEntity, so the key column name is written once.
     */
    companion object {
        const val CHAT_ID = "chat_id"
    }
}
