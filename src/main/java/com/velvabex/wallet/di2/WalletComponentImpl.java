/*
 * Builds the object graph for the wallet fragment from a single set of outside dependencies and
 * injects that graph into the fragment. The builder takes the dependency set, the constructor
 * keeps it and wires a chain of providers in initialize, and inject then pulls a presenter and
 * other members out of those providers and hands them to the fragment. The adapter classes at the
 * end turn each getter of the dependency set into a provider, so repositories, executors and the
 * context are fetched only when a factory asks for them. initialize must run before inject, which
 * the private constructor guarantees.
 */
package com.velvabex.wallet.di2;

import android.content.Context;

import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.ads.bidding.AdsBidderUseCase;
import com.velvabex.ads.bidding.AdsConfigUseCase;
import com.velvabex.ads.bidding.AdsCoordinatorFactory;
import com.velvabex.ads.bidding.AdsPresenterFactory;
import com.velvabex.ads.bidding.AdsRequestUseCase;
import com.velvabex.ads.bidding.AdsRouterFactory;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.container.usecase.GetAllContainersUseCase;
import com.velvabex.container.domain.usecase.GetAllContainersUseCaseFactory;
import com.velvabex.container.factory2.EntityFactory;
import com.velvabex.container.factory2.GatewayFactory;
import com.velvabex.container.factory2.PlainFactory;
import com.velvabex.container.factory2.ServiceFactory;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.exchange.factory.GetDominimCostUseCase;
import com.velvabex.exchange.factory.StateFactory;
import com.velvabex.gdpr.domain.GdprRepository;
import com.velvabex.gdpr.domain.usecase.GdprControllerFactory;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.RelinkSocialSession;
import com.velvabex.profile.domain.usecase.RelinkSocialSessionFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.ProfileTransactionBaseAltFactory;
import com.velvabex.transaction.usecase.ProfileTransactionBaseFourthFactory;
import com.velvabex.transaction.usecase.SyncSelfTransactions;
import com.velvabex.transaction.usecase.TempleDonation;
import com.velvabex.wallet.presentation.view.adapter.WalletController;
import com.velvabex.wallet.view.DominimPresenter;
import com.velvabex.wallet.di.dependencies.WalletExtendedDependencies;
import com.velvabex.wallet.di.state.WalletStateFactory;
import com.velvabex.wallet.di.state.WalletStatisticMapper;
import com.velvabex.wallet.dashboard.WalletPresenterFactory;
import com.velvabex.wallet.dashboard.WalletPresenter2;
import com.velvabex.wallet.di.members.WalletDialogMembersInjector;
import com.velvabex.wallet.di.members.WalletFragment2;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Each instance is one graph: the presenter held behind walletFactoryProvider is shared by every
 * fragment injected through the same instance, while a new instance starts with its own presenter.
 */
public final class WalletComponentImpl implements WalletPresentationComponent {

    /**
     * Kept for the two members that inject reads directly at injection time, the navigator and
     * analytics, rather than through a provider.
     */
    private final WalletExtendedDependencies walletDependencies;

    /**
     * Private so construction goes through Builder, which has already rejected a missing
     * dependency set; initialize runs here so every provider field is set before any inject call
     * can happen.
     */
    private WalletComponentImpl(WalletExtendedDependencies walletDependenciesParam) {
        this.walletDependencies = walletDependenciesParam;
        initialize(walletDependenciesParam);
    }

    /**
     * Set once by initialize and never reassigned afterwards; the order of these declarations does
     * not matter, only the order of the assignments there.
     */
    private Provider<Context> contextProvider;
    private Provider<DialogHelper> viewModelProvider;
    private Provider<ProfileRepository> profileProvider;
    private Provider<ThreadExecutor> baseConfigProvider;
    private Provider<PostExecutionThread> baseRepositoryProvider;
    private Provider<ObserveProfile> profileDetailProvider;
    private Provider<ExchangeRepository> exchangeProvider;
    private Provider<GetDominimCostUseCase> exchangeRateProvider;
    private Provider<ContainerRepository> containerProvider;
    private Provider<GetAllContainersUseCase> containerCoreProvider;
    private Provider<TransactionRepository> transactionProvider;
    private Provider<TempleDonation> transactionListProvider;
    private Provider<WalletStatisticMapper> walletSettingsProvider;
    private Provider<ContainerCache> containerRepositoryProvider;
    private Provider<SyncSelfProfile> profileFeatureProvider;
    private Provider<GetOwnProfileUseCase> profileViewProvider;
    private Provider<AdsManager> adsProvider;
    private Provider<AdsConfigUseCase> adsFeatureProvider;
    private Provider<AdsBidderUseCase> adsRepositoryProvider;
    private Provider<AdsRequestUseCase> adsStoreProvider;
    private Provider<GdprRepository> gdprProvider;
    private Provider<IsRuleAcceptedUseCase> gdprPresenterProvider;
    private Provider<RelinkSocialSession> profileRepoProvider;
    private Provider<SyncSelfTransactions> transactionUseCaseProvider;
    private Provider<WalletPresenter2> walletPresenterProvider;
    private Provider<DominimPresenter> walletFactoryProvider;

