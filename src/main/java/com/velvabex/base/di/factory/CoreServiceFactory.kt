package com.velvabex.base.di.factory

import android.content.Context
import com.velvabex.achievements.di.AchievementsComponentProvider
import com.velvabex.achievements.di.AchievementsRepositoryProvider
import com.velvabex.ads.di.AdsComponentAccess
import com.velvabex.ads.di.AdsComponentProvider
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.analytics.component.analyticsComponent
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.auth.di.component.authComponent
import com.velvabex.auth.presentation.component2.NavigationComponentParent
import com.velvabex.auth.presentation.component2.NewProfileNavigationProvider
import com.velvabex.auth.promo.di.component.promoDependencies
import com.velvabex.auth.promo.deps.PromoDependencies
import com.velvabex.base.component.ComponentFactory
import com.velvabex.base.di.component.AnalyticsFactory
import com.velvabex.base.di.component.ApiFactory
import com.velvabex.base.di.component.ChatFactory
import com.velvabex.base.di.component.DatabaseFactory
import com.velvabex.base.di.component.MediaFactory
import com.velvabex.base.di.component.PushFactory
import com.velvabex.base.di.component.SessionFactory
import com.velvabex.base.di.component.SyncFactory
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependency.ServiceDependencies
import com.velvabex.base.di.component.dependency.SessionDependency
import com.velvabex.base.di.component.dependency.WorkDependency
import com.velvabex.base.presentation.referrer.di.ReferrerComponentFactory
import com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.blockchain.di.BlockchainComponentProvider
import com.velvabex.blockchain.di.BlockchainDependencies
import com.velvabex.branch.di.BranchComponentFactory
import com.velvabex.branch.di.BranchComponentProvider
import com.velvabex.chat.di.component.ChatComponentProvider
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.container.di.ContainerComponentLocator
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.core.network.component.NetworkComponentFactory
import com.velvabex.country.di.CountryComponentProvider
import com.velvabex.country.di.CountryDependencies
import com.velvabex.exchange.di.ExchangeComponentProvider
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.face_id.api.component.FaceApiHolder
import com.velvabex.face_id.api.component.FaceApiProvider
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.feed.component.feedComponent
import com.velvabex.gallery.component.GalleryComponents
import com.velvabex.gallery.di.dependency.GalleryDependencies
import com.velvabex.gdpr.di.GdprComponentProvider
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.goods.di.GoodsComponentProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.locationprovider.component.LocationComponentProvider
import com.velvabex.locationprovider.component.locationComponent
import com.velvabex.media.di.MediaProvider
import com.velvabex.media.di.MediaProviderHolder
import com.velvabex.notification.di.NotificationComponents
import com.velvabex.notification.di.NotificationRepositoryProvider
import com.velvabex.phonebook.component.api.PhoneBookProvider
import com.velvabex.phonebook.component.PhoneBookComponents
import com.velvabex.post.upload.component.PostUploadComponentProvider
import com.velvabex.post.upload.component.PostUploadProvisions
import com.velvabex.profile.di.ProfileComponentProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.purchase.di.PurchaseComponentApi
import com.velvabex.purchase.di.createPurchaseComponent
import com.velvabex.push.component.PushComponentProvider
import com.velvabex.push.component.PushStoreDependenciesProvider
import com.velvabex.push.dependencies.PushDependencies
import com.velvabex.push.dependencies.PushStoreDependencies
import com.velvabex.qrscaner.di2.QrScannerLocator
import com.velvabex.qrscaner.di2.QrScannerProvider
import com.velvabex.search.di.SearchComponentProvider
import com.velvabex.search.di.SearchComponents
import com.velvabex.settings.data.di.SettingsProvider
import com.velvabex.settings.data.core.di.settingsApi
import com.velvabex.timeline.di.TimelineComponentProvider
import com.velvabex.timeline.di.TimelineDependencies
import com.velvabex.analytics.di.Analytics
import com.velvabex.analytics.di.AnalyticsRepositoryProvider
import com.velvabex.transaction.di.RepositoryProvider
import com.velvabex.transaction.di.TransactionComponentProvider
import com.velvabex.wallet.di.WalletApiProvider
import com.velvabex.wallet.di.WalletComponentHolder

/**
 * Resolves core and feature dependency interfaces by exact Class equality. The context constructor
 * parameter is not stored, so only the init block can use it. Each branch expression runs again on
 * every createComponent call, and this class caches nothing between calls.
 */
