/*
 * Implements ChatDataSource on top of ChatDatabase, routing chat rows through chatDao and message
 * rows through messageDao. Reactive reads pass the DAO streams straight through. Multi-step writes
 * are either wrapped in CompletableFactory.fromAction or run directly on the caller's thread.
 * Methods that change a chat's last message or its id (replaceMessage, replaceChat) update both
 * the message and chat tables, so the chat row stays in step with its messages.
 */
package com.velvabex.chat.repository

import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.chat.data.cache.db.ChatDatabase
import com.velvabex.chat.data.entity.ChatEntity
import com.velvabex.chat.data.entity.MessageEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ChatRepository constructor(
    private val chatDatabase: ChatDatabase
) : ChatDataSource {

    /**
     * Upserts, so messages already stored under the same key are overwritten rather than
     * duplicated.
     */
    override fun insertMessages(messages: List<MessageEntity>) = run {
        chatDatabase.messageDao().upsertMessages(messages)
    }

    override fun replaceChats(chats: List<ChatEntity>) = run { chatDatabase.chatDao().replaceChats(chats) }

    /**
     * Loads the chat's messages once and reports the list size, so a chat with three stored
     * messages yields 3.
     */
    override fun countMessages(chatId: String): Single<Int> = chatDatabase.messageDao()
        .getMessagesForChatOnce(chatId)
        .map(ChatMessageCountMapper)

    override fun observeChatById(chatId: String): Flowable<ChatEntity> = chatDatabase.chatDao().observeChat(chatId)

    override fun resetUnreadCount(chatId: String): Completable = chatDatabase.chatDao().removeChatsByStatus(0)

    override fun getChat(chatId: String): Single<ChatEntity> = chatDatabase.chatDao().getChatOnce(chatId)

    /**
     * Reads the chat once, then writes back a copy whose chatStatus is 2, leaving the rest of the
     * row unchanged. The completable fails if the lookup fails.
     */
    override fun markAsDeleted(chatId: String): Completable = getChat(chatId)
        .flatMapCompletable {
            CompletableFactory.fromAction {
                (it.copy(chatEntity = it.chatEntity.copy(chatStatus = 2))).also {
                    chatDatabase.chatDao().insertChat(it)
                }
            }
        }

    /**
     * Messages are removed before the chat row, both within the same action.
     */
    override fun deleteChat(chatId: String): Completable = CompletableFactory.fromAction {
        chatDatabase.messageDao().deleteMessages(chatId)
        chatDatabase.chatDao().deleteChat(chatId)
    }

    override fun replaceMessage(chatId: String, messageEntity: MessageEntity, oldMessageId: String): Completable =
            getChat(chatId).flatMapCompletable(ReplaceMessageMapper(messageEntity, oldMessageId))

    override fun observeChats(): Flowable<List<ChatEntity>> = chatDatabase.chatDao().observeChats()

    /**
     * Unsynced chats are the ones stored with status 1.
     */
    override fun getNotSyncedChats(): List<ChatEntity> = getChatsByStatus(1)

    override fun observeUnreadCount(): Flowable<Int> = chatDatabase.chatDao().observeChatCount()

    override fun saveChats(chats: List<ChatEntity>) = run { chatDatabase.chatDao().insertChats(chats) }

    //one time operations >>>
    override fun getMessagesByStatus(status: Int): List<MessageEntity> = chatDatabase.messageDao().getMessages(status)

    override fun getChatsByStatus(status: Int): List<ChatEntity> = chatDatabase.chatDao().getChats(status)
    //<<< one time operations

    override fun observeMessages(chatId: String): Flowable<List<MessageEntity>> =
            chatDatabase.messageDao().observeMessagesForChat(chatId)

    override fun saveMessage(messageEntity: MessageEntity): Completable = CompletableFactory.fromAction {
        chatDatabase.messageDao().upsertMessage(messageEntity)
    }

    override fun saveMessages(chatId: String, messages: List<MessageEntity>) {
        chatDatabase.messageDao().replaceChatMessages(chatId, messages)
    }

    override fun saveChat(chat: ChatEntity) = run {
        chatDatabase.chatDao().insertChat(chat)
    }

    /**
     * Stores the created chat with chatStatus forced to 0 and drops the old chat row. It then
     * copies every message of the old chat under the new chatId.
     */
    override fun replaceChat(createdChat: ChatEntity, oldChatId: String) {
        chatDatabase.chatDao().insertChat(createdChat.copy(chatEntity = createdChat.chatEntity.copy(chatStatus = 0)))
        chatDatabase.chatDao().deleteChat(oldChatId)

        //make copy of old messages with new chat id
        val chatMessages = chatDatabase.messageDao().getMessagesForChat(oldChatId).map {
            it.copy(conversationId = createdChat.chatEntity.chatId)
        }
        chatDatabase.messageDao().upsertMessages(chatMessages)
    }

    /**
     * Turns the loaded chat into a write that swaps the old message for the new one. The same
     * write sets the chat's lastMessageContent to the new message's content, stamped with that
     * message's createdAt.
     */
    private inner class ReplaceMessageMapper(
            private val messageEntity: MessageEntity,
            private val oldMessageId: String
    ) : Function<ChatEntity, CompletableSource> {

        override fun apply(chatEntity: ChatEntity): Completable = CompletableFactory.fromAction {
            (chatEntity.copy(
                    chatEntity = chatEntity.chatEntity.copy(
                            lastMessageContent = messageEntity.messageContentEntity.copy(createdAt = messageEntity.createdAt)
                    )
            )).also {
                chatDatabase.messageDao().replaceMessage(oldMessageId, messageEntity)
                chatDatabase.chatDao().insertChat(it)
            }
        }
    }

    private object ChatMessageCountMapper : Function<List<MessageEntity>, Int> {
        override fun apply(t: List<MessageEntity>): Int = t.size
    }
}
