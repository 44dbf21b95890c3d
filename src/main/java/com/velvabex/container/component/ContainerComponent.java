/*
 * Assembles the dependency holder for the container screen from twelve upstream providers and
 * exposes eleven objects through the CurrencyActivityDependencies interface. Callers obtain an
 * empty Builder from builder(), pass every provider through its setters, then call build(), which
 * constructs nothing until all twelve slots are filled. Each getter answers by asking the matching
 * upstream provider on every call, casting the result and rejecting null through Dagger's
 * Preconditions. Nothing is cached, so repeated calls return whatever the provider yields at that
 * moment.
 */
package com.velvabex.container.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.ContainerDependencies;
import com.velvabex.container.repository2.ContainerRepository;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Final with a private constructor, so instances come only from Builder.build(), and the provider
 * references it holds never change after construction.
 */
public final class ContainerComponent implements ContainerScreenComponent.CurrencyActivityDependencies {
    /**
     * Each getter reads exactly one of these providers; baseComponent and containerComponent each
     * serve two getters.
     */
    private final ContextProvider appComponent;
    private final NavigatorProvider navigatorComponent;
    private final ContainerDependencies containerComponent;
    private final CoreDependencies baseComponent;
    private final ProfileDependencies profileComponent;
    private final RepositoryProvider transactionComponent;
    private final AnalyticsProvider analyticsComponent;
    private final ExchangeRepositoryProvider exchangeComponent;
    private final WindowBoundsProvider presentationComponent;

    /**
     * Returns a fresh, empty Builder on every call, so separately built components never share
     * builder state.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PostExecutionThread getBaseComponent() {
        // Reads getApiClient from the core dependencies and casts it to PostExecutionThread; a
        // null result throws NullPointerException carrying the message below, so callers never
        // receive null from this or any other getter here.
        return (PostExecutionThread) Preconditions.checkNotNull(this.baseComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor getCoreComponent() {
        // Uses the same core provider as getBaseComponent but reads getApiConfig; if the value is
        // not a ThreadExecutor the cast throws ClassCastException when this getter is called, not
        // when build() runs.
        return (ThreadExecutor) Preconditions.checkNotNull(this.baseComponent.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        // Asks the navigator provider again on every call rather than keeping the first result.
        return (ScreenRouter) Preconditions.checkNotNull(this.navigatorComponent.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        // Returns the context held by the app provider, with the same null rejection as the other
        // getters.
        return (Context) Preconditions.checkNotNull(this.appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileComponent() {
        // Reads getRepository from the profile dependencies.
        return (ProfileRepository) Preconditions.checkNotNull(this.profileComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        // Reads the window bounds observer from the presentation provider on each call.
        return (WindowBoundsDispatcher) Preconditions.checkNotNull(this.presentationComponent.getWindowBoundsObserver(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        // Delegates to the analytics provider; nothing is stored in this class.
        return (AnalyticsKit) Preconditions.checkNotNull(this.analyticsComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionRepository getTransactionComponent() {
        // Delegates to the transaction repository provider.
        return (TransactionRepository) Preconditions.checkNotNull(this.transactionComponent.getTransactionRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExchangeRepository getExchangeComponent() {
        // Delegates to the exchange repository provider.
        return (ExchangeRepository) Preconditions.checkNotNull(this.exchangeComponent.getExchangeRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContainerCache getContainerProvider() {
        // This getter and getContainerComponent both read the same ContainerDependencies object:
        // this one returns its storage, the next one its repository.
        return (ContainerCache) Preconditions.checkNotNull(this.containerComponent.getContainerStorage(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContainerRepository getContainerComponent() {
        // Returns the repository half of the container dependencies, checked for null like the
        // storage above.
        return (ContainerRepository) Preconditions.checkNotNull(this.containerComponent.getContainerRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Reached only from Builder.build(), which has already confirmed that every argument is
     * non-null.
     */
    private ContainerComponent(ContextProvider appComponent, NavigatorProvider navigatorComponent,
                               ContainerDependencies containerComponent, CoreDependencies baseComponent,
                               PreferenceDependencies profileModule, ProfileDependencies profileComponent,
                               RepositoryProvider transactionComponent, AnalyticsProvider analyticsComponent,
                               ExchangeRepositoryProvider exchangeComponent, GdprDependencies gdprComponent,
                               PermissionComponent permissionComponent, WindowBoundsProvider presentationComponent) {
        this.appComponent = appComponent;
        this.navigatorComponent = navigatorComponent;
        this.containerComponent = containerComponent;
        this.baseComponent = baseComponent;
        this.profileComponent = profileComponent;
        this.transactionComponent = transactionComponent;
        this.analyticsComponent = analyticsComponent;
        this.exchangeComponent = exchangeComponent;
        this.presentationComponent = presentationComponent;
    }

