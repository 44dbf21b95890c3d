/*
 * Collects the upstream modules a wallet component needs and exposes each needed item as a getter
 * that the component's providers call. The nested Builder takes eleven modules, each setter
 * rejecting null, and build refuses to continue until every one is set. The instance then keeps
 * ten of them and answers each getter by asking the matching module again, checking the result for
 * null each time. Nothing is cached here, so values reflect whatever the modules return at call
 * time.
 */
package com.velvabex.wallet.di2;

import android.content.Context;

import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * The fields hold the modules for the object's lifetime; the getters read them but never replace
 * them.
 */
public final class WalletDependenciesImpl implements WalletPresentationComponent.Builder {
    private final com.velvabex.base.di.provider.ContextProvider contextComponent;
    private final com.velvabex.navigator.provider.NavigatorProvider navigatorComponent;
    /**
     * Serves two getters, getBaseComponent and getBaseApiComponent, through different methods of
     * the same module.
     */
    private final com.velvabex.base.di.component.dependency.CoreDependencies baseComponent;
    private final com.velvabex.profile.di.ProfileDependencies profileComponent;
    private final com.velvabex.exchange.di.ExchangeRepositoryProvider exchangeComponent;
    /**
     * Serves both container getters, one for ContainerCache and one for ContainerRepository.
     */
    private final com.velvabex.container.di.ContainerDependencies containerComponent;
    private final com.velvabex.transaction.di.RepositoryProvider transactionComponent;
    private final com.velvabex.gdpr.di.GdprDependencies gdprComponent;
    private final com.velvabex.ads.di.AdsComponentProvider adsComponent;
    private final com.velvabex.analytics.component.AnalyticsProvider analyticsComponent;

    /**
     * Private: only Builder.build calls it, after its eleven requirement checks, so no parameter
     * reaching here is null.
     */
    private WalletDependenciesImpl(com.velvabex.base.di.provider.ContextProvider contextComponentParam,
                                   com.velvabex.navigator.provider.NavigatorProvider navigatorComponentParam,
                                   com.velvabex.base.di.component.dependency.CoreDependencies baseComponentParam,
                                   com.velvabex.profile.di.ProfileDependencies profileComponentParam,
                                   com.velvabex.exchange.di.ExchangeRepositoryProvider exchangeComponentParam,
                                   com.velvabex.container.di.ContainerDependencies containerComponentParam,
                                   com.velvabex.transaction.di.RepositoryProvider transactionComponentParam,
                                   com.velvabex.base.di.component.dependency.PreferenceDependencies preferenceDependenciesParam,
                                   com.velvabex.gdpr.di.GdprDependencies gdprComponentParam,
                                   com.velvabex.ads.di.AdsComponentProvider adsComponentParam,
                                   com.velvabex.analytics.component.AnalyticsProvider analyticsComponentParam) {

        // The preference dependencies are required by the builder but not kept.
        this.contextComponent = contextComponentParam;
        this.navigatorComponent = navigatorComponentParam;
        this.baseComponent = baseComponentParam;
        this.profileComponent = profileComponentParam;
        this.exchangeComponent = exchangeComponentParam;
        this.containerComponent = containerComponentParam;
        this.transactionComponent = transactionComponentParam;
        this.gdprComponent = gdprComponentParam;
        this.adsComponent = adsComponentParam;
        this.analyticsComponent = analyticsComponentParam;
    }

    /**
     * Starts an empty builder; all eleven setters must be called before build succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Field names mostly match the outer fields; the navigator slot is named builderNavigator, and
     * its setter carries the same name.
     */
    public static final class Builder {
        private com.velvabex.base.di.provider.ContextProvider contextComponent;
        private com.velvabex.navigator.provider.NavigatorProvider builderNavigator;
        private com.velvabex.base.di.component.dependency.CoreDependencies baseComponent;
        private com.velvabex.profile.di.ProfileDependencies profileComponent;
        private com.velvabex.exchange.di.ExchangeRepositoryProvider exchangeComponent;
        private com.velvabex.container.di.ContainerDependencies containerComponent;
        private com.velvabex.transaction.di.RepositoryProvider transactionComponent;
        private com.velvabex.base.di.component.dependency.PreferenceDependencies preferenceDependencies;
        private com.velvabex.gdpr.di.GdprDependencies gdprComponent;
        private com.velvabex.ads.di.AdsComponentProvider adsComponent;
        private com.velvabex.analytics.component.AnalyticsProvider analyticsComponent;

        private Builder() {
        }

        /**
         * Every setter follows this pattern: null throws NullPointerException at the call,
         * repeated calls overwrite the earlier value, and the builder is returned for chaining.
         */
        public Builder contextComponent(com.velvabex.base.di.provider.ContextProvider contextComponentParam) {
            this.contextComponent = Preconditions.checkNotNull(contextComponentParam);
            return this;
        }

        public Builder builderNavigator(com.velvabex.navigator.provider.NavigatorProvider builderNavigatorParam) {
            this.builderNavigator = Preconditions.checkNotNull(builderNavigatorParam);
            return this;
        }

