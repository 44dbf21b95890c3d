/*
 * Assembles a player component for one activity context by filling five builder slots with
 * providers for lifecycle, context, controller-change observation, routing and the event bus, then
 * wrapping the result in the component builder. Providers live in ActivityComponentRegistry, a
 * two-level cache keyed first by context and then by provider interface. On a miss they are
 * created by the factory registered for that context. That factory must be registered before
 * create is called unless all five providers are already cached. The resulting component exposes a
 * player controller.
 */
package com.velvabex.videoplayer.component

import android.content.Context
import com.velvabex.base.di.provider.ConductorChangeProvider
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.LifecycleObserverProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.videoplayer.dependencies.ControllerProvider
import com.velvabex.videoplayer.dependencies.EventBusProvider
import com.velvabex.videoplayer.viewdependencies.PlayerDependencies
import java.util.WeakHashMap

interface SinglePlayerComponent : ControllerProvider {

    /**
     * Adds nothing to PlayerDependencies, and buildDependencies returns the base interface rather
     * than this one.
     */
    interface SinglePlayerDependencies : PlayerDependencies

    companion object SinglePlayerFactory {
        // Each dependency is taken from the per-context cache, or created by the context's factory and cached.
        private fun buildDependencies(context: Context): PlayerDependencies {
            // The five blocks below run in a fixed order and each fills one builder slot, all
            // reading and writing the same inner map for this context.
            val builder = VideoPlayerDependenciesImpl.builder()
            // The safe call makes an unknown context count as a miss. On a hit the entry is read
            // again with !! and cast, which throws ClassCastException if the cached value is not a
            // LifecycleObserverProvider.
            if (ActivityComponentRegistry
                    .componentsByActivity[context]?.get(LifecycleObserverProvider::class.java) !=null
            ) {
                builder.setLifecycleModule(
                    ActivityComponentRegistry.componentsByActivity[context]!![LifecycleObserverProvider::class.java]!! as LifecycleObserverProvider?
                )
            } else {
                // On a miss the context's factory is required. A missing factory and a null result
                // from createComponent both reach throwIllegalArgument with the same message.
                val factory = ActivityComponentRegistry
                    .factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(LifecycleObserverProvider::class.java) as LifecycleObserverProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner map is created only when this context has none, so providers already
                // cached for the context under other interfaces are kept. Replacing it every time
                // would drop them.
                if (!ActivityComponentRegistry.componentsByActivity
                        .containsKey(context)
                )
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                // The provider is stored before it is set, so the next call for the same context
                // takes the cache branch and does not ask the factory again.
                ActivityComponentRegistry.componentsByActivity[context]?.put(LifecycleObserverProvider::class.java, component)
                builder.setLifecycleModule(component)
            }

            // The same lookup-or-create steps, here for the context slot.
            if (ActivityComponentRegistry
                    .componentsByActivity[context]?.get(ContextProvider::class.java) !=null
            ) {
               builder.setContextModule(
                ActivityComponentRegistry.componentsByActivity[context]!![ContextProvider::class.java]!! as ContextProvider?
            )
            } else {
                val factory = ActivityComponentRegistry
                    .factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(ContextProvider::class.java) as ContextProvider?
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.componentsByActivity
                        .containsKey(context)
                )
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                ActivityComponentRegistry.componentsByActivity[context]?.put(ContextProvider::class.java, component)
                builder.setContextModule(component)
            }

            // ConductorChangeProvider fills the observer slot.
            if (ActivityComponentRegistry
                    .componentsByActivity[context]?.get(ConductorChangeProvider::class.java) !=null
            ) {
                builder.setObserverModule(
                ActivityComponentRegistry.componentsByActivity[context]!![ConductorChangeProvider::class.java]!! as ConductorChangeProvider?
            )
            } else {
                val factory = ActivityComponentRegistry
                    .factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(ConductorChangeProvider::class.java) as ConductorChangeProvider?
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.componentsByActivity
                        .containsKey(context)
                )
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                ActivityComponentRegistry.componentsByActivity[context]?.put(ConductorChangeProvider::class.java, component)
                builder.setObserverModule(component)
            }

            // RouterProvider fills the navigator slot.
            if (ActivityComponentRegistry
                    .componentsByActivity[context]?.get(RouterProvider::class.java) !=null
            ) {
                builder.setNavigatorModule(
                ActivityComponentRegistry.componentsByActivity[context]!![RouterProvider::class.java]!! as RouterProvider?
            )
            } else {
                val factory = ActivityComponentRegistry
                    .factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(RouterProvider::class.java) as RouterProvider?
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.componentsByActivity
                        .containsKey(context)
                )
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                ActivityComponentRegistry.componentsByActivity[context]?.put(RouterProvider::class.java, component)
                builder.setNavigatorModule(component)
            }

            // EventBusProvider fills the video slot. Block order decides what stays cached after a
            // failure: if, say, the router block fails, the lifecycle, context and observer
            // providers remain in the map.
            if (ActivityComponentRegistry
                    .componentsByActivity[context]?.get(EventBusProvider::class.java) !=null
            ) {
                builder.setVideoModule(
                ActivityComponentRegistry.componentsByActivity[context]!![EventBusProvider::class.java]!! as EventBusProvider?
            )
            } else {
                val factory = ActivityComponentRegistry
                    .factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(EventBusProvider::class.java) as EventBusProvider?
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.componentsByActivity
                        .containsKey(context)
                )
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                ActivityComponentRegistry.componentsByActivity[context]?.put(EventBusProvider::class.java, component)
                builder.setVideoModule(component)
            }
            // Example: for a context seen for the first time, all five blocks miss, the factory is
            // asked five times, and the inner map ends with five entries. A second call for the
            // same context hits all five and asks the factory nothing.
            return builder.build()
        }

        /**
         * Each call builds a new component around newly built dependencies, while the providers
         * inside them are reused from the per-context cache.
         */
        fun create(context: Context): SinglePlayerComponent {
            return VideoPlayerComponentImpl.builder()
                .setModule(buildDependencies(context))
                .build()
        }
    }
}
