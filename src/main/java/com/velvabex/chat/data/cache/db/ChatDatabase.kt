/*
 * Defines the Room database at schema version 1 with four tables (chats, messages, participants
 * and chat-participant links) and hands out the chat and message DAOs.
 */
package com.velvabex.chat.data.cache.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velvabex.chat.data.entity.ChatEntityParticipantCrossRef
import com.velvabex.chat.data.entity.ChatParticipantEntity
import com.velvabex.chat.data.entity.MessageEntity
import com.velvabex.chat.data.entity.OriginChatEntity

/**
 * Changing any listed entity needs a higher version and a migration, or Room fails when it opens
 * the database.
 */
@Database(
    entities = [
        OriginChatEntity::class,
        MessageEntity::class,
        ChatParticipantEntity::class,
        ChatEntityParticipantCrossRef::class
    ],
    version = 1,
    exportSchema = true
)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun chatDao(): ChatDao

    abstract fun messageDao(): MessageDao

    companion object

}
