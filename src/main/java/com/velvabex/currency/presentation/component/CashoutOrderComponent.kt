/*
 * Supplies the Dagger component that injects CashoutOrderView. getComponent calls buildComponent,
 * which sets two providers looked up by the given context and two app-wide providers on one
 * builder to make a dependency object. A second builder then wraps that object into the returned
 * component. Nothing is cached, so each call repeats every lookup and both builds.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.currency.presentation.dependencies.ExchangeDependencies
import com.velvabex.currency.presentation.dominim.cashout.CashoutOrderView
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider

@dagger.Component(dependencies = [CashoutOrderComponent.CashoutOrderSubcomponent::class])
interface CashoutOrderComponent : Component {

    /**
     * This is the component's only dependency, so every binding CashoutOrderView needs has to
     * reach Dagger through the ExchangeDependencies this interface extends.
     */
    interface CashoutOrderSubcomponent : ExchangeDependencies

    fun inject(view: CashoutOrderView)

    // Builds the component from the activity- and app-level dependency components.
    companion object CashoutOrderComponentFactory {
        private fun buildComponent(context: Context): CashoutOrderSubcomponent {
            return CurrencyAppComponent.builder().apply {
                setNavigatorDeps(ActivityComponentRegistry.getComponent(
                        context, NavigatorProvider::class.java))
                setBaseDeps(GlobalComponentRegistry
                        .getComponent(CoreDependencies::class.java))
                setExchangeDeps(GlobalComponentRegistry
                        .getComponent(ExchangeRepositoryProvider::class.java))
                setPresentationDeps(ActivityComponentRegistry
                        .getComponent(context, WindowBoundsProvider::class.java))
            }.build()
        }

        // The two ActivityComponentRegistry lookups depend on the context passed in, while the two
        // GlobalComponentRegistry lookups are the same for any context.
        fun getComponent(context: Context): CashoutOrderComponent {
            return ExchangeComponent.builder().apply {
                component(buildComponent(context))
            }.build()
        }
    }
}
