/*
 * Builds the object graph for MerchantFragment from an outer MerchantScreenComponent that supplies
 * repositories, schedulers, context and screen services. The constructor wraps each needed
 * component getter in a small Provider class, then chains those through factory create calls into
 * use-case providers and finally into a presenter provider. The presenter provider is memoized, so
 * one presenter exists per component instance. inject fills a fragment with that presenter, the
 * window bounds observer, a lazy DialogHelper, analytics, the navigator and a new
 * MarketController. The component must be built through newBuilder, setComponent and build before
 * inject is called.
 */
package com.velvabex.goods.presentation.di;

import android.content.Context;

import com.velvabex.goods.presentation.view.adapter.MarketController;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;

import javax.inject.Provider;

public final class GoodsScreenComponent implements MerchantComponent {
    /**
     * These Provider fields are assigned only in initialize, which the constructor runs before
     * returning, so none is null once construction finishes. After that they are not reassigned.
     */
    private Provider<com.velvabex.goods.usecase.GetMerchantOffersUseCase> purchaseGoodsUseCaseProvider;
    private Provider<com.velvabex.goods.usecase.GetUserPhotosUseCase> goodsCategoryUseCaseProvider;
    private Provider<com.velvabex.goods.usecase.NearbyGoodsUseCase> goodsSearchUseCaseProvider;
    private Provider<com.velvabex.goods.presentation.merchant.MerchantScreenPresenter> goodsPresenterProvider;
    private Provider<com.velvabex.goods.presentation.injection.MerchantView> goodsViewModelProvider;
    private Provider<Context> contextProvider;
    private Provider<com.velvabex.base.datetime.DialogHelper> toolbarProvider;
    private Provider<com.velvabex.transaction.repository2.TransactionRepository> transactionRepositoryProvider;
    private Provider<com.velvabex.profile.repository.ProfileRepository> profileRepositoryProvider;
    private Provider<com.velvabex.goods.data.source.GoodsDataSource> goodsRepositoryProvider;
    private Provider<com.velvabex.base.executor.ThreadExecutor> configProvider;
    private Provider<com.velvabex.base.executor.PostExecutionThread> resourceProvider;
    private Provider<com.velvabex.transaction.usecase.MarketCostPayment> transactionUseCaseProvider;
    private Provider<GetOwnProfileUseCase> profileUseCaseProvider;
    private Provider<com.velvabex.transaction.usecase.PurchaseGoods> transferUseCaseProvider;
    private Provider<com.velvabex.goods.usecase.GetMerchantUseCase> goodsUseCaseProvider;
    private Provider<com.velvabex.goods.usecase.ReportMerchantUseCase> goodsSaleUseCaseProvider;
    private Provider<com.velvabex.goods.usecase.ReportOfferUseCase> goodsListingUseCaseProvider;
    private Provider<com.velvabex.locationprovider.repository2.LastLocationRepository> locationProvider;
    private Provider<com.velvabex.locationprovider.usecase.GetLastLocationUseCase> locationUseCaseProvider;
    private Provider<com.velvabex.chat.repository3.ChatRepository> chatProvider;
    private Provider<com.velvabex.chat.usecase.CreateChatUseCase> chatUseCaseProvider;

    /**
     * Kept alongside the Provider wrappers because injectMembers reads the observer, analytics and
     * navigator straight from it on each injection.
     */
    private final MerchantComponent.MerchantScreenComponent goodsComponent;

    public static GoodsScreenComponentBuilder newBuilder() {
        return new GoodsScreenComponentBuilder();
    }

    /**
     * Reached only through the builder, which guarantees a non-null component; all provider wiring
     * happens here, once, before any injection.
     */
    private GoodsScreenComponent(MerchantComponent.MerchantScreenComponent goodsComponent) {
        this.goodsComponent = goodsComponent;
        initialize(goodsComponent);
    }

    /**
     * Adapts one outer component getter into a javax.inject.Provider. Its get() calls the getter
     * anew each time, so whether the repository is shared depends on the outer component, not on
     * this class. The other nested provider classes follow the same pattern with different
     * getters.
     */
    private static class TransactionProvider implements Provider<com.velvabex.transaction.repository2.TransactionRepository> {

        private final MerchantComponent.MerchantScreenComponent component;

        TransactionProvider(MerchantComponent.MerchantScreenComponent component) {
            this.component = component;
        }

