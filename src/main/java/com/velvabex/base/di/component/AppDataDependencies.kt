package com.velvabex.base.di.component

import android.content.Context
import androidx.work.WorkManager
import com.google.gson.Gson
import com.velvabex.achievements.cache.AchievementsRepository
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.chat.data.cache.db.ChatDatabase
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.feed.data.cache.db.FeedRoomDatabase
import com.velvabex.goods.data.cache.db.GoodsRoomDatabase
import com.velvabex.phonebook.data.db.FriendDataBase
import com.velvabex.post.upload.data.db.PostUploadRoomDatabase
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.notification2.NotificationPoster
import com.velvabex.push.notifier.scheduling.channel.TokenRegistrar
import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase

/**
 * What AppDataComponent reads from its dependency; BaseComponent provides it.
 */
interface AppDataDependencies {
    val context: Context
    val gson: Gson
    val threadExecutor: ThreadExecutor
    val postExecutionThread: PostExecutionThread
    val profileRepository: ProfileRepository
    val tokenRegistrar: TokenRegistrar
    val authRepository: AuthRepository
    val achievementsRepository: AchievementsRepository
    val timelineDatabase: TimelineRoomDatabase
    val feedDatabase: FeedRoomDatabase
    val profileDatabase: ProfileRoomDatabase
    val goodsDatabase: GoodsRoomDatabase
    val friendDatabase: FriendDataBase
    val postUploadDatabase: PostUploadRoomDatabase
    val chatDatabase: ChatDatabase
    val containerCache: ContainerCache
    val notificationPoster: NotificationPoster
    val workManager: WorkManager
}
