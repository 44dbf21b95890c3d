/*
 * Builds the dependency graph for TempleCommentsScreen. get wraps the ChatDependencies produced by
 * createComponent in a chat view component. createComponent fills one builder with three
 * context-bound providers (ContextProvider, WindowBoundsProvider and NavigatorProvider), each read
 * from ActivityComponentRegistry or created by that context's factory and then cached. It then
 * adds six app-wide dependencies taken from GlobalComponentRegistry. A factory must be registered
 * for the context before the first call, or the lookup ends in throwIllegalArgument.
 */
package com.velvabex.temple_chat_presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.search.di.SearchComponentProvider
import com.velvabex.temple_chat_presentation.dependencies.ChatDependencies
import com.velvabex.temple_chat_presentation.comments2.TempleCommentsScreen
import java.util.WeakHashMap

interface TempleCommentsComponent : Component {
    fun inject(screen: TempleCommentsScreen)

    interface TempleCommentsSubComponent : ChatDependencies

    companion object Holder {

        /**
         * Every call produces a new component; reuse happens only inside the registries below.
         */
        operator fun get(context: Context): TempleCommentsComponent {
            val chatComponent = DaggerChatViewComponent.builder()
                    .dependencies(createComponent(context))
                    .build()
            return chatComponent
        }

        /**
         * Each dependency is set on the builder as soon as it is resolved, and build is called
         * only after all nine setters have run.
         */
        private fun createComponent(context: Context): ChatDependencies {
            val chatComponent = DaggerTempleChatComponent.builder()
            // Context-bound components are reused from the cache for this context, or created and cached
            val contextProvider = ActivityComponentRegistry.components[context]
                    ?.get(ContextProvider::class.java) as ContextProvider?
                    ?: run {
                        // A miss requires the context's factory. A missing factory and a null from
                        // create both end in throwIllegalArgument with the same message, so the
                        // two cases look alike.
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(ContextProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        // The inner WeakHashMap must exist before the put below, because the put
                        // runs through a safe call and would store nothing if the map were absent.
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, component)
                        // The factory result is cast to the requested type; a result of any other
                        // type throws ClassCastException here.
                        component as ContextProvider
                    }
            chatComponent.setContextProvider(contextProvider)
            // Repeats the same lookup-or-create steps, keyed by WindowBoundsProvider. The cached
            // instance is shared with the pinned-message component, which reads the same key for
            // the same context.
            val windowBoundsProvider = ActivityComponentRegistry.components[context]
                    ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
                    ?: run {
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(WindowBoundsProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, component)
                        component as WindowBoundsProvider
                    }
            chatComponent.setWindowBoundsProvider(windowBoundsProvider)
            // Repeats the same steps for NavigatorProvider.
            val navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
                    ?: run {
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(NavigatorProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                        component as NavigatorProvider
                    }
            chatComponent.setNavigatorProvider(navigatorProvider)
            // Global components are created once and cached by their class
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            // The value is read back from the map instead of being kept from the create call, so
            // the builder receives the cached instance on the first call and on every later call.
            chatComponent.setCoreDependencies(
                    GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?
            )
            // The feed, profile, container, search and analytics dependencies follow the same
            // create-once-then-read pattern, each under its own class key.
            if (!GlobalComponentRegistry.components.containsKey(FeedDependencies::class.java)) {
                GlobalComponentRegistry.components[FeedDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(FeedDependencies::class.java)
            }
            chatComponent.setFeedDependencies(
                    GlobalComponentRegistry.components[FeedDependencies::class.java] as FeedDependencies?
            )
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            chatComponent.setProfileDependencies(
                    GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?
            )
            if (!GlobalComponentRegistry.components.containsKey(ContainerDependencies::class.java)) {
                GlobalComponentRegistry.components[ContainerDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ContainerDependencies::class.java)
            }
            chatComponent.setContainerDependencies(
                    GlobalComponentRegistry.components[ContainerDependencies::class.java] as ContainerDependencies?
            )
            if (!GlobalComponentRegistry.components.containsKey(SearchComponentProvider::class.java)) {
                GlobalComponentRegistry.components[SearchComponentProvider::class.java] =
                        GlobalComponentRegistry.factory.create(SearchComponentProvider::class.java)
            }
            chatComponent.setSearchComponentProvider(
                    GlobalComponentRegistry.components[SearchComponentProvider::class.java] as SearchComponentProvider?
            )
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            chatComponent.setAnalyticsProvider(
                    GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?
            )

            // Returns the built graph as ChatDependencies for get to pass on.
            return chatComponent.build()
        }
    }

}
