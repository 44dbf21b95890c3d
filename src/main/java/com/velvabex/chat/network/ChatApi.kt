/*
 * Contract for the chat operations: chats are listed, created, fetched and deleted, messages are
 * sent and paged, and a chat can be marked read. ChatRepository implements it by forwarding each
 * call to ChatService, so callers get unwrapped bodies as Single results, or a Completable for
 * markAsRead.
 */
package com.velvabex.chat.network

import com.velvabex.chat.data.request.CreateChatRequest
import com.velvabex.chat.data.request.MarkAsReadRequest
import com.velvabex.chat.data.request.MessageSentRequest
import com.velvabex.chat.data.response.ChatListResponse
import com.velvabex.chat.data.response.CreateChatResponse
import com.velvabex.chat.data.response.MessageApiModel
import com.velvabex.chat.data.response.MessageListResponse
import com.velvabex.chat.data.response.SentMessageResponse
import io.reactivex.Completable
import io.reactivex.Single

interface ChatApi {

    fun getChats(limit: Int, offset: Int): Single<ChatListResponse>

    fun createChat(createChatRequest: CreateChatRequest): Single<CreateChatResponse>

    fun getChat(chatId: String): Single<CreateChatResponse>

    fun sendMessage(chatId: String, messageContent: MessageSentRequest): Single<SentMessageResponse>

    /**
     * lastMessageId is nullable; ChatRepository passes it through to ChatService, where a null
     * value is left out of the query.
     */
    fun getMessages(chatId: String, lastMessageId: String?, limit: Int): Single<MessageListResponse>

    fun deleteChat(chatId: String): Single<MessageApiModel>

    fun markAsRead(chatId: String, request: MarkAsReadRequest): Completable
}
