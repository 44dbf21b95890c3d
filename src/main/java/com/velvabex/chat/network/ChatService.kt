/*
 * Retrofit declaration of the chat REST endpoints under api/v2.0/chats. Each one returns an RxJava
 * Single of the server's ApiResponse envelope, except markAsRead, which returns a Completable. The
 * paths have no leading slash, so Retrofit resolves them against the base URL's path.
 * ChatRepository consumes these calls and unwraps the envelope.
 */
package com.velvabex.chat.network

import com.velvabex.base.data.network.ApiResponse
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {

    @GET("api/v2.0/chats")
    fun getChats(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<ApiResponse<ChatListResponse>>

    @POST("api/v2.0/chats")
    fun createChat(@Body createChatRequest: CreateChatRequest): Single<ApiResponse<CreateChatResponse>>

    @GET("api/v2.0/chats/{chatId}")
    fun getChat(@Path("chatId") chatId: String): Single<ApiResponse<CreateChatResponse>>

    @POST("api/v2.0/chats/{chatId}/messages")
    fun sendMessage(@Path("chatId") chatId: String, @Body messageContent: MessageSentRequest): Single<ApiResponse<SentMessageResponse>>

    /**
     * Retrofit drops a null query value, so getMessages("42", null, 20) requests
     * api/v2.0/chats/42/messages?limit=20, while a non-null lastMessageId adds it as a second
     * parameter.
     */
    @GET("api/v2.0/chats/{chatId}/messages")
    fun getMessages(@Path("chatId") chatId: String, @Query("lastMessageId") lastMessageId: String?, @Query("limit") limit: Int): Single<ApiResponse<MessageListResponse>>

    @DELETE("api/v2.0/chats/{chatId}")
    fun deleteChat(@Path("chatId") chatId: String): Single<ApiResponse<MessageApiModel>>

    /**
     * The Completable ignores any response body and completes on a successful HTTP status.
     */
    @POST("api/v2.0/chats/{chatId}/last_read_message")
    fun markAsRead(@Path("chatId") chatId: String, @Body request: MarkAsReadRequest): Completable
}
