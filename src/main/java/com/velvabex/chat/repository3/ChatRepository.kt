package com.velvabex.chat.repository3

import com.velvabex.chat.model2.Chat
import com.velvabex.chat.model2.Message
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The chats and their messages: loaded from the server into the local store, observed from it.
 * ChatRepositoryImpl implements it.
 */
interface ChatRepository {
    fun loadChats(limit: Int, offset: Int): Single<Boolean>
    fun getUnreadCount(): Flowable<Int>
    fun sendMessage(chatId: String, message: Message): Completable
    fun markMessageAsRead(chatId: String, messageId: String): Completable
    fun observeMessages(chatId: String): Flowable<List<Message>>
    fun removeChat(chatId: String): Completable
    fun removeDeletedChats(): Completable
    fun loadMessages(chatId: String, lastMessageId: String?, limit: Int): Single<Boolean>
    fun syncNotSyncedChats(): Completable
    fun syncNotSyncedMessages(chatId: String): Completable
    fun hasNoMessages(chatId: String): Single<Boolean>
    fun observeChats(): Flowable<List<Chat>>
    fun observeChat(chatId: String): Flowable<Chat>
    fun resetUnreadCount(chatId: String): Completable
    fun createChat(userId: String, nickName: String): Single<String>
    fun loadChat(chatId: String): Single<Chat>
}