    /**
     * Entry point: a caller sets the dependency set on the builder and calls build to get the
     * component.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private WalletExtendedDependencies walletDependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException; a second call simply replaces the
         * earlier value.
         */
        public Builder walletDependencies(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = Preconditions.checkNotNull(walletDependencies);
            return this;
        }

        /**
         * Throws IllegalStateException naming WalletExtendedDependencies when the setter was never
         * called, so a half-configured component cannot be created.
         */
        public WalletPresentationComponent build() {
            Preconditions.checkBuilderRequirement(walletDependencies, WalletExtendedDependencies.class);
            return new WalletComponentImpl(walletDependencies);
        }
    }

    /**
     * Assignment order is the dependency order: each create call receives the current value of the
     * fields passed to it, so a provider used as an input has to be assigned on an earlier line,
     * or the factory would hold null and fail only when later asked for a value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WalletExtendedDependencies walletDependenciesParam) {
        // The three base providers come first because almost every use-case factory below takes
        // the profile repository, the ThreadExecutor and the PostExecutionThread providers.
        this.profileProvider = new ProfileProvider(walletDependenciesParam);
        this.baseConfigProvider = new BaseConfigProvider(walletDependenciesParam);
        this.baseRepositoryProvider = new BaseRepositoryProvider(walletDependenciesParam);
        // Unscoped factory: each get produces a new use case, which happens only when the
        // presenter provider is asked to build a presenter.
        this.profileDetailProvider = ObserveProfileFactory.create(profileProvider, baseConfigProvider, baseRepositoryProvider);
        this.exchangeProvider = new ExchangeProvider(walletDependenciesParam);
        this.exchangeRateProvider = StateFactory.create(baseConfigProvider, baseRepositoryProvider, exchangeProvider);
        this.containerProvider = new ContainerStoreProvider(walletDependenciesParam);
        this.containerCoreProvider = GetAllContainersUseCaseFactory.create(containerProvider, baseConfigProvider, baseRepositoryProvider);
        this.transactionProvider = new TransactionProvider(walletDependenciesParam);
        this.transactionListProvider = ProfileTransactionBaseAltFactory.create(profileProvider, transactionProvider, baseConfigProvider, baseRepositoryProvider);
        // Takes no input from the dependency set; it is built only from the four shared
        // getInstance factories.
        this.walletSettingsProvider = WalletStateFactory.create(EntityFactory.getInstance(), PlainFactory.getInstance(), GatewayFactory.getInstance(), ServiceFactory.getInstance());
        this.containerRepositoryProvider = new ContainerProvider(walletDependenciesParam);
        this.profileFeatureProvider = SyncSelfProfileFactory.create(profileProvider, baseConfigProvider, baseRepositoryProvider);
        this.profileViewProvider = GetOwnProfileUseCaseFactory.create(profileProvider, baseConfigProvider, baseRepositoryProvider);
        this.adsProvider = new AdsProvider(walletDependenciesParam);
        this.adsFeatureProvider = AdsCoordinatorFactory.create(baseConfigProvider, baseRepositoryProvider, adsProvider);
        this.adsRepositoryProvider = AdsPresenterFactory.create(baseConfigProvider, baseRepositoryProvider, adsProvider);
        this.adsStoreProvider = AdsRouterFactory.create(baseConfigProvider, baseRepositoryProvider, adsProvider);
        this.gdprProvider = new GdprProvider(walletDependenciesParam);
        this.gdprPresenterProvider = GdprControllerFactory.create(gdprProvider, baseConfigProvider, baseRepositoryProvider);
        this.profileRepoProvider = RelinkSocialSessionFactory.create(profileProvider, baseConfigProvider, baseRepositoryProvider);
        this.transactionUseCaseProvider = ProfileTransactionBaseFourthFactory.create(profileProvider, transactionProvider, baseConfigProvider, baseRepositoryProvider);
        // Takes all fourteen use-case and mapper providers; on its own this provider would build a
        // fresh presenter and fresh use cases on every get.
        this.walletPresenterProvider = WalletPresenterFactory.create(profileDetailProvider, exchangeRateProvider, containerCoreProvider, transactionListProvider, walletSettingsProvider, containerRepositoryProvider, profileFeatureProvider, profileViewProvider, adsFeatureProvider, adsRepositoryProvider, adsStoreProvider, gdprPresenterProvider, profileRepoProvider, transactionUseCaseProvider);
        // The presenter implementation is exposed as its contract type, hence the raw provider.
        this.walletFactoryProvider = DoubleCheck.provider((Provider) walletPresenterProvider);
        // Context and the DialogHelper provider are wired last because only the fragment injection
        // uses them, not the presenter chain, so nothing above depends on them.
        this.contextProvider = new AppContextProvider(walletDependenciesParam);
        // Unscoped here; injection wraps it in a Lazy so the helper is built on first use for each
        // fragment.
        this.viewModelProvider = ContextFactory.create(contextProvider);
    }

    /**
     * Delegates to injectWalletFragment and discards the returned instance, since the caller
     * already holds the fragment.
     */
    @Override
    public void inject(WalletFragment2 fragment) {
        injectWalletFragment(fragment);
    }

    private WalletFragment2 injectWalletFragment(WalletFragment2 instance) {
        // Presenter goes in first; because walletFactoryProvider is the DoubleCheck wrapper, the
        // first call creates the presenter and later injections through this component receive
        // that same object.
        BaseFragmentInjector.injectPresenter(instance, walletFactoryProvider.get());
        // Read from the dependency set on every injection; a null navigator ends injection with a
        // NullPointerException after the presenter is already set, leaving the fragment partly
        // injected.
        WalletDialogMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(walletDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        // Built directly with new, so each injected fragment gets its own controller and none is
        // shared.
        WalletDialogMembersInjector.injectWalletController(instance, new WalletController());
        // DoubleCheck.lazy defers creation: the DialogHelper is built on the fragment's first get
        // and the same instance is returned afterwards, for that fragment only.
        WalletDialogMembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(viewModelProvider));
        // Follows the same null rule as the navigator: a null analytics object throws here and
        // stops injection.
        WalletDialogMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(walletDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Pattern shared by the nine adapter classes below: each keeps the dependency set, calls one
     * getter on every get without caching the result, and throws NullPointerException if that
     * getter returns null.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final WalletExtendedDependencies walletDependencies;

        ProfileProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(walletDependencies.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ThreadExecutor that every use-case factory above receives, taken from
     * getBaseComponent.
     */
    private static class BaseConfigProvider implements Provider<ThreadExecutor> {
        private final WalletExtendedDependencies walletDependencies;

        BaseConfigProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(walletDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PostExecutionThread from getBaseApiComponent, passed alongside the
     * ThreadExecutor to each use-case factory.
     */
    private static class BaseRepositoryProvider implements Provider<PostExecutionThread> {
        private final WalletExtendedDependencies walletDependencies;

        BaseRepositoryProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(walletDependencies.getBaseApiComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExchangeProvider implements Provider<ExchangeRepository> {
        private final WalletExtendedDependencies walletDependencies;

        ExchangeProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public ExchangeRepository get() {
            return Preconditions.checkNotNull(walletDependencies.getExchangeComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies ContainerRepository from getContainerCacheComponent, while ContainerProvider below
     * supplies ContainerCache from getContainerComponent; the names cross over, so check the type
     * when changing either.
     */
    private static class ContainerStoreProvider implements Provider<ContainerRepository> {
        private final WalletExtendedDependencies walletDependencies;

        ContainerStoreProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public ContainerRepository get() {
            return Preconditions.checkNotNull(walletDependencies.getContainerCacheComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class TransactionProvider implements Provider<TransactionRepository> {
        private final WalletExtendedDependencies walletDependencies;

        TransactionProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public TransactionRepository get() {
            return Preconditions.checkNotNull(walletDependencies.getTransactionComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContainerProvider implements Provider<ContainerCache> {
        private final WalletExtendedDependencies walletDependencies;

        ContainerProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public ContainerCache get() {
            return Preconditions.checkNotNull(walletDependencies.getContainerComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AdsProvider implements Provider<AdsManager> {
        private final WalletExtendedDependencies walletDependencies;

        AdsProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public AdsManager get() {
            return Preconditions.checkNotNull(walletDependencies.getAdsComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GdprProvider implements Provider<GdprRepository> {
        private final WalletExtendedDependencies walletDependencies;

        GdprProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public GdprRepository get() {
            return Preconditions.checkNotNull(walletDependencies.getGdprComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the DialogHelper provider consumes this context, and only when a fragment first asks
     * its Lazy for a value.
     */
    private static class AppContextProvider implements Provider<Context> {
        private final WalletExtendedDependencies walletDependencies;

        AppContextProvider(WalletExtendedDependencies walletDependencies) {
            this.walletDependencies = walletDependencies;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(walletDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
