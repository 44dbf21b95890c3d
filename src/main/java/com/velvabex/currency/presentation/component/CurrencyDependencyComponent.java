/*
 * Builds one object that satisfies CashoutCardComponent.Builder by forwarding each accessor to one
 * of several upstream providers. A caller gets a Builder from builder(), sets all six providers
 * through its setters and then calls build(). build() stops if any provider is unset. After that,
 * each accessor asks the matching provider again on every call and rejects a null result with a
 * NullPointerException carrying a fixed message. Nothing is cached, so repeated calls return
 * whatever the providers return at that moment.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

/**
 * Holds only the five providers its accessors read. Instances can be created only through
 * Builder.build(), because the constructor is private.
 */
public final class CurrencyDependencyComponent implements CashoutCardComponent.Builder {

    /**
     * Source of the Android Context returned by getContext().
     */
    private final ContextProvider baseComponent;

    private final NavigatorProvider navigatorComponent;

    /**
     * Supplies both executors: the thread executor comes from getApiClient() and the
     * post-execution thread from getApiConfig().
     */
    private final CoreDependencies baseDependencies;

    private final ExchangeRepositoryProvider exchangeComponent;

    private final RepositoryProvider transactionComponent;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging area. Setters may be called in any order and more than once; the last
     * non-null value wins.
     */
    public static final class Builder {
        private ContextProvider baseComponent;

        private WindowBoundsProvider windowBoundsProvider;

        private NavigatorProvider navigatorComponent;

        private CoreDependencies baseDependencies;

        private ExchangeRepositoryProvider exchangeComponent;

        private RepositoryProvider transactionComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so a bad argument fails at the setter
         * call and not later at build() or at use.
         */
        public Builder baseComponent(ContextProvider baseComponent) {
            this.baseComponent = dagger.internal.Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder navigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = dagger.internal.Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder baseDependencies(CoreDependencies baseDependencies) {
            this.baseDependencies = dagger.internal.Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        public Builder exchangeComponent(ExchangeRepositoryProvider exchangeComponent) {
            this.exchangeComponent = dagger.internal.Preconditions.checkNotNull(exchangeComponent);
            return this;
        }

        public Builder transactionComponent(RepositoryProvider transactionComponent) {
            this.transactionComponent = dagger.internal.Preconditions.checkNotNull(transactionComponent);
            return this;
        }

        public Builder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = dagger.internal.Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * Checks all six providers in this fixed order and throws IllegalStateException naming the
         * first unset type. For example, if only windowBoundsProvider is missing, the first five
         * checks pass and the sixth throws. The declared return type is the interface this class
         * implements.
         */
        public CashoutCardComponent.Builder build() {
            dagger.internal.Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(exchangeComponent, ExchangeRepositoryProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(transactionComponent, RepositoryProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            return new CurrencyDependencyComponent(baseComponent, navigatorComponent, baseDependencies, exchangeComponent, transactionComponent, windowBoundsProvider);
        }
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // Fetches the value again on every call. A null from getApiClient() throws
        // NullPointerException with the message shown instead of reaching the caller.
        return dagger.internal.Preconditions.checkNotNull(baseDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        return dagger.internal.Preconditions.checkNotNull(baseDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return dagger.internal.Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return dagger.internal.Preconditions.checkNotNull(baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionRepository getTransactionApi() {
        // transactionRepository() is called on every request, so whether the same repository
        // instance comes back is decided by the transaction provider.
        return dagger.internal.Preconditions.checkNotNull(transactionComponent.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExchangeRepository getExchangeApi() {
        return dagger.internal.Preconditions.checkNotNull(exchangeComponent.getExchangeRepository(), "Cannot return null from a non-@Nullable component method");
    }

    // windowBoundsProvider is required by the builder but not kept here
    private CurrencyDependencyComponent(ContextProvider baseComponent, NavigatorProvider navigatorComponent, CoreDependencies baseDependencies, ExchangeRepositoryProvider exchangeComponent, RepositoryProvider transactionComponent, WindowBoundsProvider windowBoundsProvider) {

        this.baseComponent = baseComponent;
        this.navigatorComponent = navigatorComponent;
        this.baseDependencies = baseDependencies;
        this.exchangeComponent = exchangeComponent;
        this.transactionComponent = transactionComponent;
    }

}
