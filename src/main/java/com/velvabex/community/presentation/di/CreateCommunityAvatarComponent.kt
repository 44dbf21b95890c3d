/*
 * Builds the injector for NewCommunityAvatarController from an Android context. create passes the
 * Builder returned by the private dependencies helper to MediaComponentImpl's builder and returns
 * what that builds. The helper fills a DaggerCommunityComponent builder with seven providers. Four
 * of them (ContextProvider, NavigatorProvider, PermissionComponent, WindowBoundsProvider) are
 * looked up or created in ActivityComponentRegistry, keyed first by context and then by class.
 * Three (CoreDependencies, MediaProvider, ProfileDependencies) come from GlobalComponentRegistry,
 * keyed by class only. Both registries are shared with the other component factories in this
 * package, so an entry stored here is reused there for the same context or type.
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
import com.velvabex.community.presentation.di2.CommunityMediaComponent
import com.velvabex.community.presentation.account.NewCommunityAvatarController
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.media.di.MediaProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface CreateCommunityAvatarComponent : Component {

    companion object Factory {

        /**
         * Every call runs the whole registry lookup again and builds a new outer component; only
         * the providers are cached. A context with no registered factory makes this throw before
         * anything is built.
         */
        fun create(context: Context): CreateCommunityAvatarComponent {
            return MediaComponentImpl.builder()
                .setComponent(dependencies(context))
                .build()
        }

        // Context-bound components are cached per context, the others once per type.
        private fun dependencies(context: Context): Builder {
            // Each step below resolves one provider and hands it to a setter on this builder. Its
            // build result is the Builder that create passes on.
            val builder = DaggerCommunityComponent.newBuilder()

            // The lookup goes through two maps: context to a per-context map, then provider class
            // to instance. Either level can be missing, and both cases give null, which the
            // nullable cast accepts and which leads into the creation branch.
            var contextProvider = ActivityComponentRegistry.components[context]
                ?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // Creation needs a factory registered for this exact context. If there is none, or
                // the factory returns null for the class, throwIllegalArgument is reached with the
                // same message, so the caller cannot tell the two failures apart.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner WeakHashMap is made lazily on the first miss for this context so that
                // the put below has a map to write into. Later misses for the same context reuse
                // it.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                // This is an unchecked-type cast, so a factory that returns an object of another
                // type for this key fails here with ClassCastException.
                contextProvider = created as ContextProvider
            }
            builder.setAppComponent(contextProvider)

            // This follows the same lookup-or-create pattern, keyed by NavigatorProvider. If the
            // ContextProvider step already created the inner map for this context, this step
            // writes into that same map.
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

            // This entry is keyed by class only, so the first caller in the process creates
            // CoreDependencies and later callers get the stored instance whatever their context.
            // No per-context factory is checked on this path.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setSchedulersComponent(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)

            // PermissionComponent is cached per context like ContextProvider and fails with the
            // same message when the context has no factory.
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
                ActivityComponentRegistry.components[context]?.put(PermissionComponent::class.java, created)
                permissionComponent = created as PermissionComponent
            }
            builder.setLocationAccessComponent(permissionComponent)

            // MediaProvider is created once through the global factory and then shared, just like
            // CoreDependencies above.
            if (!GlobalComponentRegistry.components.containsKey(MediaProvider::class.java)) {
                GlobalComponentRegistry.components[MediaProvider::class.java] =
                    GlobalComponentRegistry.factory.create(MediaProvider::class.java)
            }
            builder.setMediaComponent(GlobalComponentRegistry.components[MediaProvider::class.java] as MediaProvider)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)

            // WindowBoundsProvider is the last per-context provider. It is handed to
            // setCoreComponent, not to a setter named after it.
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
    fun inject(controller: NewCommunityAvatarController)

    /**
     * This empty interface narrows CommunityMediaComponent to the type that dependencies returns
     * and create consumes.
     */
    interface Builder : CommunityMediaComponent {

    }
}
