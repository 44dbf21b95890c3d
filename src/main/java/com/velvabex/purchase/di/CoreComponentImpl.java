/*
 * Adapts four separate dependency objects into the single PurchaseComponent.PurchaseDependencies
 * interface. Instances come only from CoreComponentBuilder: each setter stores one dependency
 * object, and build() checks that all four were set before calling the private constructor. Every
 * interface getter then forwards to one of those objects on each call, without caching, and
 * rejects a null result. The network-state provider and Retrofit both come from the
 * ClientProvider, while the thread executor, context and error handler each come from their own
 * object.
 */
package com.velvabex.purchase.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CoreComponentImpl implements PurchaseComponent.PurchaseDependencies {
    private final NetworkDependencies errorModule;
    private final ClientProvider networkModule;
    private final CoreDependencies analyticsModule;
    private final ContextDependency baseModule;

    private CoreComponentImpl(ContextDependency baseModule, CoreDependencies analyticsModule, NetworkDependencies errorModule, ClientProvider networkModule) {
        this.errorModule = errorModule;
        this.networkModule = networkModule;
        this.baseModule = baseModule;
        this.analyticsModule = analyticsModule;
    }

    public static CoreComponentBuilder builder() {
        return new CoreComponentBuilder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The executor is read from CoreDependencies.getApiClient(). A null return throws a
        // NullPointerException with the message shown, as in every getter below.
        return Preconditions.checkNotNull(analyticsModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(baseModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NetworkStateProvider getNetworkManager() {
        return Preconditions.checkNotNull(networkModule.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        return Preconditions.checkNotNull(errorModule.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit getRetrofit() {
        // Uses the same ClientProvider as getNetworkManager, so both network values come from one
        // object.
        return Preconditions.checkNotNull(networkModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class CoreComponentBuilder {
        private NetworkDependencies errorModule;
        private ClientProvider networkModule;
        private CoreDependencies analyticsModule;
        private ContextDependency baseModule;

        private CoreComponentBuilder() {
        }

        public CoreComponentBuilder setErrorModule(NetworkDependencies errorModule) {
            // Null is rejected at the setter, so the failure shows at the call that passed it
            // rather than in build(). Calling a setter again replaces the earlier value.
            this.errorModule = Preconditions.checkNotNull(errorModule);
            return this;
        }

        public CoreComponentBuilder setNetworkModule(ClientProvider networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public CoreComponentBuilder setAnalyticsModule(CoreDependencies analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        public CoreComponentBuilder setBaseModule(ContextDependency baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        /**
         * Setters may run in any order, but all four must have been called. A missing one makes
         * checkBuilderRequirement throw an IllegalStateException naming the absent type.
         */
        public PurchaseComponent.PurchaseDependencies build() {
            Preconditions.checkBuilderRequirement(baseModule, ContextDependency.class);
            Preconditions.checkBuilderRequirement(analyticsModule, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(errorModule, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(networkModule, ClientProvider.class);
            return new CoreComponentImpl(baseModule, analyticsModule, errorModule, networkModule);
        }
    }
}
