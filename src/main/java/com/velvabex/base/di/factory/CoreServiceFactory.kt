/*
 * Maps each requested dependency interface Class to the object that satisfies it. The source is a
 * factory object's create, a module-level getter function or property, or a builder fed from
 * GlobalComponentRegistry. Construction runs ApiFactory.initialize with the given Context before
 * any createComponent call is possible. Matching is by exact Class equality, unlisted classes
 * reach throwIllegalArgument, and callers cast the Any result. The ActivityDependencies branch
 * looks up the referrer, profile and core dependencies in GlobalComponentRegistry at call time, so
 * all three must be obtainable from the registry whenever that type is requested.
 */
package com.velvabex.base.di.factory

import android.content.Context
import com.velvabex.achievements.di.getComponent as achievementsComponent
import com.velvabex.achievements.di.AchievementsRepositoryProvider
import com.velvabex.ads.di.getAdsComponent
import com.velvabex.ads.di.AdsComponentProvider
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.analytics.component.getAnalyticsComponent as analyticsComponent
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.auth.di.getAuthComponent as authComponent
import com.velvabex.auth.presentation.component2.NavigationComponentParent
import com.velvabex.auth.presentation.component2.provideComponent as newProfileNavigationComponent
import com.velvabex.auth.di.component.getPromoDependencies as promoDependencies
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
import com.velvabex.base.presentation.referrer.di.createReferrerComponent
import com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.blockchain.di.getComponent as blockchainComponent
import com.velvabex.blockchain.di.BlockchainDependencies
import com.velvabex.branch.di.BranchComponentFactory
import com.velvabex.branch.di.BranchComponentProvider
import com.velvabex.chat.di.component.ChatComponentProvider
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.container.di.getComponent as containerComponent
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.core.network.component.NetworkComponentFactory
import com.velvabex.country.di.getCountryComponent
import com.velvabex.country.di.CountryDependencies
import com.velvabex.exchange.di.ExchangeComponentProvider
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.face_id.api.component.provide as faceApiProvider
import com.velvabex.face_id.api.component.FaceApiProvider
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.feed.component.feedComponent
import com.velvabex.gallery.component.getGalleryComponent
import com.velvabex.gallery.di.dependency.GalleryDependencies
import com.velvabex.gdpr.di.provideDependencies as gdprDependencies
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.goods.di.provideGoodsProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.locationprovider.component.RepositoryProvider as LocationComponentProvider
import com.velvabex.locationprovider.component.getLocationComponent as locationComponent
import com.velvabex.media.di.MediaProvider
import com.velvabex.media.di.instance as mediaProvider
import com.velvabex.notification.di.NotificationComponents
import com.velvabex.notification.di.NotificationRepositoryProvider
import com.velvabex.phonebook.component.api.PhoneBookProvider
import com.velvabex.phonebook.component.component as phoneBookComponent
import com.velvabex.post.upload.component.PostUploadComponentProvider
import com.velvabex.post.upload.component.PostUploadProvisions
import com.velvabex.profile.di.getComponent as profileComponent
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.purchase.di.PurchaseComponentApi
import com.velvabex.purchase.di.createPurchaseComponent
import com.velvabex.push.component.getPushComponent
import com.velvabex.push.component.getPushStoreDependencies
import com.velvabex.push.dependencies.PushDependencies
import com.velvabex.push.dependencies.PushStoreDependencies
import com.velvabex.qrscaner.di2.getQrScannerProvider
import com.velvabex.qrscaner.di2.QrScannerProvider
import com.velvabex.search.di.SearchComponentProvider
import com.velvabex.search.di.getComponent as searchComponent
import com.velvabex.settings.data.di.SettingsProvider
import com.velvabex.settings.data.di.settingsApi
import com.velvabex.timeline.di.getComponent as timelineComponent
import com.velvabex.timeline.di.TimelineDependencies
import com.velvabex.analytics.di.provider as analyticsRepositoryProvider
import com.velvabex.analytics.di.AnalyticsRepositoryProvider
import com.velvabex.transaction.di.RepositoryProvider
import com.velvabex.transaction.di.component as transactionComponent
import com.velvabex.wallet.di.WalletApiProvider
import com.velvabex.wallet.di.provideWalletApiProvider

/**
 * context is a plain constructor parameter, not a property, so only the init block uses it; no
 * branch below receives a Context.
 */
class CoreServiceFactory(context: Context) : ComponentFactory {

    /**
     * Runs once per instance at construction, so any ApiFactory or other factory call reached
     * through createComponent on this instance comes after initialize.
     */
    init {
        ApiFactory.initialize(context)
    }

