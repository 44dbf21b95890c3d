/*
 * Builds the Dagger graph that injects WithdrawalFragment, in two stages. create first assembles
 * the nested CurrencyActivityDependencies component from providers looked up in two registries. It
 * then passes that component as the only dependency of TransactionComponent. Because the nested
 * component extends TransactionDependencies, its provision methods are what TransactionComponent
 * can hand to the fragment.
 */
package com.velvabex.transaction.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.blockchain.di.BlockchainDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider
import com.velvabex.wallet.di.WalletApiProvider
import com.velvabex.transaction.di.dependencies.TransactionDependencies
import com.velvabex.transaction.injector.WithdrawalFragment

@dagger.Component(dependencies = [(TransactionComponent.CurrencyActivityDependencies::class)])
interface TransactionComponent : Component {
    companion object {
        /**
         * Each call builds a new pair of components and nothing here caches them, so a caller that
         * needs one shared graph must keep the result.
         */
        fun create(context: Context): TransactionComponent {
            return DaggerTransactionComponent.builder()
                    .dependencies(buildComponent(context))
                    .build()
        }

        // Context-scoped providers come from the activity registry, the rest from the global one
        private fun buildComponent(context: Context): CurrencyActivityDependencies {
            // Context and navigator come from the activity registry for this context; everything
            // else comes from the process-wide registry. Every dependency listed on
            // CurrencyActivityDependencies must be supplied here, or the builder cannot build.
            return DependencyComponent.builder()
                    .baseComponent(ActivityComponentRegistry.getComponent<ContextProvider>(context))
                    .navigatorComponent(ActivityComponentRegistry.getComponent<NavigatorProvider>(context))
                    .analyticsComponent(GlobalComponentRegistry.getComponent<AnalyticsProvider>())
                    .baseDepsComponent(GlobalComponentRegistry.getComponent<CoreDependencies>())
                    .blockchainComponent(GlobalComponentRegistry.getComponent<BlockchainDependencies>())
                    .profileComponent(GlobalComponentRegistry.getComponent<ProfileDependencies>())
                    .walletComponent(GlobalComponentRegistry.getComponent<WalletApiProvider>())
                    .transactionDepsComponent(GlobalComponentRegistry.getComponent<RepositoryProvider>())
                    .build()
        }

    }

    /**
     * Each of these eight provider interfaces must be given to the builder before build;
     * buildComponent supplies all of them.
     */
    @dagger.Component(dependencies = [(ContextProvider::class), (NavigatorProvider::class),
        (AnalyticsProvider::class), (CoreDependencies::class), (BlockchainDependencies::class),
        (ProfileDependencies::class), (WalletApiProvider::class), (RepositoryProvider::class)])
    interface CurrencyActivityDependencies : TransactionDependencies

    /**
     * Fills WithdrawalFragment's injected members from this graph.
     */
    fun inject(fragment: WithdrawalFragment)
}
