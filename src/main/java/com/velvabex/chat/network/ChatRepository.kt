/*
 * Implements ChatApi on top of the Retrofit-backed ChatService, turning each ApiResponse envelope
 * into its plain body. Every call except markAsRead goes through handleResponse, which checks
 * connectivity once, when the Single is built, and then maps the server status either to the body
 * or to an ApiErrorException. markAsRead returns the service Completable directly, so it skips
 * both the connectivity check and the status mapping.
 */
package com.velvabex.chat.network

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.data.network.errors.ApiErrorHandler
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

class ChatRepository(
        private val chatService: ChatService,
        private val apiErrorProvider: ApiErrorHandler,
        private val networkStateProvider: NetworkStateProvider
) : ChatApi {

    override fun deleteChat(chatId: String): Single<MessageApiModel> {
        return handleResponse(chatService.deleteChat(chatId))
    }

    override fun getChats(limit: Int, offset: Int): Single<ChatListResponse> {
        return handleResponse(chatService.getChats(limit, offset))
    }

    override fun getMessages(chatId: String, lastMessageId: String?, limit: Int): Single<MessageListResponse> {
        return handleResponse(chatService.getMessages(chatId, lastMessageId, limit))
    }

    override fun sendMessage(chatId: String, messageContent: MessageSentRequest): Single<SentMessageResponse> {
        return handleResponse(chatService.sendMessage(chatId, messageContent))
    }

    override fun createChat(createChatRequest: CreateChatRequest): Single<CreateChatResponse> {
        return handleResponse(chatService.createChat(createChatRequest))
    }

    override fun markAsRead(chatId: String, request: MarkAsReadRequest): Completable {
        return chatService.markAsRead(chatId, request)
    }

    override fun getChat(chatId: String): Single<CreateChatResponse> {
        return handleResponse(chatService.getChat(chatId))
    }

    // Unwraps the response envelope: status 0 yields the body, anything else or being offline fails
    private fun <T> handleResponse(presenceResponseSingle: Single<ApiResponse<T>>): Single<T> {
        // isConnected is read when the caller asks for the Single, not at subscription, so a
        // Single built while online and subscribed after the connection drops still goes to the
        // network.
        return if (networkStateProvider.isConnected) {
            presenceResponseSingle.flatMap {
                when {
                    it.status == 0 -> Single.just(it.body)
                    // handleAnswer is consulted for each non-zero status. Whether it returns true
                    // or false, the caller gets an ApiErrorException carrying that status and
                    // message; for example, status 401 yields ApiErrorException(401, message).
                    apiErrorProvider.handleAnswer(it) -> Single.error(ApiErrorException(it.status, it.message))
                    else -> Single.error(ApiErrorException(it.status, it.message))
                }
            }
        } else {
            // -2: no internet connection
            Single.error(ApiErrorException(-2))
        }
    }
}
