/*
 * Assembles the ProfileEditScreen injector from ten dependencies. Four are per-Context (context,
 * window bounds, navigator, permission) and come from ActivityComponentRegistry; six are app-wide
 * (media, core, profile, GDPR, JSON, analytics) and come from GlobalComponentRegistry. Both
 * registries work as caches filled on first request: a per-Context entry is made by the Context's
 * registered factory, a global one by the registry's single factory, and each is stored for reuse.
 * DependenciesComponent's builder collects all ten, and its result becomes the component
 * dependency of ProfileEditComponentImpl. The other factories in this package use the same keys,
 * so a provider first created here is shared with them, and the reverse.
 */
package com.velvabex.settings.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.media.di.MediaProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.settings.presentation.di2.SettingsAnalyticsDependencies
import com.velvabex.settings.presentation.view.screens.ProfileEditScreen
import java.util.WeakHashMap

interface ProfileEditComponent : Component {
    fun inject(screen: ProfileEditScreen)

    interface ProfileEditDependencies : SettingsAnalyticsDependencies

    companion object ProfileEditFactory {
        @Synchronized
        fun create(context: Context): ProfileEditComponent {
            // A new ProfileEditComponent is built per call; only the dependencies inside it are
            // cached.
            return ProfileEditComponentImpl.builder()
                    .component(buildDependencies(context))
                    .build()
        }

        // Activity-scoped components come from the activity registry, app-wide ones from the global registry
        private fun buildDependencies(context: Context): ProfileEditDependencies {
            val builder = DependenciesComponent.builder()
            val activityComponentRegistry = ActivityComponentRegistry
            // Null for a Context none of the factories has stored anything for yet; every
            // per-Context step below then goes to the factory.
            var componentsByClass: WeakHashMap<Class<*>, Any>? = activityComponentRegistry.componentsByActivity[context]
            var contextProvider = componentsByClass?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                val factory = activityComponentRegistry.factoriesByActivity[context]
                // A cached provider skips this branch entirely, so a Context whose four providers
                // are already stored works even without a registered factory.
                if (factory != null) {
                    contextProvider = factory!!.createComponent(ContextProvider::class.java) as ContextProvider
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
                if (contextProvider != null) {
                    if (!activityComponentRegistry.componentsByActivity.containsKey(context)) {
                        // The map is created only when absent and never replaced, so entries
                        // stored by earlier steps or earlier calls stay in it.
                        activityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByClass = activityComponentRegistry.componentsByActivity[context]
                    componentsByClass?.put(ContextProvider::class.java, contextProvider)
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
            }
            builder.contextProvider(contextProvider)
            componentsByClass = activityComponentRegistry.componentsByActivity[context]
            var windowBoundsProvider = componentsByClass?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = activityComponentRegistry.factoriesByActivity[context]
                if (factory != null) {
                    windowBoundsProvider = factory!!.createComponent(WindowBoundsProvider::class.java) as WindowBoundsProvider
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
                if (windowBoundsProvider != null) {
                    if (!activityComponentRegistry.componentsByActivity.containsKey(context)) {
                        activityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByClass = activityComponentRegistry.componentsByActivity[context]
                    componentsByClass?.put(WindowBoundsProvider::class.java, windowBoundsProvider)
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
            }
            // Example: on a first call for a fresh Context, the ContextProvider step creates the
            // map and stores one entry, and this step adds the second; a later call finds both and
            // skips the factory.
            builder.windowBoundsProvider(windowBoundsProvider)
            componentsByClass = activityComponentRegistry.componentsByActivity[context]
            var navigatorProvider = componentsByClass?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = activityComponentRegistry.factoriesByActivity[context]
                if (factory != null) {
                    navigatorProvider = factory!!.createComponent(NavigatorProvider::class.java) as NavigatorProvider
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
                if (navigatorProvider != null) {
                    if (!activityComponentRegistry.componentsByActivity.containsKey(context)) {
                        activityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByClass = activityComponentRegistry.componentsByActivity[context]
                    componentsByClass?.put(NavigatorProvider::class.java, navigatorProvider)
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
            }
            builder.navigatorProvider(navigatorProvider)
            componentsByClass = activityComponentRegistry.componentsByActivity[context]
            // The PermissionComponent stored here is the entry RequestVerificationComponent reads
            // for the same Context, whichever screen is built first.
            var permissionComponent = componentsByClass?.get(PermissionComponent::class.java) as PermissionComponent?
            if (permissionComponent == null) {
                val activityFactory = activityComponentRegistry.factoriesByActivity[context]
                if (activityFactory != null) {
                    permissionComponent = activityFactory!!.createComponent(PermissionComponent::class.java) as PermissionComponent
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
                if (permissionComponent != null) {
                    if (!activityComponentRegistry.componentsByActivity.containsKey(context)) {
                        activityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByClass = activityComponentRegistry.componentsByActivity[context]
                    componentsByClass?.put(PermissionComponent::class.java, permissionComponent)
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
            }
            // Worked example: a first call for a new Context makes four per-Context factory calls,
            // and a second call for that Context makes none.
            builder.permissionComponent(permissionComponent)

            val globalComponentRegistry = GlobalComponentRegistry
            var component1: Any
            // This checks containsKey rather than comparing with null, so once a class key is
            // present this code never creates it again, even if its stored value is null.
            if (!globalComponentRegistry.instancesByClass.containsKey(MediaProvider::class.java)) {
                // component1 only holds each new instance until it is stored; its value is not
                // read afterwards.
                component1 = globalComponentRegistry.factory.createComponent(MediaProvider::class.java)
                globalComponentRegistry.instancesByClass[MediaProvider::class.java] = component1
            }
            // The nullable cast passes null to mediaProvider if null was stored, while a value of
            // another type under this key fails with ClassCastException.
            builder.mediaProvider(globalComponentRegistry.instancesByClass[MediaProvider::class.java] as MediaProvider?)
            if (!globalComponentRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
                globalComponentRegistry.instancesByClass[CoreDependencies::class.java] = component1
            }
            // Global entries are keyed by class alone, unlike the per-Context ones, so every
            // Context gets the same CoreDependencies instance.
            builder.coreDependencies(globalComponentRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?)
            if (!globalComponentRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
                globalComponentRegistry.instancesByClass[ProfileDependencies::class.java] = component1
            }
            builder.profileDependencies(globalComponentRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?)
            if (!globalComponentRegistry.instancesByClass.containsKey(GdprDependencies::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(GdprDependencies::class.java)
                globalComponentRegistry.instancesByClass[GdprDependencies::class.java] = component1
            }
            builder.gdprDependencies(globalComponentRegistry.instancesByClass[GdprDependencies::class.java] as GdprDependencies?)
            if (!globalComponentRegistry.instancesByClass.containsKey(JsonDependencies::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(JsonDependencies::class.java)
                globalComponentRegistry.instancesByClass[JsonDependencies::class.java] = component1
            }
            // None of the six global steps reads another's result in this method, so their order
            // only sets the order of factory calls.
            builder.jsonDependencies(globalComponentRegistry.instancesByClass[JsonDependencies::class.java] as JsonDependencies?)
            if (!globalComponentRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
                globalComponentRegistry.instancesByClass[AnalyticsProvider::class.java] = component1
            }
            // Example: if only RequestVerificationComponent.create has run before,
            // AnalyticsProvider, ProfileDependencies, CoreDependencies and GdprDependencies are
            // found, and only MediaProvider and JsonDependencies are created here.
            builder.analyticsProvider(globalComponentRegistry.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider?)
            return builder.build()
        }
    }
}
