/*
 * Implements QrScannerComponent.Dependencies by delegation: Retrofit comes from a ClientProvider
 * and the ApiErrorHandler from a NetworkDependencies, each null-checked on every call. The Builder
 * requires both sources before build, and the object it returns is what
 * ScanComponent.Builder.setScanDependencies accepts.
 */
package com.velvabex.qrscaner.di2;

import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ScanDependencies implements QrScannerComponent.Dependencies {
    private final ClientProvider networkModule;

    private final NetworkDependencies appModule;

    private ScanDependencies(ClientProvider networkModule, NetworkDependencies appModule) {
        this.networkModule = networkModule;
        this.appModule = appModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Retrofit getRetrofit() {
        // Not cached; each call goes back to networkModule, and a null return throws
        // NullPointerException.
        return Preconditions.checkNotNull(networkModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        return Preconditions.checkNotNull(appModule.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ClientProvider networkModule;

        private NetworkDependencies appModule;

        private Builder() {
        }

        /**
         * Setters reject null at once, so the null checks in build only catch setters that were
         * never called.
         */
        public Builder setNetworkModule(ClientProvider networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setAppModule(NetworkDependencies appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Checks run in field order, so when both sources are missing the message names
         * ClientProvider.
         */
        public QrScannerComponent.Dependencies build() {
            if (networkModule == null) {
                throw new IllegalStateException(ClientProvider.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(NetworkDependencies.class.getCanonicalName() + " must be set");
            }
            return new ScanDependencies(networkModule, appModule);
        }
    }
}