        @Override
        public com.velvabex.transaction.repository2.TransactionRepository get() {
            return dagger.internal.Preconditions.checkNotNull(component.getTransactionProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileProvider implements Provider<com.velvabex.profile.repository.ProfileRepository> {

        private final MerchantComponent.MerchantScreenComponent component;

        ProfileProvider(MerchantComponent.MerchantScreenComponent component) {
            this.component = component;
        }

        @Override
        public com.velvabex.profile.repository.ProfileRepository get() {
            return dagger.internal.Preconditions.checkNotNull(component.getProfileProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GoodsRepositoryProvider implements Provider<com.velvabex.goods.data.source.GoodsDataSource> {

        private final MerchantComponent.MerchantScreenComponent component;

        GoodsRepositoryProvider(MerchantComponent.MerchantScreenComponent component) {
            this.component = component;
        }

        @Override
        public com.velvabex.goods.data.source.GoodsDataSource get() {
            return dagger.internal.Preconditions.checkNotNull(component.getGoodsProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ThreadExecutor from getSchedulers; an instance of this class is passed to every
     * use-case factory in initialize.
     */
    private static class ConfigProvider implements Provider<com.velvabex.base.executor.ThreadExecutor> {

        private final MerchantComponent.MerchantScreenComponent component;

        ConfigProvider(MerchantComponent.MerchantScreenComponent component) {
            this.component = component;
        }

        @Override
        public com.velvabex.base.executor.ThreadExecutor get() {
            return dagger.internal.Preconditions.checkNotNull(component.getSchedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PostExecutionThread from getErrorHandler; like ConfigProvider, it goes into
     * every use-case factory in initialize.
     */
    private static class ResourceProvider implements Provider<com.velvabex.base.executor.PostExecutionThread> {

        private final MerchantComponent.MerchantScreenComponent component;

        ResourceProvider(MerchantComponent.MerchantScreenComponent component) {
            this.component = component;
        }

        @Override
        public com.velvabex.base.executor.PostExecutionThread get() {
            return dagger.internal.Preconditions.checkNotNull(component.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read by both GetLastLocationUseCaseFactory and NearbyGoodsUseCaseFactory, so both use cases
     * reach the same outer getter.
     */
    private static class LocationProvider implements Provider<com.velvabex.locationprovider.repository2.LastLocationRepository> {

        private final MerchantComponent.MerchantScreenComponent component;

        LocationProvider(MerchantComponent.MerchantScreenComponent component) {
            this.component = component;
        }

        @Override
        public com.velvabex.locationprovider.repository2.LastLocationRepository get() {
            return dagger.internal.Preconditions.checkNotNull(component.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ChatProvider implements Provider<com.velvabex.chat.repository3.ChatRepository> {

        private final MerchantComponent.MerchantScreenComponent component;

        ChatProvider(MerchantComponent.MerchantScreenComponent component) {
            this.component = component;
        }

        @Override
        public com.velvabex.chat.repository3.ChatRepository get() {
            return dagger.internal.Preconditions.checkNotNull(component.getChatProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only to build toolbarProvider for the DialogHelper. It shares its simple name with
     * com.velvabex.base.di.provider.ContextProvider but is a separate private type that yields a
     * Context.
     */
    private static class ContextProvider implements Provider<Context> {

        private final MerchantComponent.MerchantScreenComponent component;

        ContextProvider(MerchantComponent.MerchantScreenComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return dagger.internal.Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Order matters here: each create call receives the current values of the fields it is given.
     * A wrapper must therefore be assigned before any factory that uses it. Moving the
     * locationProvider assignment below the GetLastLocationUseCaseFactory call, for example, would
     * pass null into that factory.
     */
    private void initialize(MerchantComponent.MerchantScreenComponent goodsComponent) {
        this.transactionRepositoryProvider = new GoodsScreenComponent.TransactionProvider(goodsComponent);
        this.profileRepositoryProvider = new GoodsScreenComponent.ProfileProvider(goodsComponent);
        this.goodsRepositoryProvider = new GoodsScreenComponent.GoodsRepositoryProvider(goodsComponent);
        this.configProvider = new GoodsScreenComponent.ConfigProvider(goodsComponent);
        this.resourceProvider = new GoodsScreenComponent.ResourceProvider(goodsComponent);
        // This is the only factory given the transaction, profile and goods repositories together;
        // the factory on the next-but-one line gets transaction and profile without goods.
        this.transactionUseCaseProvider = com.velvabex.transaction.usecase.TransactionProfileGoodsBaseFactory.create(transactionRepositoryProvider, profileRepositoryProvider, goodsRepositoryProvider, configProvider, resourceProvider);
        profileUseCaseProvider = GetOwnProfileUseCaseFactory.create(profileRepositoryProvider, configProvider, resourceProvider);
        transferUseCaseProvider = com.velvabex.transaction.usecase.TransactionProfileBaseAltFactory.create(transactionRepositoryProvider, profileRepositoryProvider, configProvider, resourceProvider);
        goodsUseCaseProvider = com.velvabex.goods.domain.usecase.GetMerchantUseCaseFactory.create(goodsRepositoryProvider, configProvider, resourceProvider);
        goodsSaleUseCaseProvider = com.velvabex.goods.domain.usecase.ReportMerchantUseCaseFactory.create(goodsRepositoryProvider, configProvider, resourceProvider);
        goodsListingUseCaseProvider = com.velvabex.goods.domain.usecase.ReportOfferUseCaseFactory.create(goodsRepositoryProvider, configProvider, resourceProvider);
        this.locationProvider = new GoodsScreenComponent.LocationProvider(goodsComponent);
        this.locationUseCaseProvider = com.velvabex.locationprovider.domain.usecase.GetLastLocationUseCaseFactory.create(locationProvider, configProvider, resourceProvider);
        this.chatProvider = new GoodsScreenComponent.ChatProvider(goodsComponent);
        this.chatUseCaseProvider = com.velvabex.chat.usecase.ChatBaseFactory1.create(chatProvider, configProvider, resourceProvider);
        this.purchaseGoodsUseCaseProvider = com.velvabex.goods.domain.usecase.GetMerchantOffersUseCaseFactory.create(goodsRepositoryProvider, configProvider, resourceProvider);
        this.goodsCategoryUseCaseProvider = com.velvabex.goods.domain.usecase.GetUserPhotosUseCaseFactory.create(goodsRepositoryProvider, configProvider, resourceProvider);
        // NearbyGoodsUseCase is the only goods use case that also receives the location
        // repository, which is why locationProvider must already be set above.
        this.goodsSearchUseCaseProvider = com.velvabex.goods.domain.usecase.NearbyGoodsUseCaseFactory.create(goodsRepositoryProvider, locationProvider, configProvider, resourceProvider);

        // Combines all eleven use-case providers with GoodsPresenterFactory.getInstance() into a
        // presenter provider. The positions must match the factory's create signature. Caching is
        // applied separately on the next line.
        this.goodsPresenterProvider = com.velvabex.goods.presentation.merchant.GoodsDetailPresenterFactory.create(transactionUseCaseProvider, profileUseCaseProvider, transferUseCaseProvider, goodsUseCaseProvider, goodsSaleUseCaseProvider, goodsListingUseCaseProvider, com.velvabex.goods.presentation.mapper.GoodsPresenterFactory.getInstance(), locationUseCaseProvider, chatUseCaseProvider, purchaseGoodsUseCaseProvider, goodsCategoryUseCaseProvider, goodsSearchUseCaseProvider);

        // DoubleCheck.provider keeps the first result, so every get() on goodsViewModelProvider,
        // and therefore every fragment injected through this component, receives the same
        // instance. The field is typed as MerchantView while the wrapped provider yields
        // MerchantScreenPresenter, bridged by the raw Provider cast.
        this.goodsViewModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) goodsPresenterProvider);
        this.contextProvider = new GoodsScreenComponent.ContextProvider(goodsComponent);
        // Assigned last because it depends only on contextProvider, which is set on the line
        // above.
        this.toolbarProvider = com.velvabex.base.datetime.ContextFactory.create(contextProvider);
    }

    /**
     * Injects the presenter first, then the observer, the DialogHelper, analytics, the navigator
     * and the controller. The observer, analytics and navigator are read from goodsComponent at
     * injection time, so each call sees whatever the outer component returns then.
     */
    private com.velvabex.goods.presentation.view.screens.MerchantFragment injectMembers(com.velvabex.goods.presentation.view.screens.MerchantFragment instance) {
        // On the first injection this creates the presenter and, through its factory, the use
        // cases. Later injections get the cached presenter.
        com.velvabex.base.presentation.view.mvp.BaseFragmentInjector.inject(instance, goodsViewModelProvider.get());
        com.velvabex.base.presentation.view.mvp.ObserverInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(goodsComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));
        // DoubleCheck.lazy wraps toolbarProvider in a new Lazy for each injection. The
        // DialogHelper is created only when the fragment first asks for it, and that Lazy returns
        // the same object afterwards.
        com.velvabex.goods.presentation.view.screens.MarketScreenMembersInjector.injectDialogUtilsProvider(instance, dagger.internal.DoubleCheck.lazy(toolbarProvider));
        com.velvabex.goods.presentation.view.screens.MarketScreenMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNull(goodsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        com.velvabex.goods.presentation.view.screens.MarketScreenMembersInjector.injectNavigator(instance, dagger.internal.Preconditions.checkNotNull(goodsComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        // Unlike the presenter, a new MarketController is made on each injection, so two fragments
        // never share one.
        com.velvabex.goods.presentation.view.screens.MarketScreenMembersInjector.injectController(instance, new MarketController());
        return instance;
    }

    /**
     * Fills the given fragment in place and returns nothing. A null from any outer component
     * getter raises NullPointerException during this call, possibly after earlier members were
     * already injected.
     */
    @Override
    public void inject(com.velvabex.goods.presentation.view.screens.MerchantFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Holds the single outer component; setComponent must be called before build, or build throws.
     */
    public static final class GoodsScreenComponentBuilder {
        private MerchantComponent.MerchantScreenComponent component;

        private GoodsScreenComponentBuilder() {
        }

        /**
         * Returns the interface type, so callers depend only on MerchantComponent. Fails fast
         * with IllegalStateException naming the missing type if setComponent was never called.
         */
        public MerchantComponent build() {
            if (component == null) {
                throw new IllegalStateException(MerchantComponent.MerchantScreenComponent.class.getCanonicalName() + " must be set");
            }
            return new com.velvabex.goods.presentation.di.GoodsScreenComponent(component);
        }

        /**
         * Rejects null immediately with NullPointerException and returns this, so it chains
         * directly into build.
         */
        public com.velvabex.goods.presentation.di.GoodsScreenComponent.GoodsScreenComponentBuilder setComponent(MerchantComponent.MerchantScreenComponent component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }
    }
}
