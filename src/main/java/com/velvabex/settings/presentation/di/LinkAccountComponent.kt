/*
 * Builds the Dagger graph that injects LinkAccountFragment from both per-context and process-wide
 * registries. create(context) assembles a LinkAccountSubcomponent through
 * DaggerLinkAccountComponent_LinkAccountSubcomponent and hands it to DaggerScreenComponent. The
 * window bounds, context, navigator and helper providers are read from ActivityComponentRegistry
 * under the given context, and that context's factory makes them only on a miss.
 * ProfileDependencies, CoreDependencies and AuthComponentProvider come from
 * GlobalComponentRegistry under the same create-if-absent rule. A factory must be registered for
 * the context before the first create call for it, or building fails.
 */
package com.velvabex.settings.presentation.di

import android.content.Context
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.gsa.di.HelperProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.settings.presentation.di2.SettingsAppDependencies
import com.velvabex.settings.presentation.view.screens.LinkAccountFragment
import java.util.WeakHashMap

interface LinkAccountComponent : Component {

    companion object FACTORY {

        /**
         * Calling again with the same context reuses every cached provider and global dependency;
         * only the returned component is new.
         */
        fun create(context: Context): LinkAccountComponent {
            val builder = DaggerScreenComponent.builder()
            builder.component(buildComponent(context))
            return builder.build()
        }

        /**
         * Each per-context block reads the provider from the context's map. On a miss it fetches
         * the factory, creates the provider, adds a WeakHashMap for the context if none exists,
         * stores the provider and casts it.
         */
        private fun buildComponent(context: Context): LinkAccountSubcomponent {
            val builder = DaggerLinkAccountComponent_LinkAccountSubcomponent.builder()
            // Activity components are cached per context; a missing factory means the registry was not set up
            var windowBoundsProvider =
                ActivityComponentRegistry.components[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                // The factory is consulted only on a miss, so a context whose providers are all
                // stored needs none; a missing factory and a null create result both end in the
                // same throwIllegalArgument message.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The map for a context is made lazily: for a new context it is created here, and
                // the later provider blocks find it already present.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, created)
                windowBoundsProvider = created as WindowBoundsProvider
            }
            builder.windowBoundsProvider(windowBoundsProvider)
            // Same lookup-or-create steps, keyed by ContextProvider; for example, a context
            // already used by NewcomerComponent has this provider stored and skips the factory.
            var contextProvider =
                ActivityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.contextProvider(contextProvider)
            var navigatorProvider =
                ActivityComponentRegistry.components[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, created)
                navigatorProvider = created as NavigatorProvider
            }
            builder.navigatorProvider(navigatorProvider)
            // Global dependencies are keyed by class alone, so this ProfileDependencies is the
            // same object that BlockListComponent reads under that key.
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            // The cast throws if the registry holds null or another type under this key.
            builder.profileDependencies(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.coreDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)
            // HelperProvider is per-context like the first three providers, although it is
            // requested after the global ones.
            var helperProvider =
                ActivityComponentRegistry.components[context]?.get(HelperProvider::class.java) as HelperProvider?
            if (helperProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(HelperProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(HelperProvider::class.java, created)
                helperProvider = created as HelperProvider
            }
            builder.helperProvider(helperProvider)
            if (!GlobalComponentRegistry.components.containsKey(AuthComponentProvider::class.java)) {
                GlobalComponentRegistry.components[AuthComponentProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AuthComponentProvider::class.java)
            }
            // Among the component builders shown, only this one takes AuthComponentProvider.
            builder.authComponentProvider(GlobalComponentRegistry.components[AuthComponentProvider::class.java] as AuthComponentProvider)
            return builder.build()
        }
    }

    fun inject(fragment: LinkAccountFragment)

    /**
     * Extends SettingsAppDependencies; buildComponent returns this type and create passes it into
     * DaggerScreenComponent.
     */
    interface LinkAccountSubcomponent : SettingsAppDependencies
}
