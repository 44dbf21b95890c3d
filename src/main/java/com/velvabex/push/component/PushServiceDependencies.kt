/*
 * Lists the nine objects the PushService component can hand out, each of which the intermediate
 * provider has to satisfy.
 */
package com.velvabex.push.component

import com.google.gson.Gson
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.notification2.NotificationPoster
import com.velvabex.push.notifier.PushTokenManager
import com.velvabex.transaction.repository2.TransactionRepository

interface PushServiceDependencies {
    /**
     * Dagger binds by type, not by property name, so this getter exposes the ThreadExecutor
     * binding and the next one exposes the PostExecutionThread binding.
     */
    val networkConfig: ThreadExecutor
    val networkClient: PostExecutionThread
    val gson: Gson
    val profileRepository: ProfileRepository
    val analytics: AnalyticsKit
    val transactionRepository: TransactionRepository
    val chatRepository: ChatRepository
    val pushConfig: NotificationPoster
    val pushStore: PushTokenManager
}
