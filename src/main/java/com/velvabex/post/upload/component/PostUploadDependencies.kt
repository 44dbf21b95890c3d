/*
 * Lists the services the upload feature needs from outside itself: a thread executor and
 * post-execution thread for running use cases, push, the Android context, a network state
 * provider, and repositories for profile, media, transactions and feed, plus a media uploader.
 */
package com.velvabex.post.upload.component

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.media.image.MediaUploader
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.domain.PushRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface PostUploadDependencies {

    /**
     * Paired with postExecutionThread, matching the two executor arguments every use case here
     * takes.
     */
    fun threadExecutor(): ThreadExecutor

    fun postExecutionThread(): PostExecutionThread

    fun pushManager(): PushRepository

    fun context(): Context

    fun getProfileRepository(): ProfileRepository

    fun getMediaUploader(): MediaUploader

    fun getTransactionRepository(): TransactionRepository

    fun getNetworkClient(): NetworkStateProvider

    fun getFeedRepository(): FeedRepository

    fun getMediaRepository(): MediaRepository
}
