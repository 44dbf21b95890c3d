/*
 * Builds the injector for DominimExchangeView. Unlike the cashout components, it needs no
 * ContextProvider. buildComponent takes NavigatorProvider and WindowBoundsProvider from the
 * per-context cache in ActivityComponentRegistry, creating and caching each through the context's
 * factory on a miss. It takes CoreDependencies, RepositoryProvider and ProfileDependencies from
 * GlobalComponentRegistry, creating each once per process. The five values go into a
 * ProfileTransactionComponent builder, and create wraps the result in a CurrencyFeatureComponent.
 * A factory must be registered for the context before create runs.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.ProfileTransactionAltDependencies
import com.velvabex.currency.presentation.misc.injection.DominimExchangeView
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

interface ExchangeComponent2 : Component {

    /**
     * The only injection target of this component.
     */
    fun inject(dominimComponent: DominimExchangeView)

    /**
     * The aggregate that buildComponent returns and create passes to setComponent.
     */
    interface Builder : ProfileTransactionAltDependencies

    companion object {

        private fun buildComponent(context: Context): Builder {
            val builder = ProfileTransactionComponent.builder()
            // Holds the NavigatorProvider already cached for this context, or null if none is
            // stored yet.
            var instance: NavigatorProvider?

            instance = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (instance == null) {
                // Without a registered factory for this context, no provider can be made, so the
                // call fails through throwIllegalArgument.
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // A null result, or a result that is not a NavigatorProvider, fails the same way,
                // so instance is non-null below.
                instance = factory.createComponent(NavigatorProvider::class.java) as NavigatorProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created only when absent, which keeps entries other
                // components stored for this context.
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(NavigatorProvider::class.java, instance)
            }
            builder.setNavigatorDeps(instance)
            // WindowBoundsProvider repeats the miss, create and cache steps under its own class
            // key in the same per-context map.
            var instance2: WindowBoundsProvider?

            instance2 = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (instance2 == null) {
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                instance2 = factory.createComponent(WindowBoundsProvider::class.java) as WindowBoundsProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, instance2)
            }
            builder.setPresentationDeps(instance2)
            // CoreDependencies is created on first use and then reused. Here it goes into
            // setBaseDeps.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(CoreDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(CoreDependencies::class.java))
            }
            builder.setBaseDeps(GlobalComponentRegistry.instance.instancesByClass.get(CoreDependencies::class.java) as CoreDependencies)
            // RepositoryProvider and then ProfileDependencies follow the same put-if-absent step
            // in the global registry.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(RepositoryProvider::class.java, GlobalComponentRegistry.instance.factory.createComponent(RepositoryProvider::class.java))
            }
            builder.setTransactionDeps(GlobalComponentRegistry.instance.instancesByClass.get(RepositoryProvider::class.java) as RepositoryProvider)
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(ProfileDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(ProfileDependencies::class.java))
            }
            builder.setProfileDeps(GlobalComponentRegistry.instance.instancesByClass.get(ProfileDependencies::class.java) as ProfileDependencies)
            return builder.build()
        }

        /**
         * Returns a new component on every call. The dependencies inside come from the registries'
         * caches.
         */
        fun create(context: Context): ExchangeComponent2 {
            val builder = CurrencyFeatureComponent.builder()
            builder.setComponent(buildComponent(context))

            return builder.build()
        }
    }
}
