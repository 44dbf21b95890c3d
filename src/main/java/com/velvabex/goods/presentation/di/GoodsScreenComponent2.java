/*
 * Builds the goods market screen's object graph from a single RouterDependencies and injects it
 * into a GoodsController. The constructor stores the dependencies and then runs initialize(),
 * which wraps each upstream getter in a small Provider adapter and feeds those providers into
 * use-case and presenter factories. Nothing is looked up at construction time; the lookups run
 * when the providers are asked for values. The presenter provider is wrapped in DoubleCheck, so
 * one OffersPresenter is shared by every inject() call on the same component. Dagger's lazy
 * wrappers and eager null-checked getters complete the field injection.
 */
package com.velvabex.goods.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.util3.SecondaryFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.GetOffersUseCase2;
import com.velvabex.goods.domain.usecase.GetOffersByLocationUseCaseFactory;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.goods.domain.usecase.NearbyGoodsUseCaseFactory;
import com.velvabex.goods.usecase.ReportMerchantUseCase;
import com.velvabex.goods.domain.usecase.ReportMerchantUseCaseFactory;
import com.velvabex.goods.usecase.ReportOfferUseCase;
import com.velvabex.goods.domain.usecase.ReportOfferUseCaseFactory;
import com.velvabex.goods.presentation.dependencies.RouterDependencies;
import com.velvabex.goods.presentation.mapper.GoodsPresenterFactory;
import com.velvabex.goods.presentation.mapper.GoodsRouterFactory;
import com.velvabex.goods.presentation.mapper.OfferMapper;
import com.velvabex.goods.presentation.merchant.GoodsListPresenterFactory;
import com.velvabex.goods.presentation.merchant.OffersPresenter;
import com.velvabex.goods.presentation.view.adapter.NewMarketController;
import com.velvabex.goods.presentation.view.screens.GoodsController;
import com.velvabex.goods.presentation.view.screens.NewMarketScreenMembersInjector;
import com.velvabex.goods.presentation.view.screens.report.ReportDialogHelper;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;
import com.velvabex.locationprovider.domain.usecase.GetLastLocationUseCaseFactory;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.MarketCostPayment;
import com.velvabex.transaction.usecase.PurchaseGoods;
import com.velvabex.transaction.usecase.TransactionProfileBaseAltFactory;
import com.velvabex.transaction.usecase.TransactionProfileGoodsBaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only public entry point is inject(GoodsController); all provider fields are private and
 * wired once, in initialize().
 */
public final class GoodsScreenComponent2 implements NewGoodsMarketComponent {

    /**
     * Assigned only in initialize(), which the constructor runs, so none of these is null by the
     * time inject() can be called.
     */
    private Provider<GoodsDataSource> goodsProvider;
    private Provider<LastLocationRepository> locationProvider;
    private Provider<ThreadExecutor> dispatcherProvider;
    private Provider<PostExecutionThread> settingsProvider;
    private Provider<GetOffersUseCase2> goodsUseCaseProvider;
    private Provider<OfferMapper> marketStateProvider;
    private Provider<ReportOfferUseCase> categoryUseCaseProvider;
    private Provider<ReportMerchantUseCase> itemUseCaseProvider;
    private Provider<AnalyticsKit> analyticsProvider;
    private Provider<ProfileRepository> profileProvider;
    private Provider<GetOwnProfileUseCase> profileRepositoryProvider;
    private Provider<TransactionRepository> transactionProvider;
    private Provider<MarketCostPayment> transactionPresenterProvider;
    private Provider<PurchaseGoods> transactionListProvider;
    private Provider<GetLastLocationUseCase> locationPresenterProvider;
    private Provider<NearbyGoodsUseCase> goodsRepositoryProvider;
    private Provider<OffersPresenter> presenterProvider;
    private Provider<Context> contextProvider;
    private Provider<DialogHelper> observerProvider;

    /**
     * Retained because createHelper() and injectScreen() read from it directly rather than through
     * the adapter providers.
     */
    private final RouterDependencies goodsComponent;

