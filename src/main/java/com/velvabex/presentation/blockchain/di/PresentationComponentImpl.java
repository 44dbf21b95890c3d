/*
 * Builds the account presenter and a screen tracker from one BlockchainDependencies object, then
 * fills a BlockchainController with them. The builder takes that dependencies object, and the
 * constructor runs initialize once to wire a graph of providers. Leaf providers each read one
 * dependencies getter on every get. Use-case factories are built over those leaves, and the
 * presenter factory is built over the use cases. The presenter and the tracker are wrapped in
 * DoubleCheck, so each component instance hands out one presenter and one tracker, however many
 * controllers it injects.
 */
package com.velvabex.presentation.blockchain.di;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.blockchain.usecase.AccountSyncUseCase;
import com.velvabex.blockchain.usecase.AlternateBlockchainFactory;
import com.velvabex.blockchain.usecase.BlockchainFactory;
import com.velvabex.blockchain.usecase.CreateAccountUseCase;
import com.velvabex.blockchain.usecase.IsAccountReadyUseCase;
import com.velvabex.blockchain.usecase.ProfileFirstBlockchainFactory;
import com.velvabex.presentation.blockchain.deps.BlockchainDependencies;
import com.velvabex.presentation.blockchain.screen.ConfigStringFactory;
import com.velvabex.presentation.account.view.AccountContract;
import com.velvabex.presentation.account.presenter.AccountPresenter;
import com.velvabex.presentation.account.presenter.PresenterFactory;
import com.velvabex.presentation.blockchain.BlockchainController;
import com.velvabex.presentation.blockchain.PresenterMembersInjector;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.push.di2.PushNotifierFactory;
import com.velvabex.push.di2.ReferralNotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that builds the account presenter and injects it, together with
 * analytics, navigation and splash dependencies, into {@link BlockchainController}.
 */
public final class PresentationComponentImpl implements BlockchainComponent {

    /**
     * Kept after initialize because injectPresentationView reads the observer, navigator and
     * splash presenter straight from it on every inject call, not through a provider.
     */
    private final BlockchainDependencies componentDependencies;

    private Provider<TransactionKeyService> blockchainProvider;

    private Provider<ProfileRepository> profileProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * This and the next two providers take the same four leaf providers from three different
     * factories, with the third taking the profile provider first. All three feed the presenter
     * factory.
     */
    private Provider<CreateAccountUseCase> blockchainFactoryProvider;

    private Provider<AccountSyncUseCase> blockchainRepositoryProvider;

    private Provider<IsAccountReadyUseCase> blockchainServiceProvider;

    private Provider<PushRepository> pushProvider;

    private Provider<AuthRepository> authProvider;

    private Provider<ReferralNotificationUseCase> pushServiceProvider;

    private Provider<SyncSelfProfile> profileServiceProvider;

    /**
     * Unscoped, so every get on it would call the factory again. Only its DoubleCheck wrapper in
     * presenterProvider is read at injection time.
     */
    private Provider<AccountPresenter> presentationFactory;

    private Provider<AccountContract> presenterProvider;

    private Provider<AnalyticsKit> analyticsProvider;

