/*
 * Builds the injector for EditAccountController from an Android context. create passes the Builder
 * from the private dependencies helper to DaggerCommunityScreenComponent, under a lock on the
 * companion object. The helper fills a DaggerCommunityNavigationComponent builder with six
 * providers. ContextProvider, NavigatorProvider, PermissionComponent and WindowBoundsProvider come
 * from ActivityComponentRegistry, keyed by context and class. ProfileDependencies and
 * CoreDependencies come from GlobalComponentRegistry, keyed by class only. Both registries are
 * shared with the sibling factories, so an instance created by any one of them is reused by the
 * rest.
 */
package com.velvabex.community.presentation.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.community.presentation.di2.CommunityLocationComponent
import com.velvabex.community.presentation.account.EditAccountController
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface EditCommunityAccountComponent : Component {

    companion object factory {

        /**
         * The lock is the factory companion object. Concurrent calls to this create therefore run
         * one at a time, and two threads cannot both miss the same registry entry here and each
         * create it. The sibling factories that touch the same registries do not take this lock.
         */
        @Synchronized
        fun create(context: Context): EditCommunityAccountComponent {
            return DaggerCommunityScreenComponent
                .builder()
                .setDependencies(dependencies(context))
                .build()
        }

        // Context-bound components are cached per context, the others once per type.
        private fun dependencies(context: Context): Builder {
            // Each section below resolves one provider and passes it to a setter on this builder.
            // The setter names (setAppComponent, setCoreComponent, and so on) do not match the
            // provider types.
            val builder = DaggerCommunityNavigationComponent.builder()

            // A context with no inner map yet, or an inner map with no ContextProvider, both give
            // null here and lead to creation.
            var contextProvider = ActivityComponentRegistry.components[context]
                ?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // Creation requires a factory registered for this context. A missing factory and a
                // null product both end in throwIllegalArgument with the same message.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner WeakHashMap is created at most once per context. Here that happens on
                // the first miss, and the later steps reuse it.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.setAppComponent(contextProvider)

            // NavigatorProvider follows the same lookup-or-create pattern. It may already have
            // been stored by another factory that ran for this context.
            var navigatorProvider = ActivityComponentRegistry.components[context]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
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
            builder.setNavigatorComponent(navigatorProvider)

            // ProfileDependencies is created on first request and shared process-wide. A factory
            // in another file that asks for it later receives this instance.
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)

            // CoreDependencies is also a single global entry, created only if no earlier caller
            // stored one.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setSchedulersComponent(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)

            // PermissionComponent is resolved per context and handed to
            // setLocationAccessComponent.
            var permissionComponent = ActivityComponentRegistry.components[context]
                ?.get(PermissionComponent::class.java) as PermissionComponent?
            if (permissionComponent == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(PermissionComponent::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // The entry is stored before the local is assigned, so the next call for this
                // context reads it from the map and does not use the factory again.
                ActivityComponentRegistry.components[context]?.put(PermissionComponent::class.java, created)
                permissionComponent = created as PermissionComponent
            }
            builder.setLocationAccessComponent(permissionComponent)

            // WindowBoundsProvider is the last per-context lookup and goes to setCoreComponent.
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
    fun inject(controller: EditAccountController)

    /**
     * This empty interface narrows CommunityLocationComponent to the type that dependencies
     * returns and create consumes.
     */
    interface Builder : CommunityLocationComponent {


    }
}
