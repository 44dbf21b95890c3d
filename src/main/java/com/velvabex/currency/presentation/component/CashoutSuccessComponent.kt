/*
 * Assembles the dependencies for the cashout success screens and injects them into
 * CashoutCancelSuccessController or CashoutSuccessFragment. The companion's create calls
 * buildComponent, which gathers three activity-scoped providers from ActivityComponentRegistry,
 * keyed by the given Context, and three process-wide dependencies from GlobalComponentRegistry. It
 * hands all six to a TransactionComponent builder and wraps the result in a
 * CurrencyInjectorComponent. Both registries are shared singletons, so each provider is created at
 * most once per context, or once per process, and is reused by the other components in this
 * package. A component factory must be registered for the context before create is called.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.ContextTransactionDependencies
import com.velvabex.currency.presentation.dominim.cashout.CashoutCancelSuccessController
import com.velvabex.currency.presentation.dominim.cashout.CashoutSuccessFragment
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

/**
 * Callers get an instance through create, then call the inject overload that matches their view
 * type.
 */
interface CashoutSuccessComponent : Component {

    fun inject(view: CashoutCancelSuccessController)

    fun inject(view: CashoutSuccessFragment)

    /**
     * The aggregate of dependencies that buildComponent returns and create passes on. It declares
     * no members of its own here.
     */
    interface Builder : ContextTransactionDependencies


    companion object {

        /**
         * Each activity-scoped provider goes through the same steps: read the cache, create on a
         * miss, then store. Each global dependency is put into the registry only if absent and
         * then read back.
         */
        private fun buildComponent(context: Context): Builder {
            val builder = TransactionComponent.builder()
            // Holds whatever is cached for this context. Null means either that the context has no
            // map yet or that its map has no ContextProvider entry.
            var instance: ContextProvider?

            instance = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (instance == null) {
                // Only reached on a cache miss. Without a factory registered for this context,
                // nothing can be built, so the call fails through throwIllegalArgument with "Init
                // ComponentFactory first".
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The safe cast turns a non-ContextProvider result into null. That case, and a
                // factory that returns null, fail the same way, so instance is non-null after this
                // point.
                instance = factory.createComponent(ContextProvider::class.java) as ContextProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created only when absent, so entries cached earlier for
                // this context, for example by another component's create, are kept.
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                // After this put, any later lookup for this context, from this or any other
                // component in the package, returns the same ContextProvider instead of building a
                // new one.
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(ContextProvider::class.java, instance)
            }
            builder.baseComponent(instance)
            // NavigatorProvider follows the same miss, create and cache steps, stored under its
            // own class key in the same per-context map.
            var instance2: NavigatorProvider?

            instance2 = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (instance2 == null) {
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                instance2 = factory.createComponent(NavigatorProvider::class.java) as NavigatorProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(NavigatorProvider::class.java, instance2)
            }
            builder.navigatorComponent(instance2)
            // WindowBoundsProvider follows the same steps again. After this, the context's map
            // holds all three providers.
            var instance3: WindowBoundsProvider?

            instance3 = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (instance3 == null) {
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                instance3 = factory.createComponent(WindowBoundsProvider::class.java) as WindowBoundsProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, instance3)
            }
            builder.presentationComponent(instance3)
            // Global dependencies need no context. The first caller creates CoreDependencies
            // through the global factory and stores it, and every later call reads the stored
            // instance.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(CoreDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(CoreDependencies::class.java))
            }
            builder.coreComponent(GlobalComponentRegistry.instance.instancesByClass.get(CoreDependencies::class.java) as CoreDependencies)
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(ProfileDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(ProfileDependencies::class.java))
            }
            builder.profileDependencies(GlobalComponentRegistry.instance.instancesByClass.get(ProfileDependencies::class.java) as ProfileDependencies)
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(RepositoryProvider::class.java, GlobalComponentRegistry.instance.factory.createComponent(RepositoryProvider::class.java))
            }
            builder.transactionComponent(GlobalComponentRegistry.instance.instancesByClass.get(RepositoryProvider::class.java) as RepositoryProvider)
            // Returns the aggregate that create consumes, with all six dependencies set.
            return builder.build()
        }

        /**
         * Builds a new component on every call. The providers inside it are the cached ones after
         * the first call for the same context.
         */
        fun create(context: Context): CashoutSuccessComponent {
            val builder = CurrencyInjectorComponent.builder()
            builder.setComponent(buildComponent(context))

            return builder.build()
        }
    }
}