    private Provider<ScreenTracker> analyticsTrackerProvider;
    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * dependencies object. Running initialize here means every provider field is set before inject
     * can be called.
     */
    private PresentationComponentImpl(BlockchainDependencies componentDependencies) {
        this.componentDependencies = componentDependencies;
        this.initialize(componentDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the current value of the provider fields passed to
     * it. A leaf provider must therefore be assigned before any factory that takes it, or the
     * factory would capture null. The leaf provider constructors only store the dependencies
     * reference.
     */
    private void initialize(final BlockchainDependencies dependencies) {
        this.blockchainProvider = new BlockchainProvider(dependencies);
        this.profileProvider = new ProfileProvider(dependencies);
        this.threadExecutorProvider = new ThreadExecutorProvider(dependencies);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(dependencies);
        this.blockchainFactoryProvider = AlternateBlockchainFactory.create(blockchainProvider, profileProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.blockchainRepositoryProvider = BlockchainFactory.create(blockchainProvider, profileProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        this.blockchainServiceProvider = ProfileFirstBlockchainFactory.create(profileProvider, blockchainProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // The push and auth providers are consumed only by PushNotifierFactory, alongside the
        // shared profile and executor providers.
        this.pushProvider = new PushProvider(dependencies);
        this.authProvider = new AuthProvider(dependencies);
        this.pushServiceProvider = PushNotifierFactory.create(profileProvider,
                pushProvider, authProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.profileServiceProvider = SyncSelfProfileFactory.create(profileProvider, threadExecutorProvider,
                postExecutionThreadProvider);
        this.presentationFactory = PresenterFactory.create(blockchainFactoryProvider,
                blockchainRepositoryProvider, blockchainServiceProvider, pushServiceProvider,
                profileServiceProvider);
        // The presenter is bound to its contract interface and kept as a single instance.
        this.presenterProvider = DoubleCheck.provider((Provider) presentationFactory);
        this.analyticsProvider = new AnalyticsKitProvider(dependencies);
        // Memoized like the presenter: the config string and AnalyticsKit go into one
        // ScreenTracker on the first get, and later injects reuse it.
        this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsConfigFactory.create(ConfigStringFactory.create(),
                analyticsProvider));
    }

    /**
     * Sets the presenter first, then the window-bounds observer, screen tracker, router and splash
     * presenter. If the dependencies return null, checkNotNull throws NullPointerException with
     * the given message. Setters that ran before it stay applied, so a failure leaves the
     * controller partly filled. Returns the same instance it was given.
     */
    private BlockchainController injectPresentationView(BlockchainController instance) {
        // presenterProvider.get returns the one cached presenter, so two controllers injected by
        // this component share it.
        BaseFragmentInjector.inject(instance, presenterProvider.get());
        ObserverInjector.inject(instance, Preconditions.checkNotNull(componentDependencies.getObserver(),
                "Cannot return null from a non-@Nullable component method"));
        PresenterMembersInjector.injectAnalyticsControllerHelper(instance, analyticsTrackerProvider.get());
        PresenterMembersInjector.injectRouter(instance, Preconditions.checkNotNull(componentDependencies.getNavigator(),
                "Cannot return null from a non-@Nullable component method"));
        PresenterMembersInjector.injectSplashInitializer(instance, Preconditions.checkNotNull(componentDependencies.getSplashComponent(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Public entry point; the returned instance is ignored because the controller is filled in
     * place.
     */
    @Override
    public void inject(BlockchainController view) {
        injectPresentationView(view);
    }

    /**
     * Needs exactly one input. Each build call creates a separate component with its own cached
     * presenter and tracker.
     */
    public static final class Builder {

        private BlockchainDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(BlockchainDependencies dependencies) {
            // Rejects null at once with NullPointerException; a second call replaces the earlier
            // value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public BlockchainComponent build() {
            // Throws IllegalStateException naming BlockchainDependencies if setDependencies was
            // never called.
            Preconditions.checkBuilderRequirement(dependencies, BlockchainDependencies.class);
            return new PresentationComponentImpl(dependencies);
        }
    }

    /**
     * Supplies TransactionKeyService from getBlockchainComponent. Like every nested provider here,
     * it holds only the dependencies reference and caches nothing. Each get rechecks for null and
     * throws NullPointerException with the component-method message.
     */
    private static class BlockchainProvider implements Provider<TransactionKeyService> {
        private final BlockchainDependencies dependencies;

        BlockchainProvider(BlockchainDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TransactionKeyService get() {
            return Preconditions.checkNotNull(dependencies.getBlockchainComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies ProfileRepository from getProfileComponent. It is the most shared leaf: all three
     * use-case factories, the push notifier factory and the profile sync factory receive it.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final BlockchainDependencies dependencies;

        ProfileProvider(BlockchainDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(dependencies.getProfileComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies ThreadExecutor from getRouter; every use-case factory in initialize receives this
     * provider as its executor.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final BlockchainDependencies dependencies;

        ThreadExecutorProvider(BlockchainDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(dependencies.getRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies PostExecutionThread from getPreferences; it is passed to the same factories as the
     * executor provider.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final BlockchainDependencies dependencies;

        PostExecutionThreadProvider(BlockchainDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PushProvider implements Provider<PushRepository> {
        private final BlockchainDependencies dependencies;

        PushProvider(BlockchainDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PushRepository get() {
            return Preconditions.checkNotNull(dependencies.getPushComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AuthProvider implements Provider<AuthRepository> {
        private final BlockchainDependencies dependencies;

        AuthProvider(BlockchainDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AuthRepository get() {
            return Preconditions.checkNotNull(dependencies.getAuthComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies AnalyticsKit from getAnalytics and is consumed only by the factory behind
     * analyticsTrackerProvider.
     */
    private static class AnalyticsKitProvider implements Provider<AnalyticsKit> {
        private final BlockchainDependencies dependencies;

        AnalyticsKitProvider(BlockchainDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsKit get() {
            return Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
