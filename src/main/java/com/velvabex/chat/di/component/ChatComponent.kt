package com.velvabex.chat.di.component

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import retrofit2.Retrofit

/**
 * The chat component (DaggerChatComponent), built on what DaggerNetworkComponent supplies.
 */
interface ChatComponent : ChatProvider {

    interface ChatComponentDependencies {
        fun getContext(): Context

        fun getErrorHandler(): ApiErrorHandler

        fun getNetworkHelper(): NetworkStateProvider

        fun getRetrofit(): Retrofit
    }
}
