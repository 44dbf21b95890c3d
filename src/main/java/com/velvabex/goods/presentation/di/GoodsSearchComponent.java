/*
 * Builds the object graph for PurchasesScreen from one ShopDependencies instance. initialize
 * adapts the goods data source and both executor getters into Providers and passes them to the
 * purchases use-case factory. It then caches the MyPurchasesPresenter built from that use case.
 * inject sets the cached presenter and reads the observer, analytics and router from the
 * dependencies on each call, so screens injected through one component share a presenter but get
 * those three values from the dependencies each time.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.GetPurchasesUseCase;
import com.velvabex.goods.domain.usecase.GetPurchasesUseCaseFactory;
import com.velvabex.goods.presentation.dependencies.ShopDependencies;
import com.velvabex.goods.presentation.merchant.GoodsFeedFactory;
import com.velvabex.goods.presentation.merchant.MyPurchasesPresenter;
import com.velvabex.goods.presentation.view.screens.PurchasesScreen;
import com.velvabex.goods.presentation.view.screens.ShareMembersInjector;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsSearchComponent implements PurchasesComponent {

    /**
     * Cached by DoubleCheck, so one presenter exists per component instance.
     */
    private Provider<MyPurchasesPresenter> searchPresenter;

    /**
     * The purchases use case provider is not cached by this class; the presenter factory is its
     * only user here.
     */
    private Provider<GetPurchasesUseCase> goodsRepository;

    /**
     * This field and the next two adapt ShopDependencies getters; each get() calls the
     * dependencies again.
     */
    private Provider<ThreadExecutor> configProvider;

    private Provider<PostExecutionThread> cacheProvider;

    private Provider<GoodsDataSource> goodsApi;

    /**
     * Read at injection time for the observer, analytics and router.
     */
    private final ShopDependencies component;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Injects presenter, observer, analytics and router, in that order. A null from any getter
     * throws NullPointerException and leaves the members after it unset.
     */
    private PurchasesScreen injectSearchScreen(PurchasesScreen instance) {
        BaseFragmentInjector.injectPresenter(instance, searchPresenter.get());
        WindowBoundsDispatcher obs = component.getObserver();
        Preconditions.checkNotNull(obs, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(instance, obs);
        AnalyticsKit analytics = component.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        ShareMembersInjector.injectAnalytics(instance, analytics);
        ScreenRouter nav = component.getNavigator();
        Preconditions.checkNotNull(nav, "Cannot return null from a non-@Nullable component method");
        ShareMembersInjector.injectNavigator(instance, nav);
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build after the dependencies object has been
     * checked.
     */
    private GoodsSearchComponent(ShopDependencies dependencies) {
        this.component = dependencies;
        initialize(dependencies);
    }

    /**
     * The adapters must be assigned before the use-case factory reads them, and the use case
     * before the presenter factory; reordering would pass a still-null field.
     */
    private void initialize(final ShopDependencies dependencies) {
        this.goodsApi = new GoodsBuilderProvider(dependencies);
        this.configProvider = new ConfigProvider(dependencies);
        this.cacheProvider = new CacheProvider(dependencies);
        this.goodsRepository = GetPurchasesUseCaseFactory.create(goodsApi, configProvider, cacheProvider);
        this.searchPresenter = DoubleCheck.provider(GoodsFeedFactory.create(goodsRepository));
    }

    /**
     * The returned instance is ignored; the argument itself is filled.
     */
    @Override
    public void inject(PurchasesScreen instance) {
        injectSearchScreen(instance);
    }

    /**
     * This adapter and the two below it forward to ShopDependencies on every get() and throw
     * NullPointerException on null.
     */
    private static class ConfigProvider implements Provider<ThreadExecutor> {
        private final ShopDependencies component;

        ConfigProvider(ShopDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor schedulers = component.getSchedulers();
            Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
            return schedulers;
        }
    }

    private static class CacheProvider implements Provider<PostExecutionThread> {
        private final ShopDependencies component;

        CacheProvider(ShopDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread errorHandler = component.getErrorHandler();
            Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }

    private static class GoodsBuilderProvider implements Provider<GoodsDataSource> {
        private final ShopDependencies component;

        GoodsBuilderProvider(ShopDependencies component) {
            this.component = component;
        }

        @Override
        public GoodsDataSource get() {
            GoodsDataSource goodsProvider = component.getGoodsProvider();
            Preconditions.checkNotNull(goodsProvider, "Cannot return null from a non-@Nullable component method");
            return goodsProvider;
        }
    }

    /**
     * Needs only ShopDependencies. build throws IllegalStateException if it was never set, and
     * each call yields a new component with its own cached presenter.
     */
    public static final class Builder {
        private ShopDependencies component;

        public Builder setComponent(ShopDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private Builder() {
        }

        public PurchasesComponent build() {
            Preconditions.checkBuilderRequirement(component, ShopDependencies.class);
            return new GoodsSearchComponent(component);
        }
    }
}
