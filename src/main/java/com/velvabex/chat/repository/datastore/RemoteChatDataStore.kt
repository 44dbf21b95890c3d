/*
 * Turns ChatApi calls into local entity types. Each method builds the request object the call
 * needs and maps the response through the matching mapper. Nothing is stored here;
 * ChatRepositoryImpl writes the results to the local store. An error from an API Single passes
 * through map unchanged, so the caller receives it as the returned Single's error.
 */
package com.velvabex.chat.repository.datastore

import com.velvabex.chat.data.entity.ChatEntity
import com.velvabex.chat.data.entity.MessageContentEntity
import com.velvabex.chat.data.entity.MessageEntity
import com.velvabex.chat.data.request.CreateChatRequest
import com.velvabex.chat.data.request.MarkAsReadRequest
import com.velvabex.chat.data.request.MessageSentRequest
import com.velvabex.chat.data.response.MessageApiModel
import com.velvabex.chat.mapper.ChatEntityMapper
import com.velvabex.chat.mapper.MessageApiMapper
import com.velvabex.chat.mapper.MessageContentEntityMapper
import com.velvabex.chat.network.ChatApi
import io.reactivex.Completable
import io.reactivex.Single

class RemoteChatDataStore(private val chatApi: ChatApi,
                          private val chatEntityMapper: ChatEntityMapper,
                          private val messageEntityMapper: MessageApiMapper,
                          private val messageContentEntityMapper: MessageContentEntityMapper) {


    fun createChat(userId: String, nickName: String): Single<ChatEntity> {
        return chatApi.createChat(CreateChatRequest(userId, nickName)).map { v -> chatEntityMapper.map(v.chat) }
    }

    /**
     * chatId goes both into the path argument and into the request body. The content entity is
     * converted to its API model before sending. The returned entity is mapped from the server's
     * message, not from the local one, which lets the caller swap it in for its local copy.
     */
    fun sendMessage(chatId: String, messageContent: MessageContentEntity): Single<MessageEntity> {
        return chatApi.sendMessage(chatId, MessageSentRequest(chatId, messageContentEntityMapper.toModel(messageContent)))
                .map { v -> messageEntityMapper.map(v.message) }
    }

    /**
     * A null lastMessageId is passed to the API as is. ChatRepositoryImpl uses null to mean the
     * first page.
     */
    fun loadMessages(chatId: String, lastMessageId: String?, limit: Int): Single<List<MessageEntity>> {
        return chatApi.getMessages(chatId, lastMessageId, limit).map { v -> messageEntityMapper.map(v.messages) }
    }

    fun loadChatById(chatId: String): Single<ChatEntity> {
        return chatApi.getChat(chatId).map { v -> chatEntityMapper.map(v.chat) }
    }

    fun markMessageAsRead(chatId: String, messageId: String): Completable {
        return chatApi.markAsRead(chatId, MarkAsReadRequest(messageId))
    }

    /**
     * The Boolean in the pair is the response's hasMore flag, passed on without mapping.
     * ChatRepositoryImpl emits it so its caller knows whether to request the next offset.
     */
    fun loadChats(limit: Int, offset: Int): Single<Pair<List<ChatEntity>, Boolean>> {
        return chatApi.getChats(limit, offset)
                .map { chatsResponse -> Pair(chatEntityMapper.map(chatsResponse.chats), chatsResponse.hasMore) }
    }

    /**
     * Returns the raw response model. ChatRepositoryImpl ignores its value and only waits for
     * success before it removes the chat locally.
     */
    fun deleteChat(chatId: String): Single<MessageApiModel> = chatApi.deleteChat(chatId)

}
