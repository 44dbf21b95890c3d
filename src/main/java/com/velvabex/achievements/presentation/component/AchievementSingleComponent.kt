/*
 * Builds the injection graph for the detail screen of one activity. create first assembles a
 * dependency component from providers and then hands it to the outer builder. The providers come
 * from two registries. Per-activity ones (navigator, window bounds, context) are looked up by the
 * activity context, and app-wide ones are looked up by class. Repeated create calls for the same
 * activity share these cached providers but get new component objects.
 */
package com.velvabex.achievements.presentation.component

import android.content.Context
import com.velvabex.achievements.di.AchievementsRepositoryProvider
import com.velvabex.achievements.presentation.di.AchievementDetailComponent
import com.velvabex.achievements.presentation.injector.AchievementSingleFragment
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component as BaseComponent
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.media.di.MediaProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.post.upload.component.PostUploadProvisions
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface AchievementSingleComponent : BaseComponent {

    /**
     * Injects AchievementSingleFragment; get the component through create.
     */
    fun inject(yourModuleFragment: AchievementSingleFragment)

    interface Component : AchievementDetailComponent

    companion object AchievementSingleComponentFactory {

        /**
         * Each call builds a new dependency component, so providers are reused only through the
         * registries and never through this factory.
         */
        fun create(activityContext: Context): AchievementSingleComponent {
            val builder = DaggerAchievementsComponent.builder()
            builder.setDependencies(buildComponent(activityContext))
            return builder.build()
        }

        /**
         * The navigator and window bounds are resolved before any global provider, but the context
         * provider is resolved after all of them. A failure there through throwIllegalArgument can
         * therefore leave the global entries already created and cached.
         */
        private fun buildComponent(activityContext: Context): AchievementDetailComponent {
            // Activity-scoped components are cached per context and global ones per class;
            // a missing one is created by the registered factory and cached.
            val builder = DaggerAchievementSingleDependencyComponent.builder()

            // The ?. chain gives null both when the context has no map and when the map has no
            // entry for this class; in either case the factory path runs.
            var navigatorProvider = ActivityComponentRegistry.components[activityContext]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // If no factory is registered for this context, the build stops here, before
                // anything is cached for the navigator.
                val factory = ActivityComponentRegistry.factories[activityContext]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created only when it is absent, so providers already
                // cached for this activity are kept; its Class keys are held weakly.
                if (!ActivityComponentRegistry.components.containsKey(activityContext)) {
                    ActivityComponentRegistry.components[activityContext] = WeakHashMap()
                }
                ActivityComponentRegistry.components[activityContext]?.put(NavigatorProvider::class.java, component)
                // The object is cached before this cast. If it is not a NavigatorProvider, the
                // cast throws, and the same cached entry makes the lookup cast throw on later
                // calls too.
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigatorComponent(navigatorProvider)

            // Same lookup-or-create sequence as the navigator, keyed by WindowBoundsProvider in
            // the same per-context map.
            var windowBoundsProvider = ActivityComponentRegistry.components[activityContext]
                ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = ActivityComponentRegistry.factories[activityContext]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(activityContext)) {
                    ActivityComponentRegistry.components[activityContext] = WeakHashMap()
                }
                ActivityComponentRegistry.components[activityContext]?.put(WindowBoundsProvider::class.java, component)
                windowBoundsProvider = component as WindowBoundsProvider
            }
            builder.setViewObserverComponent(windowBoundsProvider)

            // Global entries are checked with containsKey, not for null. A null returned by the
            // global factory is stored, the key then counts as present, and later builds pass that
            // null on without calling create again.
            if (!GlobalComponentRegistry.components.containsKey(AchievementsRepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[AchievementsRepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AchievementsRepositoryProvider::class.java)
            }
            // The nullable cast hands the builder either the cached provider or null; a non-null
            // entry of another type throws ClassCastException.
            builder.setAchievementsDependencies(
                GlobalComponentRegistry.components[AchievementsRepositoryProvider::class.java] as AchievementsRepositoryProvider?
            )

            // Core, profile, feed, media, post upload and container follow the same check, create,
            // cast and set pattern, each under its own class key.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setBaseComponent(
                GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?
            )

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(
                GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?
            )

            if (!GlobalComponentRegistry.components.containsKey(FeedDependencies::class.java)) {
                GlobalComponentRegistry.components[FeedDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(FeedDependencies::class.java)
            }
            builder.setFeedComponent(
                GlobalComponentRegistry.components[FeedDependencies::class.java] as FeedDependencies?
            )

            if (!GlobalComponentRegistry.components.containsKey(MediaProvider::class.java)) {
                GlobalComponentRegistry.components[MediaProvider::class.java] =
                    GlobalComponentRegistry.factory.create(MediaProvider::class.java)
            }
            builder.setMediaComponent(
                GlobalComponentRegistry.components[MediaProvider::class.java] as MediaProvider?
            )

            if (!GlobalComponentRegistry.components.containsKey(PostUploadProvisions::class.java)) {
                GlobalComponentRegistry.components[PostUploadProvisions::class.java] =
                    GlobalComponentRegistry.factory.create(PostUploadProvisions::class.java)
            }
            builder.setPostUploadComponent(
                GlobalComponentRegistry.components[PostUploadProvisions::class.java] as PostUploadProvisions?
            )

            if (!GlobalComponentRegistry.components.containsKey(ContainerDependencies::class.java)) {
                GlobalComponentRegistry.components[ContainerDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ContainerDependencies::class.java)
            }
            builder.setContainerComponent(
                GlobalComponentRegistry.components[ContainerDependencies::class.java] as ContainerDependencies?
            )

            // Example: the navigator and window bounds are cached, but the context provider is
            // absent and no factory is registered. This lookup then fails after every global
            // provider above has already been created and stored.
            var contextProvider = ActivityComponentRegistry.components[activityContext]
                ?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                val factory = ActivityComponentRegistry.factories[activityContext]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(activityContext)) {
                    ActivityComponentRegistry.components[activityContext] = WeakHashMap()
                }
                ActivityComponentRegistry.components[activityContext]?.put(ContextProvider::class.java, component)
                contextProvider = component as ContextProvider
            }
            builder.setContextComponent(contextProvider)

            // Analytics comes last. Like the other globals, it is created at most once per
            // registry key, and that entry is shared with the list component factory in this
            // package.
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsComponent(
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?
            )

            // build runs only after every setter above; a failed lookup throws before this point,
            // so a partly filled builder is never built.
            return builder.build()
        }
    }
}