    // Builds the component registered for the requested interface type.
    override fun createComponent(clazz: Class<*>): Any = when (clazz) {
        // Each of these keys is served by a specific factory object's create; for example,
        // ContextDependency calls ApiFactory.create and SessionDependency calls
        // MediaFactory.create. That call repeats on every request.
        ContextDependency::class.java -> ApiFactory.create()
        SessionDependency::class.java -> MediaFactory.create()
        NetworkDependencies::class.java -> AnalyticsFactory.create()
        JsonDependencies::class.java -> ChatFactory.create()

        // CoreDependencies is the same key that the ActivityDependencies branch asks
        // GlobalComponentRegistry for as its base dependencies.
        CoreDependencies::class.java -> DatabaseFactory.create()

        // This entry has no call, and neither do MediaProvider, SettingsProvider,
        // AnalyticsRepositoryProvider, PhoneBookProvider and RepositoryProvider. Each is read as a
        // property, so it returns whatever that property yields at request time.
        ClientProvider::class.java -> NetworkComponentFactory.component
        ServiceDependencies::class.java -> PushFactory.create()
        PreferenceDependencies::class.java -> SyncFactory.create()

        AnalyticsProvider::class.java -> analyticsComponent()
        BlockchainDependencies::class.java -> blockchainComponent()
        GdprDependencies::class.java -> gdprDependencies()

        // LocationComponentProvider is an import alias for the location module's
        // RepositoryProvider. That is a different class from the transaction RepositoryProvider
        // key further down, so the two entries never match the same request.
        LocationComponentProvider::class.java -> locationComponent()

        MediaProvider::class.java -> mediaProvider

        SettingsProvider::class.java -> settingsApi

        FaceApiProvider::class.java -> faceApiProvider()

        AnalyticsRepositoryProvider::class.java -> analyticsRepositoryProvider

        // PushStoreDependencies here and PushDependencies near the end come from two separate push
        // functions, getPushStoreDependencies and getPushComponent.
        PushStoreDependencies::class.java -> getPushStoreDependencies()
        WorkDependency::class.java -> SessionFactory.create()
        GalleryDependencies::class.java -> getGalleryComponent()
        AdsComponentProvider::class.java -> getAdsComponent()

        AuthComponentProvider::class.java -> authComponent()

        BranchComponentProvider::class.java -> BranchComponentFactory.getComponent()

        ChatProvider::class.java -> ChatComponentProvider.create()

        ContainerDependencies::class.java -> containerComponent()
        GoodsProvider::class.java -> provideGoodsProvider()
        ExchangeRepositoryProvider::class.java -> ExchangeComponentProvider.createExchangeComponent()
        FeedDependencies::class.java -> feedComponent()
        PhoneBookProvider::class.java -> phoneBookComponent
        PromoDependencies::class.java -> promoDependencies()
        QrScannerProvider::class.java -> getQrScannerProvider()
        SearchComponentProvider::class.java -> searchComponent()
        NotificationRepositoryProvider::class.java -> NotificationComponents.notificationProvider()
        TimelineDependencies::class.java -> timelineComponent()
        // ResourceDependencies is met by a new, empty anonymous object on every request. This
        // compiles only while that interface has no abstract members, so adding one without a
        // default body breaks this line.
        com.velvabex.base.di.component.dependencies.ResourceDependencies::class.java -> object : com.velvabex.base.di.component.dependencies.ResourceDependencies {}
        RepositoryProvider::class.java -> transactionComponent
        PostUploadProvisions::class.java -> PostUploadComponentProvider.provideComponent()
        WalletApiProvider::class.java -> provideWalletApiProvider()
        ReferrerComponentProvider::class.java -> createReferrerComponent()
        ProfileDependencies::class.java -> profileComponent()
        PushDependencies::class.java -> getPushComponent()
        PurchaseComponentApi::class.java -> createPurchaseComponent()
        // NavigationComponentParent, PromoDependencies and AuthComponentProvider all come from the
        // auth module through separately invoked functions, two of them under aliases.
        NavigationComponentParent::class.java -> newProfileNavigationComponent()
        CountryDependencies::class.java -> getCountryComponent()
        // achievementsComponent, blockchainComponent, containerComponent, profileComponent,
        // searchComponent and timelineComponent are all imported functions named getComponent. The
        // aliases keep these no-argument calls apart; without them the calls would be ambiguous.
        AchievementsRepositoryProvider::class.java -> achievementsComponent()
        // The broadcast receivers' dependencies, assembled from the referrer, profile and core
        // components.
        com.velvabex.base.di.activity.ActivityDependencies::class.java -> com.velvabex.base.di.component3.BaseComponent.builder()
            .setReferrerDependencies(com.velvabex.base.component.GlobalComponentRegistry.get<ReferrerComponentProvider>())
            .setProfileDependencies(com.velvabex.base.component.GlobalComponentRegistry.get<ProfileDependencies>())
            .setBaseDependencies(com.velvabex.base.component.GlobalComponentRegistry.get<CoreDependencies>())
            .build()

        else -> throwIllegalArgument("Unsupported type")
    }
}
