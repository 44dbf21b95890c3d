/*
 * Builds the Dagger component that injects EpisodeCommentsFragment, in two stages.
 * createSubcomponent gathers eight providers into a nested component that exposes
 * EpisodeCommentDependencies. createComponent then hands that nested component to the outer one,
 * which adds CommentModule. Three providers (context, navigator, window bounds) come from
 * ActivityComponentRegistry, keyed by Context and then by class. The other five come from
 * GlobalComponentRegistry, keyed by class alone. Each provider is made by its registry's factory
 * only when missing and is then stored for reuse.
 */
package com.velvabex.comments.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.comments.presentation.episode.deps.EpisodeCommentDependencies
import com.velvabex.comments.presentation.episodecomments.EpisodeCommentsFragment
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.search.di.SearchComponentProvider
import java.util.WeakHashMap

/**
 * The nested component is a component dependency, so CommentModule's bindings can use whatever its
 * EpisodeCommentDependencies getters expose.
 */
@dagger.Component(dependencies = [EpisodeCommentComponent.EpisodeCommentSubcomponent::class],
        modules = [CommentModule::class])
interface EpisodeCommentComponent : Component {

    /**
     * Dagger implements each EpisodeCommentDependencies getter through a matching provision method
     * on one of these eight dependency types, and its builder takes one setter per type.
     */
    @dagger.Component(dependencies = [
        ContextProvider::class,
        NavigatorProvider::class,
        AnalyticsProvider::class,
        CoreDependencies::class,
        ProfileDependencies::class,
        FeedDependencies::class,
        SearchComponentProvider::class,
        WindowBoundsProvider::class]
    )
    interface EpisodeCommentSubcomponent : EpisodeCommentDependencies

    /**
     * Members injection fills the fragment's injected fields from this component's graph.
     */
    fun inject(fragment: EpisodeCommentsFragment)

    companion object {

        // Context-bound components are cached per context, global ones once per type
        private fun createSubcomponent(context: Context): EpisodeCommentSubcomponent {
            val builder = CommentsDependenciesComponent.builder()

            // If there is no map for the Context, or no entry for the class, control falls into
            // run. There the Context's registered factory creates the provider, and the call fails
            // with the shown message if no factory is registered or it returns null.
            val contextProvider = ActivityComponentRegistry.components[context]
                    ?.get(ContextProvider::class.java) as ContextProvider?
                    ?: run {
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.createComponent(ContextProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        // Each Context gets its own WeakHashMap, made on first use. For a fresh
                        // Context this branch creates it, and the later lookups below reuse it.
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        // Because the provider is stored before it is returned, a first call for
                        // Context A makes three factory calls. A second call for A finds all three
                        // providers and makes none.
                        ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, component)
                        component as ContextProvider
                    }
            builder.setAppDependencies(contextProvider)

            // Same lookup-or-create steps, for NavigatorProvider.
            val navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
                    ?: run {
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.createComponent(NavigatorProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                        component as NavigatorProvider
                    }
            builder.setNavigatorDependencies(navigatorProvider)

            // Each global provider is created once and shared across Contexts. The cast that
            // follows needs the stored value to be a non-null AnalyticsProvider or it throws.
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsDependencies(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider)

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            builder.setBaseDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.setProfileDependencies(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)

            if (!GlobalComponentRegistry.components.containsKey(FeedDependencies::class.java)) {
                GlobalComponentRegistry.components[FeedDependencies::class.java] =
                        GlobalComponentRegistry.factory.createComponent(FeedDependencies::class.java)
            }
            builder.setFeedDependencies(GlobalComponentRegistry.components[FeedDependencies::class.java] as FeedDependencies)

            if (!GlobalComponentRegistry.components.containsKey(SearchComponentProvider::class.java)) {
                GlobalComponentRegistry.components[SearchComponentProvider::class.java] =
                        GlobalComponentRegistry.factory.createComponent(SearchComponentProvider::class.java)
            }
            builder.setSearchDependencies(GlobalComponentRegistry.components[SearchComponentProvider::class.java] as SearchComponentProvider)

            // Same lookup-or-create steps, for WindowBoundsProvider, which goes to
            // setContextDependencies.
            val windowBoundsProvider = ActivityComponentRegistry.components[context]
                    ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
                    ?: run {
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.createComponent(WindowBoundsProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, component)
                        component as WindowBoundsProvider
                    }
            builder.setContextDependencies(windowBoundsProvider)

            return builder.build()
        }

        // Each call builds new component instances around the cached providers. Two calls for one
        // Context share those providers but not any component-scoped bindings.
        fun createComponent(context: Context): EpisodeCommentComponent {
            return CommentsComponent.builder()
                    .setDependencies(createSubcomponent(context))
                    .build()
        }
    }
}