    /**
     * The field has to be assigned before initialize() runs, so that the component holds its
     * dependencies before any provider built from them is used.
     */
    private GoodsScreenComponent2(Builder builder) {
        this.goodsComponent = builder.goodsComponent;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters: each factory takes providers created on earlier lines, so moving a factory
     * call above the adapters it uses would pass it a still-null field.
     */
    private void initialize(final Builder builder) {
        // These adapters only store the dependencies; their getters are called when a use case
        // asks the provider for a value, not here.
        this.goodsProvider = new GoodsProvider(builder.goodsComponent);
        this.locationProvider = new LocationProvider(builder.goodsComponent);
        this.dispatcherProvider = new DispatcherProvider(builder.goodsComponent);
        this.settingsProvider = new SettingsProvider(builder.goodsComponent);
        // The offers use case combines goods data with the last known location and runs on the
        // shared executor and post-execution thread providers.
        this.goodsUseCaseProvider = GetOffersByLocationUseCaseFactory.create(
                goodsProvider,
                locationProvider,
                dispatcherProvider,
                settingsProvider);
        // The offer mapper is built from the single instance that
        // GoodsPresenterFactory.getInstance() returns and needs none of the component's
        // dependencies.
        this.marketStateProvider = GoodsRouterFactory.create(GoodsPresenterFactory.getInstance());
        // The offer report use case and the merchant report use case below take the same three
        // providers, goods data plus the two threading providers.
        this.categoryUseCaseProvider = ReportOfferUseCaseFactory.create(
                goodsProvider,
                dispatcherProvider,
                settingsProvider);
        this.itemUseCaseProvider = ReportMerchantUseCaseFactory.create(
                goodsProvider,
                dispatcherProvider,
                settingsProvider);
        this.analyticsProvider = new AnalyticsProvider(builder.goodsComponent);
        this.profileProvider = new ProfileProvider(builder.goodsComponent);
        this.profileRepositoryProvider = GetOwnProfileUseCaseFactory.create(
                profileProvider,
                dispatcherProvider,
                settingsProvider);
        this.transactionProvider = new TransactionProvider(builder.goodsComponent);
        // Payment uses all three repositories (transaction, profile and goods), while the purchase
        // provider on the next step leaves out goods.
        this.transactionPresenterProvider = TransactionProfileGoodsBaseFactory.create(
                transactionProvider,
                profileProvider,
                goodsProvider,
                dispatcherProvider,
                settingsProvider);
        this.transactionListProvider = TransactionProfileBaseAltFactory.create(
                transactionProvider,
                profileProvider,
                dispatcherProvider,
                settingsProvider);
        // The last-location use case and the nearby-goods use case below both read the same
        // location provider that the offers use case uses.
        this.locationPresenterProvider = GetLastLocationUseCaseFactory.create(
                locationProvider,
                dispatcherProvider,
                settingsProvider);
        goodsRepositoryProvider = NearbyGoodsUseCaseFactory.create(
                goodsProvider,
                locationProvider,
                dispatcherProvider,
                settingsProvider);
        // DoubleCheck.provider creates the presenter on the first get() and returns that same
        // instance afterwards, using double-checked locking, so every screen injected by this
        // component shares one OffersPresenter. SecondaryFactory.create() is the only argument
        // that is not built from this component's dependencies.
        this.presenterProvider = DoubleCheck.provider(GoodsListPresenterFactory.create(
                goodsUseCaseProvider,
                marketStateProvider, categoryUseCaseProvider,
                itemUseCaseProvider, analyticsProvider,
                profileRepositoryProvider, SecondaryFactory.create(),
                transactionPresenterProvider, transactionListProvider,
                locationPresenterProvider, goodsRepositoryProvider));
        this.contextProvider = new ContextProvider(builder.goodsComponent);
        // The DialogHelper provider depends on the Context adapter, so it must be created after
        // contextProvider.
        this.observerProvider = ContextFactory.create(contextProvider);
    }

    /**
     * Gives the helper its own Lazy over the dialog provider, and it fetches the Context eagerly,
     * so a null context fails here with a NullPointerException.
     */
    private ReportDialogHelper createHelper() {
        return new ReportDialogHelper(
                DoubleCheck.lazy(observerProvider),
                Preconditions.checkNotNull(goodsComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Fields are set in this order: presenter, observer, analytics, navigator, controller, dialog
     * utils, helper, router. Each null-checked getter throws a NullPointerException before the
     * screen is fully injected if its dependency returns null.
     */
    private GoodsController injectScreen(GoodsController screen) {
        BaseFragmentInjector.injectPresenter(screen, presenterProvider.get());
        ObserverInjector.injectObserver(screen, Preconditions.checkNotNull(goodsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));
        NewMarketScreenMembersInjector.injectAnalytics(screen, Preconditions.checkNotNull(goodsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        NewMarketScreenMembersInjector.injectNavigator(screen, Preconditions.checkNotNull(goodsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        // Every injection gets a new NewMarketController, unlike the presenter, which this
        // component shares.
        NewMarketScreenMembersInjector.injectController(screen, new NewMarketController());
        // This Lazy is separate from the one inside createHelper(), so the screen and its helper
        // each create and cache their own DialogHelper on first use.
        NewMarketScreenMembersInjector.injectDialogUtils(screen, DoubleCheck.lazy(observerProvider));
        NewMarketScreenMembersInjector.injectMarketViewFacade(screen, createHelper());
        NewMarketScreenMembersInjector.injectNavigationObserver(screen, Preconditions.checkNotNull(goodsComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        return screen;
    }

    /**
     * Can be called more than once; each call sets all fields again but reuses the same cached
     * presenter.
     */
    @Override
    public void inject(GoodsController screen) {
        injectScreen(screen);
    }

    /**
     * The adapters below all follow one pattern: store the dependencies, then on each get() call
     * the matching getter again and null-check the result, without caching.
     */
    private static class GoodsProvider implements Provider<GoodsDataSource> {

        private final RouterDependencies goodsComponent;

        GoodsProvider(RouterDependencies goodsComponent) {
            this.goodsComponent = goodsComponent;
        }

        @Override
        public GoodsDataSource get() {
            return Preconditions.checkNotNull(goodsComponent.getGoodsProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocationProvider implements Provider<LastLocationRepository> {

        private final RouterDependencies goodsComponent;

        LocationProvider(RouterDependencies goodsComponent) {
            this.goodsComponent = goodsComponent;
        }

        @Override
        public LastLocationRepository get() {
            return Preconditions.checkNotNull(goodsComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DispatcherProvider implements Provider<ThreadExecutor> {

        private final RouterDependencies goodsComponent;

        DispatcherProvider(RouterDependencies goodsComponent) {
            this.goodsComponent = goodsComponent;
        }

        @Override
        public ThreadExecutor get() {
            // Executor requests resolve to RouterDependencies.getSchedulers(); the
            // SettingsProvider below resolves to getErrorHandler().
            return Preconditions.checkNotNull(goodsComponent.getSchedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SettingsProvider implements Provider<PostExecutionThread> {

        private final RouterDependencies goodsComponent;

        SettingsProvider(RouterDependencies goodsComponent) {
            this.goodsComponent = goodsComponent;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(goodsComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AnalyticsProvider implements Provider<AnalyticsKit> {

        private final RouterDependencies goodsComponent;

        AnalyticsProvider(RouterDependencies goodsComponent) {
            this.goodsComponent = goodsComponent;
        }

        @Override
        public AnalyticsKit get() {
            return Preconditions.checkNotNull(goodsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {

        private final RouterDependencies goodsComponent;

        ProfileProvider(RouterDependencies goodsComponent) {
            this.goodsComponent = goodsComponent;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(goodsComponent.getProfileProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class TransactionProvider implements Provider<TransactionRepository> {

        private final RouterDependencies goodsComponent;

        TransactionProvider(RouterDependencies goodsComponent) {
            this.goodsComponent = goodsComponent;
        }

        @Override
        public TransactionRepository get() {
            return Preconditions.checkNotNull(goodsComponent.getTransactionProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {

        private final RouterDependencies goodsComponent;

        ContextProvider(RouterDependencies goodsComponent) {
            this.goodsComponent = goodsComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(goodsComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Needs exactly one RouterDependencies; setComponent rejects null at once with a
     * NullPointerException.
     */
    public static final class Builder {

        private RouterDependencies goodsComponent;

        public Builder setComponent(RouterDependencies component) {
            this.goodsComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * If setComponent was never called, Dagger's checkBuilderRequirement throws an
         * IllegalStateException naming RouterDependencies; otherwise each call builds a new
         * component with its own presenter cache.
         */
        public NewGoodsMarketComponent build() {
            Preconditions.checkBuilderRequirement(goodsComponent, RouterDependencies.class);
            return new GoodsScreenComponent2(this);
        }

        private Builder() {

        }
    }
}
