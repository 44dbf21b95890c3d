/*
 * Supplies the Dagger component that injects CashoutReceiptView. getComponent calls
 * buildComponent, which sets three providers from ActivityComponentRegistry, looked up by the
 * given context, and seven from GlobalComponentRegistry on one builder, then builds the dependency
 * object. A second builder wraps that object into the returned component. Nothing is cached, so
 * every call repeats all ten lookups and both builds.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.currency.presentation.dependencies.FullDependencies
import com.velvabex.currency.presentation.dominim.cashout.CashoutReceiptView
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.media.di.MediaProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.post.upload.component.PostUploadProvisions
import com.velvabex.profile.di.ProfileDependencies

@dagger.Component(dependencies = [CashoutReceiptComponent.CashoutReceiptSubcomponent::class])
interface CashoutReceiptComponent : Component {

    /**
     * CashoutReceiptView can receive only the bindings this interface exposes through
     * FullDependencies, because it is the component's sole dependency.
     */
    interface CashoutReceiptSubcomponent : FullDependencies

    fun inject(view: CashoutReceiptView)

    // Builds the component from the activity- and app-level dependency components.
    companion object CashoutReceiptComponentFactory {
        // The setter names do not follow the provider types: setAppComponent receives the
        // NavigatorProvider, setViewComponent the WindowBoundsProvider and setCommonComponent the
        // CoreDependencies, so match by argument type when adding or changing one.
        private fun buildComponent(context: Context): CashoutReceiptSubcomponent {
            return DaggerCurrencyComponent.builder().apply {
                setAppComponent(ActivityComponentRegistry
                        .getComponent(context, NavigatorProvider::class.java))
                setCommonComponent(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                setExchangeComponent(GlobalComponentRegistry.getComponent(ExchangeRepositoryProvider::class.java))
                setViewComponent(ActivityComponentRegistry
                        .getComponent(context, WindowBoundsProvider::class.java))
                setProfileComponent(GlobalComponentRegistry
                        .getComponent(ProfileDependencies::class.java))
                setPostUploadComponent(GlobalComponentRegistry
                        .getComponent(PostUploadProvisions::class.java))
                setMediaComponent(GlobalComponentRegistry
                        .getComponent(MediaProvider::class.java))
                setContainerComponent(GlobalComponentRegistry
                        .getComponent(ContainerDependencies::class.java))
                setFeedComponent(GlobalComponentRegistry
                        .getComponent(FeedDependencies::class.java))
                setContextComponent(ActivityComponentRegistry
                        .getComponent(context, ContextProvider::class.java))
            }.build()
        }

        // The context only selects the three activity-scoped providers; the seven global lookups
        // give the same components whatever context is passed.
        fun getComponent(context: Context): CashoutReceiptComponent {
            return CurrencyScreenComponent.builder().apply {
                setComponent(buildComponent(context))
            }.build()
        }

    }
}
