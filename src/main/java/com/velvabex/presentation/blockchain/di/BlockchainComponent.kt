/*
 * Builds a BlockchainComponent that injects a BlockchainController. Each getComponent call
 * assembles a fresh dependency set. App-wide pieces come from GlobalComponentRegistry and
 * per-context pieces from ActivityComponentRegistry, and any piece that is absent is created and
 * cached. The set is then passed to PresentationComponentImpl. Global pieces come from the
 * registry's shared factory, while per-context pieces need a factory registered for that context
 * first. After the first call for a key or context, later calls reuse the cached instances.
 */
package com.velvabex.presentation.blockchain.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.blockchain.di.BlockchainDependencies as BlockchainProvider
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.presentation.blockchain.deps.BlockchainDependencies
import com.velvabex.presentation.blockchain.BlockchainController
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.push.dependencies.PushDependencies
import com.velvabex.splash.di.SplashComponent2
import java.util.WeakHashMap

interface BlockchainComponent : Component {

    fun inject(controller: BlockchainController)

    companion object ComponentHolder {

        // Fills eleven builder slots: eight from the global registry and three (navigator, splash,
        // window bounds) from the per-context registry, each with the same get-or-create steps.
        private fun buildDependencies(context: Context): BlockchainSubcomponent {
            val builder = PresentationDependencyImpl.builder()
            //network
            if (!GlobalComponentRegistry.components.containsKey(ClientProvider::class.java)) {
                GlobalComponentRegistry.components[ClientProvider::class.java] =
                        GlobalComponentRegistry.factory.create(ClientProvider::class.java)
            }
            // This cast assumes the factory stored an instance of the key's type; a null or
            // wrong-typed entry fails here.
            builder.setNetworkComponent(GlobalComponentRegistry.components[ClientProvider::class.java] as ClientProvider)
            //base
            if (!GlobalComponentRegistry.components.containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.components[PreferenceDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(PreferenceDependencies::class.java)
            }
            builder.setBaseDependencies(GlobalComponentRegistry.components[PreferenceDependencies::class.java] as PreferenceDependencies)
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setBaseComponent(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)
            //analytics
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsComponent(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider)
            //blockchain
            if (!GlobalComponentRegistry.components.containsKey(BlockchainProvider::class.java)) {
                GlobalComponentRegistry.components[BlockchainProvider::class.java] =
                        GlobalComponentRegistry.factory.create(BlockchainProvider::class.java)
            }
            builder.setBlockchainComponent(GlobalComponentRegistry.components[BlockchainProvider::class.java] as BlockchainProvider)
            //profile
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)
            //navigator
            var navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // Creation needs a factory registered for this exact context. If there is none, or
                // it returns null, throwIllegalArgument is called with "Init ComponentFactory
                // first".
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner map keyed by class is made on first use for this context, as a
                // WeakHashMap.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // Cached so the next build for the same context reuses this navigator instead of
                // asking the factory again.
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigatorComponent(navigatorProvider)
            //push
            if (!GlobalComponentRegistry.components.containsKey(PushDependencies::class.java)) {
                GlobalComponentRegistry.components[PushDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(PushDependencies::class.java)
            }
            builder.setPushComponent(GlobalComponentRegistry.components[PushDependencies::class.java] as PushDependencies)
            //auth
            if (!GlobalComponentRegistry.components.containsKey(AuthComponentProvider::class.java)) {
                GlobalComponentRegistry.components[AuthComponentProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AuthComponentProvider::class.java)
            }
            builder.setAuthComponent(GlobalComponentRegistry.components[AuthComponentProvider::class.java] as AuthComponentProvider)
            //splash
            var splashComponent = ActivityComponentRegistry.components[context]
                    ?.get(SplashComponent2::class.java) as SplashComponent2?
            if (splashComponent == null) {
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(SplashComponent2::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(SplashComponent2::class.java, component)
                splashComponent = component as SplashComponent2
            }
            builder.setSplashComponent(splashComponent)
            //bounds
            var windowBoundsProvider = ActivityComponentRegistry.components[context]
                    ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, component)
                windowBoundsProvider = component as WindowBoundsProvider
            }
            builder.setCoreComponent(windowBoundsProvider)
            // The built subcomponent is what supplies the BlockchainDependencies accessors to the
            // outer component.
            return builder.build()
        }

        // Synchronized on the companion, so concurrent calls run one at a time and the registries'
        // check-then-put steps cannot interleave. Each call returns a new component, though most
        // pieces inside come from the caches.
        @Synchronized
        fun getComponent(context: Context): BlockchainComponent {
            return PresentationComponentImpl.builder()
                    .setDependencies(buildDependencies(context))
                    .build()
        }

    }

    /**
     * Adds nothing to BlockchainDependencies, so the outer component receives exactly those
     * accessors.
     */
    interface BlockchainSubcomponent : BlockchainDependencies

}
