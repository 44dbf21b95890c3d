package com.velvabex.purchase.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.c;

import retrofit2.Retrofit;

/**
 * Implements PurchaseDependencies by forwarding each getter to one of four modules. Nothing is
 * cached, so every call reaches the module again.
 */
public final class CoreComponentImpl implements PurchaseComponent.PurchaseDependencies {
    private final NetworkDependencies errorModule;
    private final ClientProvider networkModule;
    private final CoreDependencies analyticsModule;
    private final ContextDependency baseModule;

    /**
     * Parameter order differs from both the field order and the setter order. Fields are assigned
     * by name, so only the call in build() must keep this order.
     */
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
        // The executor comes from CoreDependencies.getApiClient(), not from a module named for
        // executors.
        return c.a(analyticsModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return c.a(baseModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Both the network manager and Retrofit come from networkModule. errorModule supplies only the
     * error handler.
     */
    @Override
    public NetworkStateProvider getNetworkManager() {
        return c.a(networkModule.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        return c.a(errorModule.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit getRetrofit() {
        return c.a(networkModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class CoreComponentBuilder {
        private NetworkDependencies errorModule;
        private ClientProvider networkModule;
        private CoreDependencies analyticsModule;
        private ContextDependency baseModule;

        private CoreComponentBuilder() {
        }

        public CoreComponentBuilder setErrorModule(NetworkDependencies errorModule) {
            this.errorModule = c.a(errorModule);
            return this;
        }

        public CoreComponentBuilder setNetworkModule(ClientProvider networkModule) {
            this.networkModule = c.a(networkModule);
            return this;
        }

        public CoreComponentBuilder setAnalyticsModule(CoreDependencies analyticsModule) {
            this.analyticsModule = c.a(analyticsModule);
            return this;
        }

        public CoreComponentBuilder setBaseModule(ContextDependency baseModule) {
            this.baseModule = c.a(baseModule);
            return this;
        }

        /**
         * All four modules must be set through their setters first, because build() creates no
         * defaults for any of them.
         */
        public PurchaseComponent.PurchaseDependencies build() {
            c.a(baseModule, ContextDependency.class);
            c.a(analyticsModule, CoreDependencies.class);
            c.a(errorModule, NetworkDependencies.class);
            c.a(networkModule, ClientProvider.class);
            return new CoreComponentImpl(baseModule, analyticsModule, errorModule, networkModule);
        }
    }
}
