package com.velvabex.chat.di.factory

import android.content.Context
import androidx.room.Room
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.chat.data.cache.db.ChatDatabase
import com.velvabex.chat.network.ChatApi
import com.velvabex.chat.network.ChatRepository
import com.velvabex.chat.network.ChatService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * What DaggerChatComponent's factories (ChatApiFactory, ChatDatabaseFactory, ChatRepositoryFactory) provide.
 */
@Module
abstract class ChatModule {

    companion object {
        @JvmStatic
        @Provides
        fun provideChatApi(retrofit: Retrofit): ChatService = retrofit.create(ChatService::class.java)

        @JvmStatic
        @Provides
        fun provideChatDatabase(context: Context): ChatDatabase = Room.databaseBuilder(context, ChatDatabase::class.java, "chat-db")
                .fallbackToDestructiveMigration()
                .build()

        @JvmStatic
        @Provides
        fun provideChatRepository(chatService: ChatService, networkStateProvider: NetworkStateProvider,
                                  errorHandler: ApiErrorHandler): ChatApi =
                ChatRepository(chatService, errorHandler, networkStateProvider)
    }
}
