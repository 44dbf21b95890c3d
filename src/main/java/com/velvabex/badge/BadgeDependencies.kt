/*
 * Lists what the badge component takes from other modules. getSessionStore returns the
 * ThreadExecutor, getSettings returns the PostExecutionThread and getAnalyticsTracker returns
 * AppPreferences. The others return the profile, chat and timeline repositories.
 */
package com.velvabex.badge

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.timeline.contract.TimelineRepository

interface BadgeDependencies {

    fun getSessionStore(): ThreadExecutor

    fun getSettings(): PostExecutionThread

    fun getProfileRepository(): ProfileRepository

    fun getAnalyticsTracker(): AppPreferences

    fun getChatRepository(): ChatRepository

    fun getTimelineRepository(): TimelineRepository
}
