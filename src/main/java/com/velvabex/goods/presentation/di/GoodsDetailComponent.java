/*
 * Builds the object graph for PurchasersListScreen from one AnalyticsDependencies instance and
 * fills that screen's members. The builder takes the dependencies, and the constructor stores them
 * and runs initialize. initialize wraps each needed dependency getter in a small Provider, passes
 * those to the two use-case factories, and passes the use cases to a presenter factory whose
 * result DoubleCheck caches. inject then takes the cached presenter, reads the window-bounds
 * observer, router and analytics straight from the dependencies, and hands each to its members
 * injector, so screens injected through one component share one presenter.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.goods.domain.usecase.GetPurchaseHistoryUseCaseFactory;
import com.velvabex.goods.presentation.dependencies.AnalyticsDependencies;
import com.velvabex.goods.presentation.mapper.GoodsMapperFactory;
import com.velvabex.goods.presentation.merchant.GoodsPagerFactory;
import com.velvabex.goods.presentation.merchant.PurchasersPresenter;
import com.velvabex.goods.presentation.view.screens.PurchasersListScreen;
import com.velvabex.goods.presentation.view.screens.ScreenMembersInjector;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.domain.usecase.GetSelfUserIdFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDetailComponent implements PurchasersComponent {

    /**
     * Wrapped in DoubleCheck in initialize, so the first get() builds the presenter and every
     * later call on this component returns that same instance.
     */
    private Provider<PurchasersPresenter> detailPresenter;

    /**
     * Provider of the GetSelfUserId use case; it is not wrapped in DoubleCheck here, so this class
     * adds no caching to it.
     */
    private Provider<GetSelfUserId> profileRepository;

    /**
     * Provider of the purchase-history use case, also not cached by this class; the presenter
     * factory receives it together with the user-id provider.
     */
    private Provider<GetPurchaseHistoryUseCase> goodsRepository;

    /**
     * This field and the next three are thin adapters over the dependencies: each get() calls the
     * matching dependency getter again instead of keeping a value.
     */
    private Provider<GoodsDataSource> goodsProvider;

    private Provider<ProfileRepository> profileProvider;

    private Provider<ThreadExecutor> configProvider;

    private Provider<PostExecutionThread> cacheProvider;

    /**
     * Kept so injection can read the observer, router and analytics directly from the dependencies
     * each time a screen is injected.
     */
    private final AnalyticsDependencies component;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Injects in a fixed order: presenter, window-bounds observer, router, analytics. Each
     * dependency value is null-checked before use, so a null throws NullPointerException partway
     * through and leaves the later members of the screen unset.
     */
    private PurchasersListScreen injectDetailSheet(PurchasersListScreen instance) {
        // The first get() here builds the presenter, which resolves the user-id and
        // purchase-history use cases and the executors they take.
        BaseFragmentInjector.injectPresenter(instance, detailPresenter.get());
        WindowBoundsDispatcher obs = component.getObserver();
        Preconditions.checkNotNull(obs, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.injectObserver(instance, obs);
        ScreenRouter nav = component.getNavigator();
        Preconditions.checkNotNull(nav, "Cannot return null from a non-@Nullable component method");
        ScreenMembersInjector.injectNavigator(instance, nav);
        AnalyticsKit analytics = component.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        ScreenMembersInjector.injectAnalytics(instance, analytics);
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build, which has already confirmed the
     * dependencies object was set.
     */
    private GoodsDetailComponent(AnalyticsDependencies dependencies) {
        this.component = dependencies;
        initialize(dependencies);
    }

    /**
     * Order matters because each factory call reads fields assigned above it; moving a line
     * earlier would hand a still-null field to the factory. The three dependency adapters come
     * first, both use cases next, and the presenter last, since it takes both use cases plus the
     * mapper instance.
     */
    private void initialize(final AnalyticsDependencies dependencies) {
        this.profileProvider = new ProfileProvider(dependencies);
        this.configProvider = new ConfigProvider(dependencies);
        this.cacheProvider = new CacheProvider(dependencies);
        this.profileRepository = GetSelfUserIdFactory.create(profileProvider, configProvider, cacheProvider);
        this.goodsProvider = new GoodsBuilderProvider(dependencies);
        // Reuses configProvider and cacheProvider from the user-id use case, so both use cases
        // draw their executors from the same getters.
        this.goodsRepository = GetPurchaseHistoryUseCaseFactory.create(goodsProvider, configProvider, cacheProvider);
        // DoubleCheck makes the presenter a single instance per component; a component from
        // another build() call gets its own presenter.
        this.detailPresenter = DoubleCheck.provider(GoodsPagerFactory.create(profileRepository, goodsRepository, GoodsMapperFactory.getInstance()));
    }

    @Override
    public void inject(PurchasersListScreen instance) {
        // The instance returned by injectDetailSheet is ignored; the argument passed in is the
        // object whose members get set.
        injectDetailSheet(instance);
    }

    /**
     * Turns getGoodsProvider into a Provider; every get() asks the dependencies again and throws
     * NullPointerException with the message if they return null.
     */
    private static class GoodsBuilderProvider implements Provider<GoodsDataSource> {
        private final AnalyticsDependencies component;

        GoodsBuilderProvider(AnalyticsDependencies component) {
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
     * Same pattern for the PostExecutionThread that getErrorHandler returns.
     */
    private static class CacheProvider implements Provider<PostExecutionThread> {
        private final AnalyticsDependencies component;

        CacheProvider(AnalyticsDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread errorHandler = component.getErrorHandler();
            Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }

    /**
     * Same pattern for the ProfileRepository from getProfileProvider.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final AnalyticsDependencies component;

        ProfileProvider(AnalyticsDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            ProfileRepository profileProvider = component.getProfileProvider();
            Preconditions.checkNotNull(profileProvider, "Cannot return null from a non-@Nullable component method");
            return profileProvider;
        }
    }

    /**
     * Same pattern for the ThreadExecutor that getSchedulers returns.
     */
    private static class ConfigProvider implements Provider<ThreadExecutor> {
        private final AnalyticsDependencies component;

        ConfigProvider(AnalyticsDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor schedulers = component.getSchedulers();
            Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
            return schedulers;
        }
    }

    /**
     * Needs exactly one input. setComponent rejects null at once, and build throws
     * IllegalStateException naming AnalyticsDependencies if it was never called. Calling build
     * twice gives two components with separately cached presenters.
     */
    public static final class Builder {
        private AnalyticsDependencies component;

        public Builder setComponent(AnalyticsDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private Builder() {
        }

        public PurchasersComponent build() {
            Preconditions.checkBuilderRequirement(component, AnalyticsDependencies.class);
            return new GoodsDetailComponent(component);
        }
    }
}
