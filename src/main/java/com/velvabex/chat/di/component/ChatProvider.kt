package com.velvabex.chat.di.component

import com.velvabex.chat.data.cache.db.ChatDatabase
import com.velvabex.chat.repository3.ChatRepository

/**
 * What the chat component gives the rest of the app: its database and its repository.
 */
interface ChatProvider {
    fun getChatDatabase(): ChatDatabase

    fun getChatRepository(): ChatRepository
}