    /**
     * Mutable collector for the twelve upstream providers. Setters return this for chaining, and
     * calling a setter twice keeps the last value. build() does not reset the builder, so calling
     * it again produces another component over the same providers.
     */
    public static final class Builder {
        private ContextProvider appComponent;
        private NavigatorProvider navigatorComponent;
        private ContainerDependencies containerComponent;
        private CoreDependencies baseComponent;
        private PreferenceDependencies profileModule;
        private ProfileDependencies profileComponent;
        private RepositoryProvider transactionComponent;
        private AnalyticsProvider analyticsComponent;
        private ExchangeRepositoryProvider exchangeComponent;
        private GdprDependencies gdprComponent;
        private PermissionComponent permissionComponent;
        private WindowBoundsProvider presentationComponent;

        public ContainerComponent.Builder setAppComponent(ContextProvider appComponent) {
            // checkNotNull throws NullPointerException at once, so a null argument fails at the
            // setter instead of surfacing later as a missing slot in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Private, so builder() is the only way to obtain a builder.
         */
        private Builder() {
        }

        public ContainerComponent.Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public ContainerComponent.Builder setContainerComponent(ContainerDependencies containerComponent) {
            this.containerComponent = Preconditions.checkNotNull(containerComponent);
            return this;
        }

        public ContainerComponent.Builder setBaseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        /**
         * The profile module is required by build() just like every other slot.
         */
        public ContainerComponent.Builder setProfileModule(PreferenceDependencies profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public ContainerComponent.Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public ContainerComponent.Builder setTransactionComponent(RepositoryProvider transactionComponent) {
            this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        public ContainerComponent.Builder setAnalyticsComponent(AnalyticsProvider analyticsComponent) {
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public ContainerComponent.Builder setExchangeComponent(ExchangeRepositoryProvider exchangeComponent) {
            this.exchangeComponent = Preconditions.checkNotNull(exchangeComponent);
            return this;
        }

        public ContainerComponent.Builder setGdprComponent(GdprDependencies gdprComponent) {
            this.gdprComponent = Preconditions.checkNotNull(gdprComponent);
            return this;
        }

        public ContainerComponent.Builder setPermissionComponent(PermissionComponent permissionComponent) {
            this.permissionComponent = Preconditions.checkNotNull(permissionComponent);
            return this;
        }

        public ContainerComponent.Builder setPresentationComponent(WindowBoundsProvider presentationComponent) {
            this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
            return this;
        }

        /**
         * Declared to return the interface rather than ContainerComponent, so callers see only the
         * dependency getters.
         */
        public ContainerScreenComponent.CurrencyActivityDependencies build() {
            // The checks run in this order and stop at the first unset slot, throwing
            // IllegalStateException that names its class. For example, with everything set except
            // gdprComponent, the nine checks before it pass and the GdprDependencies check throws,
            // leaving permission and presentation unchecked.
            Preconditions.checkBuilderRequirement(this.appComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(this.navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(this.containerComponent, ContainerDependencies.class);
            Preconditions.checkBuilderRequirement(this.baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(this.profileModule, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(this.profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(this.transactionComponent, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(this.analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(this.exchangeComponent, ExchangeRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(this.gdprComponent, GdprDependencies.class);
            Preconditions.checkBuilderRequirement(this.permissionComponent, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(this.presentationComponent, WindowBoundsProvider.class);
            // Every constructor parameter has a distinct type, so a misordered argument list fails
            // to compile rather than wiring the wrong provider.
            return new ContainerComponent(this.appComponent, this.navigatorComponent, this.containerComponent,
                    this.baseComponent, this.profileModule, this.profileComponent, this.transactionComponent,
                    this.analyticsComponent, this.exchangeComponent, this.gdprComponent, this.permissionComponent,
                    this.presentationComponent);
        }
    }
}
