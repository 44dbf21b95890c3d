/*
 * Builds a CashoutSelectSubcomponent from six dependency objects and answers its six getters by
 * forwarding each call to one of them. Every getter wraps the result in checkNotNull, so a null
 * from a dependency surfaces as NullPointerException at the call that asked for it. The thread
 * executor and post-execution thread both come from CoreDependencies, through its getApiClient and
 * getApiConfig methods. Instances are made only through newBuilder, and build checks that every
 * setter has been called.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * The second generated component that stood under the name CurrencyDependencyComponent (moved from
 * CurrencyDependencyComponent.2.java). Exposes the bindings the cashout-select subgraph reads by delegating each one to a dependency
 * object passed to the builder. Nothing is cached, so every call asks the dependency again.
 */
public final class CurrencyDependencyComponent2 implements CashoutSelectComponent.CashoutSelectSubcomponent {
    /**
     * Consulted only for the Context.
     */
    private final ContextProvider baseComponent;

    private final ProfileDependencies profileDependencies;

    private final CoreDependencies baseDependencies;

    private final ExchangeRepositoryProvider exchangeDependencies;

    private final RepositoryProvider transactionDependencies;

    /**
     * The constructor is private, so this builder is the only way to get an instance.
     */
    public static CurrencyDependencyComponentBuilder newBuilder() {
        return new CurrencyDependencyComponentBuilder();
    }

    /**
     * Returns whatever CoreDependencies.getApiClient gives, typed as ThreadExecutor. A null result
     * throws NullPointerException carrying the given message.
     */
    @Override
    public ThreadExecutor getThreadExecutor() {
        return Preconditions.checkNotNull(baseDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Same forwarding as getThreadExecutor, but through getApiConfig for the PostExecutionThread.
     */
    @Override
    public PostExecutionThread getPostExecutionThread() {
        return Preconditions.checkNotNull(baseDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Calls ProfileDependencies.getRepository on each request; whether the same repository comes
     * back is up to that dependency.
     */
    @Override
    public ProfileRepository getProfileApi() {
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TransactionRepository getTransactionApi() {
        return Preconditions.checkNotNull(transactionDependencies.transactionRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ExchangeRepository getExchangeApi() {
        return Preconditions.checkNotNull(exchangeDependencies.getExchangeRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Stores the references it is given. The kept fields are read only by the getters, so a
     * dependency is first touched when its getter is called, not here.
     */
    private CurrencyDependencyComponent2(ContextProvider baseComponent, AnalyticsProvider analyticsComponent,
            CoreDependencies baseDependencies, ProfileDependencies profileDependencies,
            ExchangeRepositoryProvider exchangeDependencies, RepositoryProvider transactionDependencies) {
        this.baseComponent = baseComponent;
        this.profileDependencies = profileDependencies;
        this.baseDependencies = baseDependencies;
        this.exchangeDependencies = exchangeDependencies;
        this.transactionDependencies = transactionDependencies;
    }

    /**
     * Collects the six dependencies one setter at a time. Setters can be called in any order, and
     * a repeated call replaces the earlier value.
     */
    public static final class CurrencyDependencyComponentBuilder {
        private ContextProvider baseComponent;

        private AnalyticsProvider analyticsComponent;

        private CoreDependencies baseDependencies;

        private ProfileDependencies profileDependencies;

        private ExchangeRepositoryProvider exchangeDependencies;

        private RepositoryProvider transactionDependencies;

        /**
         * Rejects null immediately with NullPointerException, as every setter here does.
         */
        public CurrencyDependencyComponentBuilder setBaseComponent(ContextProvider component) {
            this.baseComponent = Preconditions.checkNotNull(component);
            return this;
        }

        private CurrencyDependencyComponentBuilder() {
        }

        public CurrencyDependencyComponentBuilder setAnalyticsComponent(AnalyticsProvider component) {
            this.analyticsComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public CurrencyDependencyComponentBuilder setBaseDependencies(CoreDependencies component) {
            this.baseDependencies = Preconditions.checkNotNull(component);
            return this;
        }

        public CurrencyDependencyComponentBuilder setProfileDependencies(ProfileDependencies component) {
            this.profileDependencies = Preconditions.checkNotNull(component);
            return this;
        }

        public CurrencyDependencyComponentBuilder setExchangeDependencies(ExchangeRepositoryProvider component) {
            this.exchangeDependencies = Preconditions.checkNotNull(component);
            return this;
        }

        public CurrencyDependencyComponentBuilder setTransactionDependencies(RepositoryProvider component) {
            this.transactionDependencies = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Checks the six fields in the order shown and throws IllegalStateException naming the
         * first one still null. For example, if every setter except setExchangeDependencies ran,
         * the error names ExchangeRepositoryProvider. Only when all six pass is a component
         * constructed.
         */
        public CashoutSelectComponent.CashoutSelectSubcomponent build() {
            Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(exchangeDependencies, ExchangeRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(transactionDependencies, RepositoryProvider.class);
            return new CurrencyDependencyComponent2(baseComponent, analyticsComponent, baseDependencies,
                    profileDependencies, exchangeDependencies, transactionDependencies);
        }
    }

}
