/*
 * Builds the injector for a SingleVideoPlayerView, supplying its player controller through the
 * activity's ControllerProvider. The provider comes from the same per-context registry cache, or
 * from the context's factory on a miss, and the injector is built around dependencies made from
 * it. A factory must be registered for the context unless a ControllerProvider is already cached.
 */
package com.velvabex.videoplayer.component

import android.content.Context
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.videoplayer.SingleVideoPlayerView
import com.velvabex.videoplayer.dependencies.ControllerProvider
import com.velvabex.videoplayer.viewdependencies.PlaybackControllerProvider
import java.util.WeakHashMap

interface VideoPlayerViewComponent {

    /**
     * Exposes playerController through PlaybackControllerProvider, a separate interface from
     * ControllerProvider even though both declare the same property.
     */
    interface VideoPlayerViewDependencies : PlaybackControllerProvider

    fun inject(view: SingleVideoPlayerView)

    companion object VideoPlayerViewFactory {
        // The controller provider is taken from the per-context cache, or created by the context's factory and cached.
        private fun buildDependencies(context: Context): VideoPlayerViewDependencies {
            val builder = VideoPresenterComponentImpl.builder()
            // An unknown context or a missing entry counts as a miss. A cached value of another
            // type makes the cast below throw ClassCastException.
            if (ActivityComponentRegistry
                    .componentsByActivity[context]?.get(ControllerProvider::class.java) !=null
            ) {
                builder.setModule(
                ActivityComponentRegistry.componentsByActivity[context]!![ControllerProvider::class.java]!! as ControllerProvider?
            )
            } else {
                val factory = ActivityComponentRegistry
                    .factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(ControllerProvider::class.java) as ControllerProvider?
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The map is created only when absent, so other providers cached for this context
                // survive.
                if (!ActivityComponentRegistry.componentsByActivity
                        .containsKey(context)
                )
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                ActivityComponentRegistry.componentsByActivity[context]?.put(ControllerProvider::class.java, component)
                builder.setModule(component)
            }
            return builder.build()
        }

        // A new injector is built on every call, and only the ControllerProvider is shared through
        // the cache.
        fun create(context: Context): VideoPlayerViewComponent {
            return VideoPlayerViewInjectorImpl.builder()
                .setModule(buildDependencies(context))
                .build()
        }
    }

}
