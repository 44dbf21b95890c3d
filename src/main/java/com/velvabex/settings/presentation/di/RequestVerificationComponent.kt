/*
 * Builds the RequestVerificationScreen injector from eleven dependencies passed to the builder of
 * DaggerSettingsComponent2. Four are per-Context ones from ActivityComponentRegistry (context,
 * navigator, permission, window bounds); seven are app-wide ones from GlobalComponentRegistry
 * (analytics, profile, core, settings, network, phone book, GDPR). Each is read from its registry
 * first, created through the matching factory only when missing, and then stored, so the cache is
 * shared with the other settings factories that use the same keys. The per-Context steps need the
 * Context's factory registered beforehand, while the global steps rely only on the registry's own
 * factory. The setter names do not follow the provider types (setBaseComponent takes
 * NetworkDependencies, setSharedComponent takes CoreDependencies), and the result becomes the
 * component of RequestVerificationComponentImpl.
 */
package com.velvabex.settings.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.phonebook.component.api.PhoneBookProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.settings.data.di.SettingsProvider
import com.velvabex.settings.presentation.di2.SettingsFullDependencies
import com.velvabex.settings.presentation.view.screens.RequestVerificationScreen
import java.util.WeakHashMap

interface RequestVerificationComponent : Component {
    fun inject(screen: RequestVerificationScreen)

    interface RequestVerificationDependencies : SettingsFullDependencies

    companion object RequestVerificationFactory {
        /**
         * Each call returns a new component; the dependencies inside it come from the registries'
         * caches.
         */
        fun create(context: Context): RequestVerificationComponent {
            return RequestVerificationComponentImpl.builder()
                    .component(buildDependencies(context))
                    .build()
        }

        // Activity-scoped components come from the activity registry, app-wide ones from the global registry
        private fun buildDependencies(context: Context): RequestVerificationDependencies {
            val builder = DaggerSettingsComponent2.builder()
            val activityComponentRegistry = ActivityComponentRegistry

            // For a Context seen before by the other factories here, this map already holds their
            // entries. For example, after NewcomerDescriptionComponent.create, both the
            // ContextProvider and NavigatorProvider lookups hit.
            var componentsByClass: WeakHashMap<Class<*>, Any>? = activityComponentRegistry.componentsByActivity[context]
            var contextProvider = componentsByClass?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                val factory = activityComponentRegistry.factoriesByActivity[context]
                if (factory != null) {
                    contextProvider = factory!!.createComponent(ContextProvider::class.java) as ContextProvider
                } else {
                    // Only a missing factory for this Context leads here; a cached provider never
                    // consults factoriesByActivity at all.
                    throwIllegalArgument("Init ComponentFactory first")
                }
                if (contextProvider != null) {
                    if (!activityComponentRegistry.componentsByActivity.containsKey(context)) {
                        activityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByClass = activityComponentRegistry.componentsByActivity[context]
                    // The entry is stored under the interface class, so later lookups by
                    // ContextProvider::class.java from any factory in this package find it.
                    componentsByClass?.put(ContextProvider::class.java, contextProvider)
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
            }
            builder.setAppComponent(contextProvider)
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
            builder.setNavigatorComponent(navigatorProvider)

            componentsByClass = activityComponentRegistry.componentsByActivity[context]
            // This is the same per-Context PermissionComponent that ProfileEditComponent uses;
            // whichever screen is built first for a Context creates it.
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
            builder.setLocationComponent(permissionComponent)

            val globalComponentRegistry = GlobalComponentRegistry
            var component1: Any
            // No global step reads the activity map, so the WindowBoundsProvider step further down
            // does not depend on them.
            if (!globalComponentRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                // The single global factory creates this without any Context, so one
                // AnalyticsProvider instance serves every activity.
                component1 = globalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
                globalComponentRegistry.instancesByClass[AnalyticsProvider::class.java] = component1
            }
            // A key stored with a null value reaches setAnalyticsComponent as null, because the
            // containsKey check above keeps it from being recreated.
            builder.setAnalyticsComponent(globalComponentRegistry.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider?)
            if (!globalComponentRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
                globalComponentRegistry.instancesByClass[ProfileDependencies::class.java] = component1
            }
            builder.setProfileComponent(globalComponentRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?)
            if (!globalComponentRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
                globalComponentRegistry.instancesByClass[CoreDependencies::class.java] = component1
            }
            builder.setSharedComponent(globalComponentRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?)
            // Among the three factories here, only this one requests SettingsProvider,
            // NetworkDependencies and PhoneBookProvider. For example, after a ProfileEditComponent
            // build for the same Context, only these three are created on the next call, and every
            // other lookup hits.
            if (!globalComponentRegistry.instancesByClass.containsKey(SettingsProvider::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(SettingsProvider::class.java)
                globalComponentRegistry.instancesByClass[SettingsProvider::class.java] = component1
            }
            builder.setSettingsComponent(globalComponentRegistry.instancesByClass[SettingsProvider::class.java] as SettingsProvider?)
            if (!globalComponentRegistry.instancesByClass.containsKey(NetworkDependencies::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(NetworkDependencies::class.java)
                globalComponentRegistry.instancesByClass[NetworkDependencies::class.java] = component1
            }
            // setBaseComponent receives NetworkDependencies, the value stored under that class
            // key.
            builder.setBaseComponent(globalComponentRegistry.instancesByClass[NetworkDependencies::class.java] as NetworkDependencies?)
            if (!globalComponentRegistry.instancesByClass.containsKey(PhoneBookProvider::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(PhoneBookProvider::class.java)
                globalComponentRegistry.instancesByClass[PhoneBookProvider::class.java] = component1
            }
            builder.setPhonebookComponent(globalComponentRegistry.instancesByClass[PhoneBookProvider::class.java] as PhoneBookProvider?)

            componentsByClass = activityComponentRegistry.componentsByActivity[context]
            // Once the three earlier per-Context steps have stored or found their entries, the map
            // for this Context exists, so this lookup misses only when WindowBoundsProvider itself
            // was never stored.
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
            // setObserverComponent receives the WindowBoundsProvider.
            builder.setObserverComponent(windowBoundsProvider)
            // GdprDependencies is resolved last, so if creating it fails, the entries stored by
            // earlier steps stay cached for the next attempt.
            if (!globalComponentRegistry.instancesByClass.containsKey(GdprDependencies::class.java)) {
                component1 = globalComponentRegistry.factory.createComponent(GdprDependencies::class.java)
                globalComponentRegistry.instancesByClass[GdprDependencies::class.java] = component1
            }
            builder.setGdprComponent(globalComponentRegistry.instancesByClass[GdprDependencies::class.java] as GdprDependencies?)
            // When all eleven entries have been stored by this point, a second call for the same
            // Context makes no factory calls at all.
            return builder.build()
        }
    }
}
