/*
 * Wires the injector for the face ID screen. create(context) gathers fifteen upstream components
 * into FaceIdDependencyComponent, then hands the result as the single dependency to
 * DaggerFaceIdComponent, whose inject fills a FaceIdActivityBase. Three of the inputs,
 * ContextProvider, NavigatorProvider and RxPermissionsProvider, come from
 * ActivityComponentRegistry and are cached per context. The other twelve come from
 * GlobalComponentRegistry and are cached per class for every caller. Both registries are shared
 * state, so the first call made for a given context or class decides which instance all later
 * calls receive.
 */
package com.velvabex.face_id.feature.di.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependency.ServiceDependencies
import com.velvabex.base.di.component.dependency.SessionDependency
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.RxPermissionsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.face_id.api.component.FaceApiProvider
import com.velvabex.face_id.deps.FaceIdDependencies
import com.velvabex.face_id.presentation.component.DaggerFaceIdComponent
import com.velvabex.face_id.presentation.component.FaceIdDependencyComponent
import com.velvabex.face_id.presentation.view.screens.FaceIdActivityBase
import com.velvabex.media.di.MediaProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.push.dependencies.PushDependencies
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

interface FaceIdComponent {
    /**
     * Populates the given activity from a component obtained through create(context).
     */
    fun inject(activity: FaceIdActivityBase)

    /**
     * This is the type that FaceIdDependencyComponent's builder produces and
     * DaggerFaceIdComponent's setDependencies accepts; it declares nothing beyond
     * FaceIdDependencies.
     */
    interface FaceIdComponentDeps : FaceIdDependencies

