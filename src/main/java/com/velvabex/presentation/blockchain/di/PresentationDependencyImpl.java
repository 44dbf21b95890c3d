/*
 * Collects eleven upstream component objects through a builder and answers ten getters, each by
 * delegating to a single upstream call. Nothing is cached. Every getter call reaches the upstream
 * component again and wraps the result in a null check, so the lifetime of each returned object is
 * decided upstream. The getter names match the ones PresentationComponentImpl's providers and
 * injector call on their dependencies object. Both the ThreadExecutor and the PostExecutionThread
 * come from the base component. Build refuses to create an instance until every setter has been
 * called.
 */
package com.velvabex.presentation.blockchain.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.blockchain.transaction.TransactionKeyService;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.domain.PushRepository;
import com.velvabex.splash.SplashPresenter;
import com.velvabex.splash.di.SplashComponent2;

import dagger.internal.Preconditions;

/**
 * Dagger component that exposes the objects the blockchain screen needs,
 * taking each one from the component of the module that owns it.
 */
public final class PresentationDependencyImpl implements BlockchainComponent.BlockchainSubcomponent {

    /**
     * Source of two getters: getRouter reads its getApiClient and getPreferences reads its
     * getApiConfig.
     */
    private final CoreDependencies baseComponent;

    /**
     * Source of getNavigator only.
     */
    private final NavigatorProvider navigatorComponent;

    /**
     * Source of getObserver, through windowBoundsObserver.
     */
    private final WindowBoundsProvider coreComponent;

    private final ProfileDependencies profileComponent;

    /**
     * Written fully qualified; getBlockchainComponent gets its TransactionKeyService from this
     * object's getBlockchainRepository.
     */
    private final com.velvabex.blockchain.di.BlockchainDependencies blockchainComponent;

    private final AuthComponentProvider authComponent;

    private final PushDependencies pushComponent;

    private final AnalyticsProvider analyticsComponent;

    /**
     * Source of getSplashComponent, through getSplashPresenter.
     */
    private final SplashComponent2 splashComponent;

    /**
     * Only stores references and calls no upstream method. A null upstream result therefore
     * surfaces only when the matching getter is called, not at construction.
     */
    private PresentationDependencyImpl(ClientProvider clientProvider, PreferenceDependencies preferenceDependencies,
            CoreDependencies baseComponent, AnalyticsProvider analyticsComponent,
            com.velvabex.blockchain.di.BlockchainDependencies blockchainComponent, ProfileDependencies profileComponent,
            NavigatorProvider navigatorComponent, PushDependencies pushComponent,
            AuthComponentProvider authComponent, WindowBoundsProvider coreComponent,
            SplashComponent2 splashComponent) {
        this.navigatorComponent = navigatorComponent;
        this.baseComponent = baseComponent;
        this.analyticsComponent = analyticsComponent;
        this.profileComponent = profileComponent;
        this.pushComponent = pushComponent;
        this.authComponent = authComponent;
        this.blockchainComponent = blockchainComponent;
        this.splashComponent = splashComponent;
        this.coreComponent = coreComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the base component's getApiClient result as a ThreadExecutor. If that result is
     * null, it throws NullPointerException with the given message, as every getter in this class
     * does.
     */
    @Override
    public ThreadExecutor getRouter() {
        return Preconditions.checkNotNull(baseComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPreferences() {
        // Same base component as getRouter, read through getApiConfig instead.
        return Preconditions.checkNotNull(baseComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Asked anew on each call, so whether callers share one repository depends on the profile
     * component.
     */
    @Override
    public ProfileRepository getProfileComponent() {
        return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        // PresentationComponentImpl reads this getter directly in its injector rather than through
        // a provider.
        return Preconditions.checkNotNull(coreComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(analyticsComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthRepository getAuthComponent() {
        return Preconditions.checkNotNull(authComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PushRepository getPushComponent() {
        // Maps the push component's getPushApi result to PushRepository.
        return Preconditions.checkNotNull(pushComponent.getPushApi(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SplashPresenter getSplashComponent() {
        return Preconditions.checkNotNull(splashComponent.getSplashPresenter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionKeyService getBlockchainComponent() {
        // Reads getBlockchainRepository on every call; PresentationComponentImpl's
        // BlockchainProvider calls this getter on each of its own get calls.
        return Preconditions.checkNotNull(blockchainComponent.getBlockchainRepository(), "Cannot return null from a non-@Nullable component method");
    }


    /**
     * Every field starts null. Each setter rejects null at once with NullPointerException and
     * returns the builder for chaining, and calling a setter again overwrites the earlier value.
     */
    public static final class Builder {

        private CoreDependencies baseComponent;

        private NavigatorProvider navigatorComponent;

        private WindowBoundsProvider coreComponent;

        private ClientProvider clientProvider;

        private PreferenceDependencies preferenceDependencies;

        private ProfileDependencies profileComponent;

        private com.velvabex.blockchain.di.BlockchainDependencies blockchainComponent;

        private AuthComponentProvider authComponent;

        private AnalyticsProvider analyticsComponent;

        private PushDependencies pushComponent;

        private SplashComponent2 splashComponent;

        private Builder() {
        }

        /**
         * Required like every other input: build throws if it is never set, even though no getter
         * reads it.
         */
        public Builder setNetworkComponent(ClientProvider clientProvider) {
            this.clientProvider = Preconditions.checkNotNull(clientProvider);
            return this;
        }

        /**
         * Also required by build; the constructor receives it but stores no field for it.
         */
        public Builder setBaseDependencies(PreferenceDependencies preferenceDependencies) {
            this.preferenceDependencies = Preconditions.checkNotNull(preferenceDependencies);
            return this;
        }

        public Builder setBaseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public Builder setBlockchainComponent(com.velvabex.blockchain.di.BlockchainDependencies blockchainComponent) {
            this.blockchainComponent = Preconditions.checkNotNull(blockchainComponent);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder setPushComponent(PushDependencies pushComponent) {
            this.pushComponent = Preconditions.checkNotNull(pushComponent);
            return this;
        }

        public Builder setAuthComponent(AuthComponentProvider authComponent) {
            this.authComponent = Preconditions.checkNotNull(authComponent);
            return this;
        }

        public Builder setCoreComponent(WindowBoundsProvider coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder setSplashComponent(SplashComponent2 splashComponent) {
            this.splashComponent = Preconditions.checkNotNull(splashComponent);
            return this;
        }

        /**
         * The checks run in the order written, so the IllegalStateException names the first
         * missing input. For example, with nothing set, it names ClientProvider before
         * PreferenceDependencies. Only when all eleven inputs are present is an instance made.
         * Each build call makes a new instance that shares the same upstream components.
         */
        public BlockchainComponent.BlockchainSubcomponent build() {
            Preconditions.checkBuilderRequirement(clientProvider, ClientProvider.class);
            Preconditions.checkBuilderRequirement(preferenceDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(blockchainComponent, com.velvabex.blockchain.di.BlockchainDependencies.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(pushComponent, PushDependencies.class);
            Preconditions.checkBuilderRequirement(authComponent, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(coreComponent, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(splashComponent, SplashComponent2.class);
            return new PresentationDependencyImpl(clientProvider, preferenceDependencies, baseComponent,
                    analyticsComponent, blockchainComponent, profileComponent, navigatorComponent,
                    pushComponent, authComponent, coreComponent, splashComponent);
        }
    }
}
