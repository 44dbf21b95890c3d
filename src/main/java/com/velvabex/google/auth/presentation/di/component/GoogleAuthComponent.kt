/*
 * Assembles the Dagger component that injects GoogleAuthFragment. createComponent first builds a
 * GoogleAuthScreenComponent from seven dependency objects, then hands it to the outer builder.
 * Four of them are activity-scoped: WindowBoundsProvider, HelperProvider, NavigatorProvider and
 * SplashComponent2. Each is looked up in ActivityComponentRegistry under the given context,
 * created by that context's registered factory on a miss, and cached. The three global ones,
 * AuthComponentProvider, ProfileDependencies and CoreDependencies, are created once by
 * GlobalComponentRegistry's factory and cached by class.
 */
package com.velvabex.google.auth.presentation.di.component

import android.content.Context
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.google.auth.presentation.di.dependencies.GoogleAuthDependencies
import com.velvabex.google.auth.presentation.view2.GoogleAuthFragment
import com.velvabex.gsa.di.HelperProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.splash.di.SplashComponent2
import java.util.WeakHashMap

/**
 * GoogleAuthScreenComponent is the sole dependency, so everything the fragment needs must be
 * exposed through GoogleAuthDependencies.
 */
@dagger.Component(dependencies = [GoogleAuthComponent.GoogleAuthScreenComponent::class])
interface GoogleAuthComponent: com.velvabex.base.di2.Component {

    /**
     * Fills the fragment's injected members; use the instance returned by createComponent.
     */
    fun inject(view: GoogleAuthFragment)

    companion object GoogleAuthComponentFactory {

        // Each call yields a new component, but the dependency objects inside it are reused from
        // the registries.
        fun createComponent(context: Context): GoogleAuthComponent {
            return DaggerAuthComponent.builder()
                    .setComponent(buildComponent(context))
                    .build()
        }

        private fun buildComponent(context: Context): GoogleAuthScreenComponent {
            val builder = AuthSubcomponent.builder()

            // Activity scoped dependencies are cached per context, created on first request
            var windowBoundsProvider = ActivityComponentRegistry.components[context]
                    ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                // Reached only on a cache miss. A context without a registered factory, or a
                // factory that returns null for this class, ends in throwIllegalArgument.
                val factory = ActivityComponentRegistry.componentFactories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The registry lookup above returns null both when the per-context map is absent
                // and when the entry is absent, so the map is created here before storing.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, created)
                // A factory that returns an object of another type fails at this cast with
                // ClassCastException.
                windowBoundsProvider = created as WindowBoundsProvider
            }
            builder.setActivityModule(windowBoundsProvider)

            // Same lookup, create and cache steps as for WindowBoundsProvider; any new
            // activity-scoped dependency needs all of them repeated.
            var helperProvider = ActivityComponentRegistry.components[context]
                    ?.get(HelperProvider::class.java) as HelperProvider?
            if (helperProvider == null) {
                val factory = ActivityComponentRegistry.componentFactories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(HelperProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(HelperProvider::class.java, created)
                helperProvider = created as HelperProvider
            }
            builder.setGsaModule(helperProvider)

            var navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = ActivityComponentRegistry.componentFactories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, created)
                navigatorProvider = created as NavigatorProvider
            }
            builder.setNavigatorModule(navigatorProvider)

            // Global dependencies are cached once per class
            if (!GlobalComponentRegistry.components.containsKey(AuthComponentProvider::class.java)) {
                // containsKey is checked rather than the value, so whatever the factory returns,
                // even null, is cached and not requested again. A null then reaches setAuthModule
                // through the nullable cast.
                GlobalComponentRegistry.components[AuthComponentProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AuthComponentProvider::class.java)
            }
            builder.setAuthModule(
                    GlobalComponentRegistry.components[AuthComponentProvider::class.java] as AuthComponentProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileModule(
                    GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setBaseModule(
                    GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            // Also activity-scoped, so it is cached per context like the first three rather than
            // globally.
            var splashComponent = ActivityComponentRegistry.components[context]
                    ?.get(SplashComponent2::class.java) as SplashComponent2?
            if (splashComponent == null) {
                val factory = ActivityComponentRegistry.componentFactories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(SplashComponent2::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(SplashComponent2::class.java, created)
                splashComponent = created as SplashComponent2
            }
            builder.setSplashModule(splashComponent)

            return builder.build()
        }

    }

    /**
     * Each of these seven types must be set on the builder in buildComponent; their provision
     * methods are what GoogleAuthDependencies exposes to the outer component.
     */
    @dagger.Component(dependencies = [WindowBoundsProvider::class, HelperProvider::class, NavigatorProvider::class,
        AuthComponentProvider::class, ProfileDependencies::class, CoreDependencies::class, SplashComponent2::class])
    interface GoogleAuthScreenComponent: GoogleAuthDependencies
}