class CoreServiceFactory(context: Context) : ComponentFactory {

    /**
     * Runs once, while the factory is being constructed. This ensures ApiFactory.initialize has
     * run before any branch, including ApiFactory.create(), can be reached.
     */
    init {
        ApiFactory.initialize(context)
    }

    // Builds the component registered for the requested interface type.
    override fun createComponent(clazz: Class<*>): Any = when (clazz) {
        // The key names and factory names below do not line up: ContextDependency is served by
        // ApiFactory and SessionDependency by MediaFactory. This table, not the names, decides
        // which factory serves each interface.
        ContextDependency::class.java -> ApiFactory.create()
        SessionDependency::class.java -> MediaFactory.create()
        NetworkDependencies::class.java -> AnalyticsFactory.create()
        JsonDependencies::class.java -> ChatFactory.create()

        // CoreDependencies is served by DatabaseFactory, so changing that factory affects every
        // consumer of CoreDependencies.
        CoreDependencies::class.java -> DatabaseFactory.create()

        ClientProvider::class.java -> NetworkComponentFactory.create()
        ServiceDependencies::class.java -> PushFactory.create()
        PreferenceDependencies::class.java -> SyncFactory.create()

        // From here on, most entries delegate to a feature module's own accessor function or
        // object, not to the base di.component factories.
        AnalyticsProvider::class.java -> analyticsComponent()
        BlockchainDependencies::class.java -> BlockchainComponentProvider.getComponent()
        GdprDependencies::class.java -> GdprComponentProvider.provideDependencies()

        LocationComponentProvider::class.java -> locationComponent()

        MediaProvider::class.java -> MediaProviderHolder.getMediaProvider()

        SettingsProvider::class.java -> settingsApi()

        FaceApiProvider::class.java -> FaceApiHolder.provide()

        AnalyticsRepositoryProvider::class.java -> Analytics.getProvider()

        PushStoreDependencies::class.java -> PushStoreDependenciesProvider.get()
        // WorkDependency is served by SessionFactory. Changes to SessionFactory reach both this
        // key and any other code that uses SessionFactory.
        WorkDependency::class.java -> SessionFactory.create()
        GalleryDependencies::class.java -> GalleryComponents.galleryComponent()
        AdsComponentProvider::class.java -> AdsComponentAccess.getAdsComponent()

        AuthComponentProvider::class.java -> authComponent()

        BranchComponentProvider::class.java -> BranchComponentFactory.getComponent()

        ChatProvider::class.java -> ChatComponentProvider.create()

        ContainerDependencies::class.java -> ContainerComponentLocator.component()
        GoodsProvider::class.java -> GoodsComponentProvider.provideGoodsProvider()
        // createExchangeComponent is called on every request for this key, because this factory
        // does no caching of its own.
        ExchangeRepositoryProvider::class.java -> ExchangeComponentProvider.createExchangeComponent()
        FeedDependencies::class.java -> feedComponent()
        PhoneBookProvider::class.java -> PhoneBookComponents.component()
        PromoDependencies::class.java -> promoDependencies()
        QrScannerProvider::class.java -> QrScannerLocator.qrScannerProvider()
        SearchComponentProvider::class.java -> SearchComponents.component()
        NotificationRepositoryProvider::class.java -> NotificationComponents.notificationProvider()
        TimelineDependencies::class.java -> TimelineComponentProvider.component()
        RepositoryProvider::class.java -> TransactionComponentProvider.getComponent()
        PostUploadProvisions::class.java -> PostUploadComponentProvider.provideComponent()
        WalletApiProvider::class.java -> WalletComponentHolder.component()
        ReferrerComponentProvider::class.java -> ReferrerComponentFactory.create()
        ProfileDependencies::class.java -> ProfileComponentProvider.component()
        PushDependencies::class.java -> PushComponentProvider.get()
        PurchaseComponentApi::class.java -> createPurchaseComponent()
        NavigationComponentParent::class.java -> NewProfileNavigationProvider.provideComponent()
        CountryDependencies::class.java -> CountryComponentProvider.getCountryComponent()
        // Unlisted classes reach throwIllegalArgument. This includes subclasses of listed
        // interfaces, because matching uses Class equality.
        AchievementsRepositoryProvider::class.java -> AchievementsComponentProvider.getComponent()

        else -> throwIllegalArgument("Unsupported type")
    }
}
