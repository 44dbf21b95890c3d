/*
 * Wires PushService in two stages. buildDependencies pulls nine feature interfaces from
 * GlobalComponentRegistry into an intermediate PushServiceDependencyProvider. createComponent then
 * passes that provider as the sole dependency of the component whose inject fills the service. No
 * instance is kept in this companion, so each createComponent call repeats every registry lookup
 * and builds both graphs anew.
 */
package com.velvabex.push.component

import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.push.dependencies.PushDependencies
import com.velvabex.push.dependencies.PushStoreDependencies
import com.velvabex.push.service.PushService
import com.velvabex.transaction.di.RepositoryProvider
import dagger.Component

@Component(dependencies = [PushServiceDependencies::class])
interface PushServiceComponent2 {

    /**
     * The service can receive only what PushServiceDependencies exposes through its getters, so
     * any new field PushService needs must first be added there.
     */
    fun inject(service: PushService)

    @Component(
        dependencies = [
            JsonDependencies::class,
            FeedDependencies::class,
            ChatProvider::class,
            AnalyticsProvider::class,
            PushDependencies::class,
            ProfileDependencies::class,
            CoreDependencies::class,
            PushStoreDependencies::class,
            RepositoryProvider::class
        ]
    )
    /**
     * This inner component extends PushServiceDependencies, so Dagger must be able to satisfy each
     * of those getters, by type, from the provision methods of the nine listed dependencies.
     */
    interface PushServiceDependencyProvider : PushServiceDependencies

    companion object {

        /**
         * Lookups here use the reified get<T>() form rather than the Class-keyed index. Setter
         * names do not follow the interface names; for example, setBaseComponent receives
         * JsonDependencies.
         */
        private fun buildDependencies(): PushServiceDependencyProvider =
            PushFeatureComponentImpl.builder()
                .setBaseComponent(GlobalComponentRegistry.get<JsonDependencies>())
                .setChatComponent(GlobalComponentRegistry.get<ChatProvider>())
                .setAnalyticsComponent(GlobalComponentRegistry.get<AnalyticsProvider>())
                .setPushCoreComponent(GlobalComponentRegistry.get<PushDependencies>())
                .setProfileComponent(GlobalComponentRegistry.get<ProfileDependencies>())
                .setCoreSettingsComponent(GlobalComponentRegistry.get<CoreDependencies>())
                .setPushConfigComponent(GlobalComponentRegistry.get<PushStoreDependencies>())
                .setTransactionComponent(GlobalComponentRegistry.get<RepositoryProvider>())
                .setFeedComponent(GlobalComponentRegistry.get<FeedDependencies>())
                .build()

        /**
         * The intermediate provider is built first because the outer builder needs it as its only
         * dependency before build().
         */
        fun createComponent(): PushServiceComponent2 = PushServiceInjector.builder()
            .component(buildDependencies())
            .build()
    }
}
