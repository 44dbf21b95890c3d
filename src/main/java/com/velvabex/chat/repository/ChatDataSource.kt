/*
 * Contract for chat and message storage. Flowable methods stream the current rows, and Single and
 * Completable methods wrap one-shot reads and writes. Plain methods read or write synchronously on
 * the calling thread.
 */
package com.velvabex.chat.repository

import com.velvabex.chat.data.entity.ChatEntity
import com.velvabex.chat.data.entity.MessageEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ChatDataSource {

    fun observeChats(): Flowable<List<ChatEntity>>

    fun observeChatById(chatId: String): Flowable<ChatEntity>

    fun observeMessages(chatId: String): Flowable<List<MessageEntity>>

    //one time operations >>>
    fun getNotSyncedChats(): List<ChatEntity>

    /**
     * Returns the chats of the given status, read synchronously on the calling thread.
     */
    fun getChatsByStatus(status: Int): List<ChatEntity>

    fun getMessagesByStatus(status: Int): List<MessageEntity>
    //<<< one time operations

    fun deleteChat(chatId: String): Completable

    fun resetUnreadCount(chatId: String): Completable

    fun saveMessage(messageEntity: MessageEntity): Completable

    fun replaceMessage(chatId: String, messageEntity: MessageEntity, oldMessageId: String): Completable

    /**
     * Moves a chat to a new id, given the newly created chat and the id it replaces.
     */
    fun replaceChat(createdChat: ChatEntity, oldChatId: String)

    fun saveChat(chatEntity: ChatEntity)

    fun insertMessages(chatMessages: List<MessageEntity>)

    fun saveMessages(chatId: String, chatMessages: List<MessageEntity>)

    fun saveChats(chats: List<ChatEntity>)

    fun replaceChats(chats: List<ChatEntity>)

    /**
     * Keeps the chat row but changes its status, unlike deleteChat, which removes it.
     */
    fun markAsDeleted(chatId: String): Completable

    fun observeUnreadCount(): Flowable<Int>

    fun getChat(chatId: String): Single<ChatEntity>

    /**
     * Emits the number of messages stored for the chat.
     */
    fun countMessages(chatId: String): Single<Int>
}
