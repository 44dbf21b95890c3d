/*
 * Caches chats in Room. Each chat is stored as one chat_entity row, plus participant rows in
 * user_entity and one cross-ref row per participant. The relation queries put these back together
 * as ChatEntity. Writes go through insertChat, which reads the chat first to choose between insert
 * and update. replaceChats runs a full clear and reinsert as one transaction.
 */
package com.velvabex.chat.data.cache.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.velvabex.chat.data.entity.ChatEntity
import com.velvabex.chat.data.entity.ChatEntityParticipantCrossRef
import com.velvabex.chat.data.entity.ChatParticipantEntity
import com.velvabex.chat.data.entity.OriginChatEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ChatDao {

    /**
     * The transaction keeps the chat rows and the participant relation query consistent, and the
     * chat with the newest updated_at comes first.
     */
    @Transaction
    @Query("SELECT * FROM chat_entity WHERE chat_status = :status ORDER BY updated_at DESC")
    abstract fun getChats(status: Int): List<ChatEntity>

    /**
     * Status is fixed at 0 here, and the Flowable emits again after writes to the tables it reads.
     */
    @Transaction
    @Query("SELECT * FROM chat_entity WHERE chat_status = 0 ORDER BY updated_at DESC")
    abstract fun observeChats(): Flowable<List<ChatEntity>>

    /**
     * IGNORE leaves an existing row with the same chat_id untouched, which is why changes go
     * through upsertChat.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertOriginChat(originChatEntity: OriginChatEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateOriginChat(originChatEntity: OriginChatEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertParticipant(participant: ChatParticipantEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertParticipantCrossRef(crossRef: ChatEntityParticipantCrossRef)


    // Inserts the chat when it is not stored yet, otherwise updates the stored one
    open fun upsertChat(originChatEntity: OriginChatEntity) {
        // The getChat lookup picks insert or update, so an existing row is updated in place, and
        // participants are not touched.
        if (getChat(originChatEntity.chatId) == null) insertOriginChat(originChatEntity)
        else updateOriginChat(originChatEntity)
    }

    /**
     * The chat row, its participants and their cross-refs are written together or not at all.
     * Participants use REPLACE, so a user shared by several chats keeps the fields of the last
     * chat written.
     */
    @Transaction
    open fun insertChat(chat: ChatEntity) {
        upsertChat(chat.chatEntity)

        chat.participants.map {
            insertParticipant(it)
            insertParticipantCrossRef(ChatEntityParticipantCrossRef(chat.chatEntity.chatId, it.userId))
        }
    }

    /**
     * This is not a transaction itself, so each insertChat commits on its own unless the caller
     * already holds one, as replaceChats does.
     */
    open fun insertChats(chats: List<ChatEntity>) {
        chats.forEach { insertChat(it) }
    }

    @Query("DELETE FROM chat_entity")
    abstract fun clearChats()


    @Query("DELETE FROM chat_entity WHERE chat_status = :status")
    abstract fun removeChatsByStatus(status: Int): Completable

    @Query("DELETE FROM chat_entity WHERE chat_id = :chatId")
    abstract fun deleteChat(chatId: String)

    /**
     * Room's Single fails with an error, rather than emitting null, when no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM chat_entity WHERE chat_id = :chatId")
    abstract fun getChatOnce(chatId: String): Single<ChatEntity>

    @Transaction
    @Query("SELECT * FROM chat_entity WHERE chat_id = :chatId")
    abstract fun observeChat(chatId: String): Flowable<ChatEntity>

    @Transaction
    @Query("SELECT * FROM chat_entity WHERE chat_id = :chatId")
    abstract fun getChat(chatId: String): ChatEntity?

    @Query("SELECT COUNT(*) FROM chat_entity")
    abstract fun observeChatCount(): Flowable<Int>

    /**
     * clearChats deletes only chat_entity rows, so user_entity and cross-ref rows remain, and
     * reinserted pairs replace their cross-refs. A failure in either step rolls back the clear.
     */
    @Transaction
    open fun replaceChats(chats: List<ChatEntity>) {
        clearChats()
        insertChats(chats)
    }

}
