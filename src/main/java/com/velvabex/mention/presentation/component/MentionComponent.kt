/*
 * Builds the mention feature's component by assembling its MentionDependencies from two
 * registries. An activity-scoped LifecycleObserverProvider is looked up in
 * ActivityComponentRegistry by context; on a miss it is created by that context's factory and
 * stored back. CoreDependencies and SearchComponentProvider come from GlobalComponentRegistry, and
 * its factory creates each one on first use. The context passed in must be the key the activity
 * registry was set up with, or creation throws.
 */
package com.velvabex.mention.presentation.component

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.LifecycleObserverProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.mention.presentation.controller.MentionEditTextController
import com.velvabex.mention.presentation.di.MentionDependencies
import com.velvabex.search.di.SearchComponentProvider
import java.util.WeakHashMap

interface MentionComponent : Component {

    fun inject(controller: MentionEditTextController)

    companion object {

        // MentionEditTextController.inject calls this with its activity as the context.
        fun create(context: Context): MentionComponent {
            return MentionComponentImpl.builder()
                    .mentionDependencies(buildDependencies(context))
                    .build()
        }

        private fun buildDependencies(context: Context): MentionDependencies {
            val builder = MentionDependenciesImpl.builder()

            // activity scoped provider: taken from the registry cache or created by the activity's factory
            var lifecycleObserverProvider = ActivityComponentRegistry.components[context]
                    ?.get(LifecycleObserverProvider::class.java) as LifecycleObserverProvider?
            if (lifecycleObserverProvider == null) {
                // Both a missing factory and a factory that returns null end in
                // throwIllegalArgument with the same message.
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(LifecycleObserverProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is a WeakHashMap keyed by class and is created lazily when
                // the first provider for this context is stored.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(LifecycleObserverProvider::class.java, created)
                // The created object is cast without a check, so a factory that returns another
                // type throws ClassCastException here.
                lifecycleObserverProvider = created as LifecycleObserverProvider
            }
            builder.lifecycleObserverProvider(lifecycleObserverProvider)

            // global dependencies are created once and cached by class
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                // Presence is tested with containsKey, so once a key is stored the factory is not
                // called for it again.
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.coreDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)
            if (!GlobalComponentRegistry.components.containsKey(SearchComponentProvider::class.java)) {
                GlobalComponentRegistry.components[SearchComponentProvider::class.java] =
                        GlobalComponentRegistry.factory.create(SearchComponentProvider::class.java)
            }
            builder.searchComponent(GlobalComponentRegistry.components[SearchComponentProvider::class.java] as SearchComponentProvider)
            return builder.build()
        }
    }

    /**
     * Adds no members of its own; it only extends MentionDependencies.
     */
    interface MentionDependenciesComponent : MentionDependencies
}
