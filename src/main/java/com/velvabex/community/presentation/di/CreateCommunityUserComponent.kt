/*
 * Builds the injector for NewCommunityUsernameController from an Android context. create hands the
 * Builder produced by the private dependencies helper to DaggerCommunityFragmentComponent and
 * builds it. The helper fills a DaggerCommunityObserverComponent builder with four providers.
 * NavigatorProvider and WindowBoundsProvider are cached per context in ActivityComponentRegistry.
 * AuthComponentProvider and CoreDependencies are cached once per type in GlobalComponentRegistry.
 * These registries are the same ones the sibling factories use.
 */
package com.velvabex.community.presentation.di

import android.content.Context
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.community.presentation.di2.ObserverComponent
import com.velvabex.community.presentation.account.NewCommunityUsernameController
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface CreateCommunityUserComponent : Component {

    companion object factory {

        fun create(context: Context): CreateCommunityUserComponent {
            return DaggerCommunityFragmentComponent
                .builder()
                .setDependencies(dependencies(context))
                .build()
        }

        // Context-bound components are cached per context, the others once per type.
        private fun dependencies(context: Context): Builder {
            val builder = DaggerCommunityObserverComponent.builder()

            // There is no ContextProvider step here, so on a fresh context this miss is the one
            // that creates the inner per-context map.
            var navigatorProvider = ActivityComponentRegistry.components[context]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // A missing per-context factory, or a null result from it, ends in
                // throwIllegalArgument with the same message either way.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // The instance is stored under its class, so a sibling factory asking for
                // NavigatorProvider with the same context gets this object and does not create
                // another.
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, created)
                navigatorProvider = created as NavigatorProvider
            }
            builder.setNavigatorComponent(navigatorProvider)

            // AuthComponentProvider is created on the first request in the process and then reused
            // for every context. Of the factories shown, only this one uses it.
            if (!GlobalComponentRegistry.components.containsKey(AuthComponentProvider::class.java)) {
                GlobalComponentRegistry.components[AuthComponentProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AuthComponentProvider::class.java)
            }
            builder.setAuthComponent(GlobalComponentRegistry.components[AuthComponentProvider::class.java] as AuthComponentProvider)

            // The CoreDependencies entry is shared with the sibling factories, so whichever of
            // them runs first creates it.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setSchedulersComponent(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)

            // WindowBoundsProvider is cached per context and passed to setCoreComponent.
            var windowBoundsProvider = ActivityComponentRegistry.components[context]
                ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, created)
                windowBoundsProvider = created as WindowBoundsProvider
            }
            builder.setCoreComponent(windowBoundsProvider)

            return builder.build()
        }
    }

    /**
     * This is the single injection target of the component.
     */
    fun inject(controller: NewCommunityUsernameController)

    /**
     * This empty interface narrows ObserverComponent to the type that dependencies returns and
     * create consumes.
     */
    interface Builder : ObserverComponent {

    }
}
