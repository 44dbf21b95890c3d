/*
 * Builds the dependency graph for CreatePinnedCommentController from providers bound to one
 * Context. get first assembles a navigation component in createComponent, then passes it as
 * dependencies to the chat component builder. createComponent takes a WindowBoundsProvider and
 * then a NavigatorProvider from ActivityComponentRegistry, creating and caching each one on a
 * miss, so repeat calls for the same context reuse those instances. A factory must be registered
 * for the context before the first miss.
 */
package com.velvabex.temple_chat_presentation.di

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.temple_chat_presentation.dependencies.ChatNavigationDependencies
import com.velvabex.temple_chat_presentation.comments2.CreatePinnedCommentController
import java.util.WeakHashMap

interface CreatePinnedMessageComponent : Component {
    fun inject(controller: CreatePinnedCommentController)

    interface PinnedMessageSubComponent : ChatNavigationDependencies

    companion object Holder {

        /**
         * Each call builds a fresh chat component; only the two providers underneath are shared
         * through the cache.
         */
        operator fun get(context: Context): CreatePinnedMessageComponent {
            val chatComponent = DaggerChatComponent.builder()
                    .dependencies(createComponent(context))
                    .build()
            return chatComponent
        }

        private fun createComponent(context: Context): ChatNavigationDependencies {
            val navigationComponent = DaggerNavigationComponent.builder()
            // Reuse the component cached for this context, or create and cache it
            val windowBoundsProvider = ActivityComponentRegistry.components[context]
                    ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
                    ?: run {
                        // A cache miss requires the context's factory. If there is no factory, or
                        // create returns null, the code falls through to throwIllegalArgument with
                        // the same message.
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(WindowBoundsProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        // The per-context map must exist before the put, because the put runs
                        // through a safe call and would silently store nothing if the map were
                        // missing.
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, component)
                        component as WindowBoundsProvider
                    }
            navigationComponent.baseComponent(windowBoundsProvider)
            // Repeats the same lookup-or-create steps, keyed by NavigatorProvider.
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
            navigationComponent.navigatorComponent(navigatorProvider)
            return navigationComponent.build()
        }
    }
}
