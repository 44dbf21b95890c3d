/*
 * Declares the providers a profile screen needs. These are the two threading types, analytics, the
 * profile repository, a container cache, the feed repository and the post-upload repository.
 */
package com.velvabex.showconstructor.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.post.upload.domain.PostUploadRepository
import com.velvabex.profile.repository.ProfileRepository

interface ProfileDependencies {
    fun baseSettings(): PostExecutionThread
    fun baseConfig(): ThreadExecutor
    fun analyticsTracker(): AnalyticsKit
    fun profileRouter(): ProfileRepository
    /**
     * containerRouter returns the ContainerCache, not a router type.
     */
    fun containerRouter(): ContainerCache
    fun feedRepository(): FeedRepository
    fun postUploadFlow(): PostUploadRepository
}