    companion object FaceIdComponentFactory {

        // Context-bound components are cached per context, global ones once per class.
        private fun buildDependencies(context: Context): FaceIdComponentDeps {
            val builder = FaceIdDependencyComponent.builder()

            // Activity-scoped lookup: componentsByActivity maps a context to a WeakHashMap from
            // component class to instance. A null result triggers creation, whether the context is
            // missing, the class is missing or the stored value is null.
            val activityRegistry1 = ActivityComponentRegistry.instance
            var contextProvider = activityRegistry1.componentsByActivity.get(context)?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // Creation needs a factory in factoriesByActivity for this context. When there is
                // none, or when the factory returns null, throwIllegalArgument is reached with the
                // same message, so a factory must be registered for the context before its first
                // create(context).
                val factory = activityRegistry1.factoriesByActivity.get(context) ?: throwIllegalArgument("Init ComponentFactory first")
                contextProvider = factory.createComponent(ContextProvider::class.java) as ContextProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created only on first use; for a context seen before, the
                // existing map keeps the classes already cached in it.
                if (!activityRegistry1.componentsByActivity.containsKey(context)) {
                    val weakHashMap = WeakHashMap<Class<*>, Any>()
                    activityRegistry1.componentsByActivity.put(context, weakHashMap)
                }
                // The map is read back after the containsKey step so that the new instance goes
                // into whichever map is now stored for this context.
                val map = activityRegistry1.componentsByActivity.get(context)
                map?.put(ContextProvider::class.java, contextProvider)
            }
            builder.setAppComponent(contextProvider)

            val activityRegistry2 = ActivityComponentRegistry.instance
            // Same pattern as above. Example: on the first call for activity A, the
            // ContextProvider step has already created A's map, so containsKey is true here and
            // only the put runs. On a second call for A, all three activity-scoped lookups hit the
            // cache and the factory is not consulted.
            var navigatorProvider = activityRegistry2.componentsByActivity.get(context)?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = activityRegistry2.factoriesByActivity.get(context) ?: throwIllegalArgument("Init ComponentFactory first")
                navigatorProvider = factory.createComponent(NavigatorProvider::class.java) as NavigatorProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry2.componentsByActivity.containsKey(context)) {
                    val weakHashMap = WeakHashMap<Class<*>, Any>()
                    activityRegistry2.componentsByActivity.put(context, weakHashMap)
                }
                val map = activityRegistry2.componentsByActivity.get(context)
                map?.put(NavigatorProvider::class.java, navigatorProvider)
            }
            builder.setNavigatorProvider(navigatorProvider)

            // Global lookup: unlike the activity path, it tests containsKey rather than null. If a
            // key were stored with a null value, it would not be created again, and the nullable
            // cast would pass that null to the setter; a value of another type throws
            // ClassCastException.
            val globalRegistry1 = GlobalComponentRegistry.instance
            if (!globalRegistry1.instancesByClass.containsKey(ServiceDependencies::class.java)) {
                globalRegistry1.instancesByClass.put(ServiceDependencies::class.java, globalRegistry1.factory.createComponent(ServiceDependencies::class.java))
            }
            builder.setServiceDependencies(globalRegistry1.instancesByClass.get(ServiceDependencies::class.java) as ServiceDependencies?)

            val globalRegistry2 = GlobalComponentRegistry.instance
            // This code takes FaceApiProvider from the global cache and calls no FaceApiComponent
            // factory itself; once stored, the same provider is reused by every FaceIdComponent
            // built afterwards.
            if (!globalRegistry2.instancesByClass.containsKey(FaceApiProvider::class.java)) {
                globalRegistry2.instancesByClass.put(FaceApiProvider::class.java, globalRegistry2.factory.createComponent(FaceApiProvider::class.java))
            }
            builder.setFaceApiProvider(globalRegistry2.instancesByClass.get(FaceApiProvider::class.java) as FaceApiProvider?)

            val globalRegistry3 = GlobalComponentRegistry.instance
            if (!globalRegistry3.instancesByClass.containsKey(NetworkDependencies::class.java)) {
                globalRegistry3.instancesByClass.put(NetworkDependencies::class.java, globalRegistry3.factory.createComponent(NetworkDependencies::class.java))
            }
            builder.setNetworkDependencies(globalRegistry3.instancesByClass.get(NetworkDependencies::class.java) as NetworkDependencies?)

            val globalRegistry4 = GlobalComponentRegistry.instance
            if (!globalRegistry4.instancesByClass.containsKey(CoreDependencies::class.java)) {
                globalRegistry4.instancesByClass.put(CoreDependencies::class.java, globalRegistry4.factory.createComponent(CoreDependencies::class.java))
            }
            builder.setCoreDependencies(globalRegistry4.instancesByClass.get(CoreDependencies::class.java) as CoreDependencies?)

            val globalRegistry5 = GlobalComponentRegistry.instance
            if (!globalRegistry5.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                globalRegistry5.instancesByClass.put(ProfileDependencies::class.java, globalRegistry5.factory.createComponent(ProfileDependencies::class.java))
            }
            builder.setProfileDependencies(globalRegistry5.instancesByClass.get(ProfileDependencies::class.java) as ProfileDependencies?)

            val globalRegistry6 = GlobalComponentRegistry.instance
            if (!globalRegistry6.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                globalRegistry6.instancesByClass.put(AnalyticsProvider::class.java, globalRegistry6.factory.createComponent(AnalyticsProvider::class.java))
            }
            builder.setAnalyticsProvider(globalRegistry6.instancesByClass.get(AnalyticsProvider::class.java) as AnalyticsProvider?)

            val globalRegistry7 = GlobalComponentRegistry.instance
            if (!globalRegistry7.instancesByClass.containsKey(MediaProvider::class.java)) {
                globalRegistry7.instancesByClass.put(MediaProvider::class.java, globalRegistry7.factory.createComponent(MediaProvider::class.java))
            }
            builder.setMediaProvider(globalRegistry7.instancesByClass.get(MediaProvider::class.java) as MediaProvider?)

            // RxPermissionsProvider is activity-scoped like the first two, so each context gets
            // its own instance through the same create-and-cache steps.
            val activityRegistry3 = ActivityComponentRegistry.instance
            var rxPermissionsProvider = activityRegistry3.componentsByActivity.get(context)?.get(RxPermissionsProvider::class.java) as RxPermissionsProvider?
            if (rxPermissionsProvider == null) {
                val factory = activityRegistry3.factoriesByActivity.get(context) ?: throwIllegalArgument("Init ComponentFactory first")
                rxPermissionsProvider = factory.createComponent(RxPermissionsProvider::class.java) as RxPermissionsProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry3.componentsByActivity.containsKey(context)) {
                    val weakHashMap = WeakHashMap<Class<*>, Any>()
                    activityRegistry3.componentsByActivity.put(context, weakHashMap)
                }
                val map = activityRegistry3.componentsByActivity.get(context)
                map?.put(RxPermissionsProvider::class.java, rxPermissionsProvider)
            }
            builder.setRxPermissionsProvider(rxPermissionsProvider)

            val globalRegistry8 = GlobalComponentRegistry.instance
            if (!globalRegistry8.instancesByClass.containsKey(SessionDependency::class.java)) {
                globalRegistry8.instancesByClass.put(SessionDependency::class.java, globalRegistry8.factory.createComponent(SessionDependency::class.java))
            }
            builder.setSessionDependency(globalRegistry8.instancesByClass.get(SessionDependency::class.java) as SessionDependency?)

            val globalRegistry9 = GlobalComponentRegistry.instance
            if (!globalRegistry9.instancesByClass.containsKey(PreferenceDependencies::class.java)) {
                globalRegistry9.instancesByClass.put(PreferenceDependencies::class.java, globalRegistry9.factory.createComponent(PreferenceDependencies::class.java))
            }
            builder.setPreferenceDependencies(globalRegistry9.instancesByClass.get(PreferenceDependencies::class.java) as PreferenceDependencies?)

            val globalRegistry10 = GlobalComponentRegistry.instance
            if (!globalRegistry10.instancesByClass.containsKey(PushDependencies::class.java)) {
                globalRegistry10.instancesByClass.put(PushDependencies::class.java, globalRegistry10.factory.createComponent(PushDependencies::class.java))
            }
            builder.setPushDependencies(globalRegistry10.instancesByClass.get(PushDependencies::class.java) as PushDependencies?)

            // ClientProvider and NetworkDependencies use the same registry keys as
            // FaceApiComponent.create, so both paths receive the same instances once either path
            // has stored them.
            val globalRegistry11 = GlobalComponentRegistry.instance
            if (!globalRegistry11.instancesByClass.containsKey(ClientProvider::class.java)) {
                globalRegistry11.instancesByClass.put(ClientProvider::class.java, globalRegistry11.factory.createComponent(ClientProvider::class.java))
            }
            builder.setClientProvider(globalRegistry11.instancesByClass.get(ClientProvider::class.java) as ClientProvider?)

            val globalRegistry12 = GlobalComponentRegistry.instance
            if (!globalRegistry12.instancesByClass.containsKey(RepositoryProvider::class.java)) {
                globalRegistry12.instancesByClass.put(RepositoryProvider::class.java, globalRegistry12.factory.createComponent(RepositoryProvider::class.java))
            }
            builder.setRepositoryProvider(globalRegistry12.instancesByClass.get(RepositoryProvider::class.java) as RepositoryProvider?)

            // The built object is returned as FaceIdComponentDeps, the type create passes on to
            // setDependencies.
            return builder.build()
        }


        /**
         * Each call returns a new FaceIdComponent, but the components behind it are shared: per
         * context for the three activity-scoped ones and globally for the rest.
         */
        fun create(context: Context): FaceIdComponent {
            val builder = DaggerFaceIdComponent.builder()
            // buildDependencies must run before build because the dependencies object is the only
            // input this builder receives.
            builder.setDependencies(buildDependencies(context))
            return builder.build()
        }
    }
}
