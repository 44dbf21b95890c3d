package com.velvabex.base.di.activity

import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.badge.BadgePresenter
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.container.cache2.ContainerCache
import android.content.Context
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.base.source.IdSource
import com.velvabex.base.presentation.referrer.InstallReferrerHandler
import com.velvabex.base.source.ItemSource
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.base.util3.Listener
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.phonebook.repository2.PhonebookRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.domain.PushRepository
import com.velvabex.push.notifier.PushTokenManager
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.base.screen.ScreenRouter
import com.velvabex.splash.SplashPresenter
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.timeline.contract.TimelineRepository
import com.velvabex.blockchain.transaction.TransactionKeyService
import com.velvabex.transaction.repository2.TransactionRepository
import com.velvabex.auth.version.api.VersionApi
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher

/**
 * What the activity component reads from its parent graph: the app-wide objects that
 * BaseActivityComponent.ComponentParent hands out.
 */
interface AppComponent {
    val appConfig: ScreenRouter
    val locationAccessFlow: LocationAccessFlow
    val badgeManager: BadgePresenter
    val analyticsKit: AnalyticsKit
    val analyticsConfig: ThreadExecutor
    val analyticsManager: PostExecutionThread
    val navigator: com.velvabex.navigator.ScreenRouter
    val context: Context
    val profileComponent: ProfileRepository
    val lifecycleProvider: WindowBoundsDispatcher
    val eventBus: ItemSource
    val transactionComponent: TransactionRepository
    val networkComponent: NetworkStateProvider
    val preferenceUtils: AppPreferences
    val navigatorService: ScreenNavigator
    val gdprComponent: GdprRepository
    val containerComponent: ContainerCache
    val chatComponent: ChatRepository
    val locationProviderComponent: LastLocationRepository
    val pushKit: PushRepository
    val settings: Listener
    val phonebookComponent: PhonebookRepository
    val splashConfig: SplashPresenter
    val blockchainComponent: TransactionKeyService
    val eventBusConfig: IdSource
    val pushConfig: PushTokenManager
    val timelineComponent: TimelineRepository
    val referrerConfig: InstallReferrerHandler
    val lifecycleObserver: ActivityLifecycleObserver
    val authComponent: VersionApi
}
