package com.velvabex.showconstructor.component

import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.post.upload.component.PostUploadProvisions
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.showconstructor.camera.EpisodePreviewController
import javax.inject.Provider

/**
 * Injects the episode preview of the show constructor (PostUploadComponent) from the app-wide
 * components that ShowConstructorDependencyComponent gathers.
 */
interface EpisodePreviewChildComponent : Component {

    fun inject(episodePreviewController: EpisodePreviewController)

    companion object {

        val provider: Provider<EpisodePreviewChildComponent> = Provider {
            PostUploadComponent.builder()
                .setDependencies(
                    ShowConstructorDependencyComponent.builder()
                        .setBaseComponent(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                        .setProfileDependencies(GlobalComponentRegistry.getComponent(ProfileDependencies::class.java))
                        .setPostUploadDependencies(GlobalComponentRegistry.getComponent(PostUploadProvisions::class.java))
                        .setFeedDependencies(GlobalComponentRegistry.getComponent(FeedDependencies::class.java))
                        .setContainerDependencies(GlobalComponentRegistry.getComponent(ContainerDependencies::class.java))
                        .setAnalyticsDependencies(GlobalComponentRegistry.getComponent(AnalyticsProvider::class.java))
                        .build()
                )
                .build()
        }
    }
}
