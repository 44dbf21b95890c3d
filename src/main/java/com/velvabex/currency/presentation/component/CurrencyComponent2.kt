/*
 * Supplies, per Android context, the Dagger component that injects the currency-selection, dominim
 * purchase and transfer screens. getComponent returns the component cached for the context while
 * it is still reachable. Otherwise buildComponent gathers five activity-scoped providers for that
 * context and ten app-wide ones into a dependency object, an outer builder wraps it, and the
 * result is stored weakly under the context. Screens asking with the same context share one
 * instance while something holds it strongly.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.LifecycleObserverProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.currency.presentation.dependencies.ExtendedDependencies
import com.velvabex.currency.presentation.buydominim.BuyDominimOnNimsFragment
import com.velvabex.currency.presentation.buydominim.CompletePurchaseDominimFragment
import com.velvabex.currency.presentation.buydominim.CurrencySelectionView
import com.velvabex.currency.presentation.view.screen.transfer.SearchTransferProfileByNameView
import com.velvabex.currency.presentation.view.screen.transfer.TransferChooserScreen
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencySuccessView
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencyView
import com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListView
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.purchase.di.PurchaseComponentApi
import com.velvabex.search.di.SearchComponentProvider
import com.velvabex.transaction.di.RepositoryProvider as TransactionRepositoryProvider
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * CurrencySubcomponent is the only dependency, so each binding the injected screens use must be
 * exposed by ExtendedDependencies.
 */
@dagger.Component(dependencies = [CurrencyComponent2.CurrencySubcomponent::class])
interface CurrencyComponent2 : Component {

    public interface CurrencySubcomponent : ExtendedDependencies

    fun inject(fragment: CurrencySelectionView)

    fun inject(fragment: BuyDominimOnNimsFragment)

    fun inject(fragment: CompletePurchaseDominimFragment)

    fun inject(fragment: TransferChooserScreen)

    fun inject(fragment: TransferCurrencyView)

    fun inject(fragment: TransferCurrencySuccessView)

    fun inject(fragment: SearchTransferProfileByNameView)

    fun inject(fragment: TransferRecipientListView)

    companion object CurrencyComponentFactory {
        // Built components are cached per context.
        @Volatile
        private var componentsByContext = WeakHashMap<Context, WeakReference<CurrencyComponent2>>()

        // Some setter names differ from the type they take. setCoreComponent gets
        // PreferenceDependencies, setBaseComponent gets CoreDependencies and setObserverComponent
        // gets WindowBoundsProvider, so match by argument type.
        private fun buildComponent(context: Context): CurrencySubcomponent {
            return DaggerCurrencySubcomponent.builder().apply {
                // Five lookups (navigator, context, permission, lifecycle observer, window bounds)
                // go through ActivityComponentRegistry with the given context. The other ten come
                // from GlobalComponentRegistry.
                setNavigatorComponent(ActivityComponentRegistry
                        .getComponent(context, NavigatorProvider::class.java))
                setContextProvider(ActivityComponentRegistry
                        .getComponent(context, ContextProvider::class.java))
                setLocationAccessComponent(ActivityComponentRegistry
                        .getComponent(context, PermissionComponent::class.java))
                setLifecycleObserverProvider(ActivityComponentRegistry
                        .getComponent(context, LifecycleObserverProvider::class.java))
                setExchangeComponent(GlobalComponentRegistry
                        .getComponent(ExchangeRepositoryProvider::class.java))
                setTransactionComponent(GlobalComponentRegistry
                        .getComponent(TransactionRepositoryProvider::class.java))
                setProfileComponent(GlobalComponentRegistry
                        .getComponent(ProfileDependencies::class.java))
                setBaseComponent(GlobalComponentRegistry
                        .getComponent(CoreDependencies::class.java))
                setAnalyticsComponent(GlobalComponentRegistry
                        .getComponent(AnalyticsProvider::class.java))
                setGdprComponent(GlobalComponentRegistry
                        .getComponent(GdprDependencies::class.java))
                setSearchComponentProvider(GlobalComponentRegistry
                        .getComponent(SearchComponentProvider::class.java))
                setCoreComponent(GlobalComponentRegistry
                        .getComponent(PreferenceDependencies::class.java))
                // This RepositoryProvider is the locationprovider one. The transaction module's
                // type of the same name is imported as TransactionRepositoryProvider.
                setLocationRepositoryProvider(GlobalComponentRegistry
                        .getComponent(RepositoryProvider::class.java))
                setPurchaseComponent(GlobalComponentRegistry
                        .getComponent(PurchaseComponentApi::class.java))
                setObserverComponent(ActivityComponentRegistry
                        .getComponent(context, WindowBoundsProvider::class.java))
            }.build()
        }

        // @Synchronized locks the companion object for the whole lookup, build and store. Two
        // threads asking for the same context therefore cannot both miss and build separate
        // components.
        @Synchronized
        fun getComponent(context: Context): CurrencyComponent2 {
            // The result is null both when no entry exists and when the component was already
            // collected. For example, if every screen drops its reference, GC may clear it, and
            // the next call for that context rebuilds.
            var result = componentsByContext[context]?.get()
            if (result != null) {
                return result
            }

            val subcomponent = buildComponent(context)
            result = DaggerCurrencyInjector.builder()
                    .component(subcomponent)
                    .build()
            // This replaces any entry whose reference was cleared. The returned reference held by
            // the caller is what keeps the new component alive.
            componentsByContext[context] = WeakReference(result)
            return result
        }
    }
}
