package com.velvabex.transaction.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.blockchain.di.BlockchainDependencies;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.component.TransactionComponent.CurrencyActivityDependencies;
import com.velvabex.wallet.api.WalletApi;
import com.velvabex.wallet.di.WalletApiProvider;

import dagger.internal.Preconditions;

/**
 * Implements CurrencyActivityDependencies by forwarding each getter to one upstream provider.
 * Every result is null-checked, so a missing value fails at lookup with NullPointerException
 * rather than later in a consumer.
 */
public final class DependencyComponent implements CurrencyActivityDependencies {
    private final ContextProvider baseComponent;
    private final NavigatorProvider navigatorComponent;
    private final AnalyticsProvider analyticsComponent;
    private final CoreDependencies baseDepsComponent;
    private final ProfileDependencies profileComponent;
    private final WalletApiProvider walletComponent;
    private final RepositoryProvider transactionDepsComponent;

    public static DependencyComponentBuilder builder() {
        return new DependencyComponentBuilder();
    }

    /**
     * The ThreadExecutor comes from baseDepsComponent.getApiClient. The getter names on the two
     * sides differ, so match them by return type.
     */
    @Override
    public ThreadExecutor schedulerProvider() {
        ThreadExecutor apiClient = baseDepsComponent.getApiClient();
        Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable component method");
        return apiClient;
    }

    /**
     * The PostExecutionThread also comes from baseDepsComponent, via getApiConfig.
     */
    @Override
    public PostExecutionThread executorProvider() {
        PostExecutionThread postExecutionThread = baseDepsComponent.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    @Override
    public ScreenRouter navigator() {
        ScreenRouter screenRouter = navigatorComponent.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        return screenRouter;
    }

    @Override
    public Context context() {
        Context context = baseComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    /**
     * The ProfileRepository comes from profileComponent.getRepository, exposed here under the name
     * getProfileApi.
     */
    @Override
    public ProfileRepository profileApi() {
        ProfileRepository repository = profileComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    @Override
    public WalletApi walletApi() {
        WalletApi walletApi = walletComponent.getWalletApi();
        Preconditions.checkNotNull(walletApi, "Cannot return null from a non-@Nullable component method");
        return walletApi;
    }

    @Override
    public AnalyticsKit analyticsKit() {
        AnalyticsKit analytics = analyticsComponent.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }

    @Override
    public TransactionRepository transactionRepository2() {
        TransactionRepository transactionRepository = transactionDepsComponent.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");
        return transactionRepository;
    }

    /**
     * The RxSchedulers come from baseDepsComponent.getAnalytics, not from analyticsComponent. The
     * two similarly named sources return different types.
     */
    @Override
    public RxSchedulers executorsUtils() {
        RxSchedulers analytics = baseDepsComponent.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }

    /**
     * Holds only references to the upstream providers. Each getter queries its provider on every
     * call, so nothing is cached here.
     */
    private DependencyComponent(ContextProvider baseComponent, NavigatorProvider
            navigatorComponent, AnalyticsProvider analyticsComponent, CoreDependencies baseDepsComponent,
                                BlockchainDependencies blockchainComponent, ProfileDependencies profileComponent,
                                WalletApiProvider walletComponent, RepositoryProvider transactionDepsComponent) {
        this.baseComponent = baseComponent;
        this.navigatorComponent = navigatorComponent;
        this.analyticsComponent = analyticsComponent;
        this.baseDepsComponent = baseDepsComponent;
        this.profileComponent = profileComponent;
        this.walletComponent = walletComponent;
        this.transactionDepsComponent = transactionDepsComponent;
    }

    /**
     * Every setter rejects null immediately with NullPointerException. Calling a setter twice
     * keeps only the last value.
     */
    public static final class DependencyComponentBuilder {
        private ContextProvider baseComponent;
        private NavigatorProvider navigatorComponent;
        private AnalyticsProvider analyticsComponent;
        private CoreDependencies baseDepsComponent;
        private BlockchainDependencies blockchainComponent;
        private ProfileDependencies profileComponent;
        private WalletApiProvider walletComponent;
        private RepositoryProvider transactionDepsComponent;

        public DependencyComponentBuilder baseComponent(ContextProvider baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        private DependencyComponentBuilder() {
        }

        public DependencyComponentBuilder navigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public DependencyComponentBuilder analyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public DependencyComponentBuilder baseDepsComponent(CoreDependencies baseDepsComponent) {
            this.baseDepsComponent = Preconditions.checkNotNull(baseDepsComponent);
            return this;
        }

        public DependencyComponentBuilder blockchainComponent(BlockchainDependencies blockchainComponent) {
            this.blockchainComponent = Preconditions.checkNotNull(blockchainComponent);
            return this;
        }

        public DependencyComponentBuilder profileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public DependencyComponentBuilder walletComponent(WalletApiProvider walletComponent) {
            this.walletComponent = Preconditions.checkNotNull(walletComponent);
            return this;
        }

        public DependencyComponentBuilder transactionDepsComponent(RepositoryProvider transactionDepsComponent) {
            this.transactionDepsComponent = Preconditions.checkNotNull(transactionDepsComponent);
            return this;
        }

        /**
         * All eight inputs are required, including blockchainComponent. The checks run in the
         * order listed, and the first one unset throws IllegalStateException naming its class.
         * Each build() returns a new component.
         */
        public CurrencyActivityDependencies build() {
            Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(baseDepsComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(blockchainComponent, BlockchainDependencies.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(walletComponent, WalletApiProvider.class);
            Preconditions.checkBuilderRequirement(transactionDepsComponent, RepositoryProvider.class);
            return new DependencyComponent(baseComponent, navigatorComponent,
                    analyticsComponent, baseDepsComponent, blockchainComponent,
                    profileComponent, walletComponent, transactionDepsComponent);
        }
    }
}
