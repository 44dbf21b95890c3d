/*
 * Builds the injector for NewCommunityAccountController from an Android context. create hands the
 * Builder from the private dependencies helper to DaggerCommunityListComponent, with calls
 * serialized on the companion object. The helper fills a DaggerCommunityNavigatorComponent builder
 * with four providers. NavigatorProvider and WindowBoundsProvider are cached per context in
 * ActivityComponentRegistry. ProfileDependencies and CoreDependencies are cached once per type in
 * GlobalComponentRegistry, the same maps the sibling factories read and write.
 */
package com.velvabex.community.presentation.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.community.presentation.di2.CommunityNavigatorComponent
import com.velvabex.community.presentation.account.NewCommunityAccountController
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface NewCommunityAccountComponent : Component {

    companion object factory {

        @Synchronized
        fun create(context: Context): NewCommunityAccountComponent {
            return DaggerCommunityListComponent
                .builder()
                .setDependencies(dependencies(context))
                .build()
        }

        // Context-bound components are cached per context, the others once per type.
        private fun dependencies(context: Context): Builder {
            val builder = DaggerCommunityNavigatorComponent.builder()

            // This lookup runs first, so on a fresh context a miss here creates the inner
            // per-context map.
            var navigatorProvider = ActivityComponentRegistry.components[context]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // Without a factory registered for this context, or if the factory returns null,
                // throwIllegalArgument is reached before the builder receives any provider.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // Storing the instance under its class lets later calls and sibling factories for
                // the same context reuse it.
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, created)
                navigatorProvider = created as NavigatorProvider
            }
            builder.setNavigatorComponent(navigatorProvider)

            // ProfileDependencies is keyed by class only, so one instance serves every context
            // once it exists.
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)

            // The CoreDependencies instance is shared with the other component factories;
            // whichever of them runs first creates it.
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
    fun inject(controller: NewCommunityAccountController)

    /**
     * This empty interface narrows CommunityNavigatorComponent to the type that dependencies
     * returns and create consumes.
     */
    interface Builder : CommunityNavigatorComponent {

    }
}
