/*
 * Declares the larger dependency set for wallet features that need transactions, exchange, GDPR,
 * container data and ads in addition to the threading, routing, context, profile and analytics
 * entries.
 */
package com.velvabex.wallet.di.dependencies

import android.content.Context
import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.repository2.ContainerRepository
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository

interface WalletExtendedDependencies {
    val baseComponent: ThreadExecutor
    val baseApiComponent: PostExecutionThread
    val navigator: ScreenRouter
    val context: Context
    val profileComponent: ProfileRepository
    val analytics: AnalyticsKit
    val transactionComponent: TransactionRepository
    val exchangeComponent: ExchangeRepository
    val gdprComponent: GdprRepository
    /**
     * containerComponent holds the ContainerCache, while containerCacheComponent below holds the
     * ContainerRepository, so implementations must match these types rather than the names.
     */
    val containerComponent: ContainerCache
    val containerCacheComponent: ContainerRepository
    val adsComponent: AdsManager
}
