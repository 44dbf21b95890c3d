/*
 * Packages six providers into the dependency set a currency screen needs for profile and
 * transaction work. A Builder collects them, and build accepts the set only when all six have been
 * set. Both threading accessors read the same core dependencies, and the window-bounds dispatcher
 * comes from the provider stored under the name lifecycleComponent. Any provider that returns null
 * makes its accessor throw instead of handing the null on.
 */
package com.velvabex.currency.presentation.di.component;

import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Adapts the navigator, profile, core, transaction and window-bounds providers to
 * ProfileTransactionDependencies. Each accessor forwards to one provider on every call and caches
 * nothing it returns.
 */
public final class CurrencyCoreComponent implements com.velvabex.currency.presentation.dependencies.ProfileTransactionDependencies {
    /**
     * All five fields are set once in the constructor; baseComponent serves both threading
     * accessors and each other field serves one accessor.
     */
    private final NavigatorProvider navigatorComponent;
    private final ProfileDependencies profileComponent;
    private final CoreDependencies baseComponent;
    private final RepositoryProvider transactionComponent;
    /**
     * Despite its name, this field holds the WindowBoundsProvider and is read only by
     * getActivityObserver.
     */
    private final WindowBoundsProvider lifecycleComponent;

    /**
     * Private and reached only through Builder.build, which passes arguments in this parameter
     * order, not in the order the fields are declared.
     */
    private CurrencyCoreComponent(
            NavigatorProvider navigatorComponent, CoreDependencies baseComponent,
            RepositoryProvider transactionComponent, ExchangeRepositoryProvider exchangeComponent,
            WindowBoundsProvider lifecycleComponent, ProfileDependencies profileComponent) {
        this.navigatorComponent = navigatorComponent;
        this.profileComponent = profileComponent;
        this.baseComponent = baseComponent;
        this.transactionComponent = transactionComponent;
        this.lifecycleComponent = lifecycleComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter throws NullPointerException on null and returns the Builder for chaining; a
     * repeated call keeps the later value.
     */
    public static final class Builder {
        private NavigatorProvider navigatorComponent;

        private CoreDependencies baseComponent;

        private RepositoryProvider transactionComponent;

        private ExchangeRepositoryProvider exchangeComponent;

        private WindowBoundsProvider lifecycleComponent;

        private ProfileDependencies profileComponent;

        private Builder() {
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder setBaseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder setTransactionComponent(RepositoryProvider transactionComponent) {
            this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        public Builder setExchangeComponent(ExchangeRepositoryProvider exchangeComponent) {
            this.exchangeComponent = Preconditions.checkNotNull(exchangeComponent);
            return this;
        }

        public Builder setLifecycleComponent(WindowBoundsProvider lifecycleComponent) {
            this.lifecycleComponent = Preconditions.checkNotNull(lifecycleComponent);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        /**
         * Runs six checks in order, each throwing IllegalStateException naming its type; with
         * everything set except setProfileComponent, the first five pass and the error names
         * ProfileDependencies.
         */
        public com.velvabex.currency.presentation.dependencies.ProfileTransactionDependencies build() {
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(transactionComponent, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(exchangeComponent, ExchangeRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(lifecycleComponent, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            return new CurrencyCoreComponent(
                    navigatorComponent, baseComponent, transactionComponent, exchangeComponent, lifecycleComponent,
                    profileComponent);
        }
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The executor comes from getApiClient on the core dependencies, the same provider
        // getPostExecutionThread reads through getApiConfig.
        ThreadExecutor threadExecutor = baseComponent.getApiClient();
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");

        return threadExecutor;
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        PostExecutionThread postExecutionThread = baseComponent.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");

        return postExecutionThread;
    }

    @Override
    public ScreenRouter getNavigator() {
        // Asked of the navigator provider on every call; nothing is stored between calls.
        ScreenRouter router = navigatorComponent.getNavigator();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");

        return router;
    }

    @Override
    public ProfileRepository getProfileApi() {
        ProfileRepository repository = profileComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");

        return repository;
    }

    @Override
    public WindowBoundsDispatcher getActivityObserver() {
        // Returns the WindowBoundsProvider's dispatcher, throwing NullPointerException if it is
        // null.
        WindowBoundsDispatcher lifecycleObserver = lifecycleComponent.windowBoundsObserver();
        Preconditions.checkNotNull(lifecycleObserver, "Cannot return null from a non-@Nullable component method");

        return lifecycleObserver;
    }

    @Override
    public TransactionRepository getTransactionApi() {
        // Delegates to transactionRepository on the transaction provider with the same null check.
        TransactionRepository transactionRepository = transactionComponent.transactionRepository();
        Preconditions.checkNotNull(transactionRepository, "Cannot return null from a non-@Nullable component method");

        return transactionRepository;
    }
}
