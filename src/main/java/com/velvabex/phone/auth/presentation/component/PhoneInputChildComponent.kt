/*
 * Builds the component that injects PhoneInputChildController. It gathers its four dependencies
 * from two registries and passes them into CommonComponentImpl, whose result feeds
 * DaggerAuthScreenComponent. Per-context providers come from ActivityComponentRegistry, where they
 * are cached under the given context. The factory registered for that context creates them when
 * they are missing, so that factory must be set up before createComponent is called. App-wide
 * dependencies come from GlobalComponentRegistry, created by its single factory on first request
 * and reused afterwards.
 */
package com.velvabex.phone.auth.presentation.component

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.country.di.CountryDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.phone.auth.presentation.di.PhoneAuthSubcomponentDependencies
import com.velvabex.phone.auth.presentation.injection.PhoneInputChildController
import java.util.WeakHashMap

interface PhoneInputChildComponent : Component {

    companion object {
        /**
         * The context must have a factory in ActivityComponentRegistry unless both providers are
         * already cached for it.
         */
        fun createComponent(context: Context): PhoneInputChildComponent {
            return DaggerAuthScreenComponent
                    .builder()
                    .phoneAuthSubcomponentDependencies(buildChildComponent(context))
                    .build()
        }

        private fun buildChildComponent(context: Context): DependenciesComponent {
            val builder = CommonComponentImpl.builder()

            // Context-scoped components are cached per context and created by its factory when missing
            var navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // A missing factory, or a factory that returns null below, ends in
                // throwIllegalArgument with the same message.
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created on first use so the put below has somewhere to
                // store the provider. After this step the safe call always finds a map.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, created)
                // Caching the new instance means later components built for the same context reuse
                // this provider instead of asking the factory again.
                navigatorProvider = created as NavigatorProvider
            }
            builder.navigatorProvider(navigatorProvider)

            // The same lookup, create and cache steps as for NavigatorProvider, here keyed by
            // ContextProvider.
            var contextProvider = ActivityComponentRegistry.components[context]
                    ?.get(ContextProvider::class.java) as ContextProvider?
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

            // The check is containsKey rather than a null test, so whatever the factory returned
            // the first time, including null, is stored and reused without another create call.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            // The nullable cast passes a stored null through to the builder unchanged.
            builder.coreDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            // CountryDependencies follows the same create-once, then-reuse rule as
            // CoreDependencies.
            if (!GlobalComponentRegistry.components.containsKey(CountryDependencies::class.java)) {
                GlobalComponentRegistry.components[CountryDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CountryDependencies::class.java)
            }
            builder.countryDependencies(GlobalComponentRegistry.components[CountryDependencies::class.java] as CountryDependencies?)

            return builder.build()
        }
    }

    interface DependenciesComponent : PhoneAuthSubcomponentDependencies

    fun inject(phoneInputController: PhoneInputChildController)
}