        public Builder baseComponent(com.velvabex.base.di.component.dependency.CoreDependencies baseComponentParam) {
            this.baseComponent = Preconditions.checkNotNull(baseComponentParam);
            return this;
        }

        public Builder profileComponent(com.velvabex.profile.di.ProfileDependencies profileComponentParam) {
            this.profileComponent = Preconditions.checkNotNull(profileComponentParam);
            return this;
        }

        public Builder exchangeComponent(com.velvabex.exchange.di.ExchangeRepositoryProvider exchangeComponentParam) {
            this.exchangeComponent = Preconditions.checkNotNull(exchangeComponentParam);
            return this;
        }

        public Builder containerComponent(com.velvabex.container.di.ContainerDependencies containerComponentParam) {
            this.containerComponent = Preconditions.checkNotNull(containerComponentParam);
            return this;
        }

        public Builder transactionComponent(com.velvabex.transaction.di.RepositoryProvider transactionComponentParam) {
            this.transactionComponent = Preconditions.checkNotNull(transactionComponentParam);
            return this;
        }

        public Builder preferenceDependencies(com.velvabex.base.di.component.dependency.PreferenceDependencies preferenceDependenciesParam) {
            this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependenciesParam);
            return this;
        }

        public Builder gdprComponent(com.velvabex.gdpr.di.GdprDependencies gdprComponentParam) {
            this.gdprComponent = Preconditions.checkNotNull(gdprComponentParam);
            return this;
        }

        public Builder adsComponent(com.velvabex.ads.di.AdsComponentProvider adsComponentParam) {
            this.adsComponent = Preconditions.checkNotNull(adsComponentParam);
            return this;
        }

        public Builder analyticsComponent(com.velvabex.analytics.component.AnalyticsProvider analyticsComponentParam) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponentParam);
            return this;
        }

        /**
         * Checks run in this order and stop at the first unset field, so with both the navigator
         * and the context missing, the IllegalStateException names NavigatorProvider; only after
         * all eleven pass is the instance created.
         */
        public WalletPresentationComponent.Builder build() {
            Preconditions.checkBuilderRequirement(builderNavigator, com.velvabex.navigator.provider.NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(contextComponent, com.velvabex.base.di.provider.ContextProvider.class);
            Preconditions.checkBuilderRequirement(baseComponent, com.velvabex.base.di.component.dependency.CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileComponent, com.velvabex.profile.di.ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(exchangeComponent, com.velvabex.exchange.di.ExchangeRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(containerComponent, com.velvabex.container.di.ContainerDependencies.class);
            Preconditions.checkBuilderRequirement(transactionComponent, com.velvabex.transaction.di.RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(gdprComponent, com.velvabex.gdpr.di.GdprDependencies.class);
            Preconditions.checkBuilderRequirement(adsComponent, com.velvabex.ads.di.AdsComponentProvider.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, com.velvabex.analytics.component.AnalyticsProvider.class);
            // Arguments follow the constructor's parameter order, which differs from the check
            // order above, so the navigator goes second here.
            return new WalletDependenciesImpl(contextComponent, builderNavigator, baseComponent, profileComponent, exchangeComponent, containerComponent, transactionComponent, preferenceDependencies, gdprComponent, adsComponent, analyticsComponent);
        }
    }

    /**
     * Every getter below works the same way: it calls one method on the stored module each time,
     * and a null result throws NullPointerException with the shared message instead of being
     * passed on.
     */
    @Override
    public ThreadExecutor getBaseComponent() {
        // The ThreadExecutor comes from getApiClient on the core dependencies module.
        return Preconditions.checkNotNull(baseComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getBaseApiComponent() {
        // Same module as getBaseComponent, but read through getApiConfig to get the
        // PostExecutionThread.
        return Preconditions.checkNotNull(baseComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        // Returns whatever the context module gives on this call; this class keeps no copy of the
        // Context.
        return Preconditions.checkNotNull(contextComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileComponent() {
        return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionRepository getTransactionComponent() {
        // The transaction module's method has no get prefix, unlike the other modules, but follows
        // the same null rule.
        return Preconditions.checkNotNull(transactionComponent.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExchangeRepository getExchangeComponent() {
        return Preconditions.checkNotNull(exchangeComponent.getExchangeRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public GdprRepository getGdprComponent() {
        return Preconditions.checkNotNull(gdprComponent.getGdprRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Both container getters read the same module: this one returns getContainerStorage as
     * ContainerCache, the next returns getContainerRepository as ContainerRepository.
     */
    @Override
    public ContainerCache getContainerComponent() {
        return Preconditions.checkNotNull(containerComponent.getContainerStorage(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContainerRepository getContainerCacheComponent() {
        return Preconditions.checkNotNull(containerComponent.getContainerRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AdsManager getAdsComponent() {
        // Returns getComponent from the ads module as the AdsManager, checked for null like the
        // rest.
        return Preconditions.checkNotNull(adsComponent.getComponent(), "Cannot return null from a non-@Nullable component method");
    }
}
