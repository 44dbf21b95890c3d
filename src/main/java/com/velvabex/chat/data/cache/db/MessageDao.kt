/*
 * Reads and writes messages keyed by message_id and grouped by conversation_id. Every write goes
 * through upsertMessage, which looks the message up first and then updates or inserts it. The
 * replace methods pair a delete with upserts inside one transaction.
 */
package com.velvabex.chat.data.cache.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.velvabex.chat.data.entity.MessageEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MessageDao {

    /**
     * Oldest message first, and it emits again whenever message_entity changes.
     */
    @Transaction
    @Query("SELECT * FROM message_entity WHERE conversation_id = :chatId ORDER BY created_at ASC")
    abstract fun observeMessagesForChat(chatId: String): Flowable<List<MessageEntity>>

    /**
     * An unknown chat gives an empty list, not an error.
     */
    @Transaction
    @Query("SELECT * FROM message_entity WHERE conversation_id = :chatId ORDER BY created_at ASC")
    abstract fun getMessagesForChatOnce(chatId: String): Single<List<MessageEntity>>

    @Transaction
    @Query("SELECT * FROM message_entity WHERE conversation_id = :chatId ORDER BY created_at ASC")
    abstract fun getMessagesForChat(chatId: String): List<MessageEntity>

    /**
     * Null when no row has this id, which upsertMessage relies on.
     */
    @Transaction
    @Query("SELECT * FROM message_entity WHERE message_id = :messageId")
    abstract fun getMessage(messageId: String): MessageEntity?

    @Transaction
    @Query("SELECT * FROM message_entity WHERE message_status = :status ORDER BY created_at DESC")
    abstract fun getMessages(status: Int): List<MessageEntity>

    /**
     * REPLACE deletes any row with the same message_id before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMessage(message: MessageEntity)

    /**
     * IGNORE here skips a row whose update would break a constraint, leaving it as it was.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun updateMessage(message: MessageEntity)

    // Updates the message when it is already stored, otherwise inserts it
    fun upsertMessage(message: MessageEntity) {
        if (getMessage(message.messageId) != null) updateMessage(message)
        else insertMessage(message)
    }

    /**
     * Messages of the chat that are not in the list are gone afterwards, and an empty list simply
     * empties the chat.
     */
    @Transaction
    open fun replaceChatMessages(chatId: String, messages: List<MessageEntity>) {
        deleteChatMessages(chatId)
        messages.forEach { upsertMessage(it) }
    }

    /**
     * If oldMessageId equals the new messageId, the delete runs first, so the upsert inserts a
     * fresh row.
     */
    @Transaction
    open fun replaceMessage(oldMessageId: String, newMessageEntity: MessageEntity) {
        deleteMessage(oldMessageId)
        upsertMessage(newMessageEntity)
    }

    @Query("DELETE FROM message_entity WHERE conversation_id = :chatId")
    abstract fun deleteChatMessages(chatId: String)

    @Query("DELETE FROM message_entity WHERE message_id = :messageId")
    abstract fun deleteMessage(messageId: String)

    /**
     * Runs the same statement as deleteChatMessages.
     */
    @Query("DELETE FROM message_entity WHERE conversation_id = :chatId")
    abstract fun deleteMessages(chatId: String)

    /**
     * There is no transaction here, so a failure partway keeps the messages already written.
     */
    open fun upsertMessages(messages: List<MessageEntity>) {
        messages.forEach { upsertMessage(it) }
    }
}
