/*
 * Puts one ChatDataSource behind a narrower set of chat and message operations, mostly by passing
 * each call straight through. The not-synced reads are deferred with Single.fromCallable, so the
 * cache is queried only when a subscriber arrives, on the subscribing thread. The deleted-chats
 * read goes through SingleFactory, and the chat id update goes through CompletableFactory. The
 * only value this class computes itself is the empty-chat flag, which it derives from the cache's
 * message count.
 */
package com.velvabex.chat.repository.datastore

import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.chat.data.entity.ChatEntity
import com.velvabex.chat.data.entity.MessageEntity
import com.velvabex.chat.repository.ChatDataSource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The save and replace methods for chats and message lists are synchronous. The other methods
 * return Rx types.
 */
class LocalChatDataStore(private val chatCache: ChatDataSource) {

    /**
     * Runs at once on the calling thread. ChatRepositoryImpl calls it inside flatMap, so it runs
     * on whatever thread the remote Single emits on.
     */
    fun saveChats(chats: List<ChatEntity>) {
        chatCache.saveChats(chats)
    }

    fun saveChat(chatEntity: ChatEntity) {
        chatCache.saveChat(chatEntity)
    }

    /**
     * Calling this queries nothing. Each subscription runs a new cache query, so a resubscribed
     * Single sees the set as it is at that moment.
     */
    fun getNotSyncedChats(): Single<List<ChatEntity>> {
        return Single.fromCallable { chatCache.getNotSyncedChats() }
    }

    fun replaceChats(chats: List<ChatEntity>) {
        chatCache.replaceChats(chats)
    }

    fun getDeletedChats(): Single<List<ChatEntity>> {
        // chats waiting to be deleted
        return SingleFactory.fromAction {
            chatCache.getChatsByStatus(2)
        }
    }

    fun removeChatById(chatId: String): Completable {
        return chatCache.deleteChat(chatId)
    }

    fun observeChatById(chatId: String): Flowable<ChatEntity> {
        return chatCache.observeChatById(chatId)
    }

    fun observeChatList(): Flowable<List<ChatEntity>> {
        return chatCache.observeChats()
    }

    fun getNotSyncedMessages(): Single<List<MessageEntity>> {
        // status 1: messages not sent yet
        return Single.fromCallable { chatCache.getMessagesByStatus(1) }
    }

    fun replaceMessage(chatId: String, messageEntity: MessageEntity, oldMessageId: String): Completable {
        return chatCache.replaceMessage(chatId, messageEntity, oldMessageId)
    }

    fun saveChatMessages(chatId: String, messages: List<MessageEntity>) {
        chatCache.saveMessages(chatId, messages)
    }

    fun saveMessage(messageEntity: MessageEntity): Completable {
        return chatCache.saveMessage(messageEntity)
    }

    fun saveMessages(messages: List<MessageEntity>) {
        chatCache.insertMessages(messages)
    }

    fun observeChatMessages(chatId: String): Flowable<List<MessageEntity>> {
        return chatCache.observeMessages(chatId)
    }

    fun getChatById(chatId: String): Single<ChatEntity> {
       return chatCache.getChat(chatId)
    }

    fun markChatAsDeleted(chatId: String): Completable {
        return chatCache.markAsDeleted(chatId)
    }

    fun resetUnreadCount(chatId: String): Completable {
        return chatCache.resetUnreadCount(chatId)
    }

    /**
     * The count goes through EmptyChatFilter, so 0 messages gives true and 3 gives false. An error
     * from countMessages passes through map unchanged.
     */
    fun isChatEmpty(chatId: String): Single<Boolean> {
        return chatCache.countMessages(chatId).map(EmptyChatFilter)
    }

    /**
     * Holds no state, so this one object serves every isChatEmpty call.
     */
    private object EmptyChatFilter : Function<Int, Boolean> {
        override fun apply(messageCount: Int): Boolean {
            return messageCount == 0
        }

    }

    /**
     * oldChatId names the local chat that createdChat replaces. syncNotSyncedChats passes the id
     * of each not-synced chat here, paired with the chat the server created for it.
     */
    fun updateChatId(createdChat: ChatEntity, oldChatId: String): Completable {
        return CompletableFactory.fromAction { chatCache.replaceChat(createdChat, oldChatId) }
    }

    fun observeUnreadCount(): Flowable<Int> = chatCache.observeUnreadCount()

}
