/*
 * Supplies the four objects the notification component needs (preferences, network state, an error
 * handler and Retrofit). Each getter forwards to one of three dependency objects passed in through
 * BaseBuilder. Every setter and getter rejects null, so a missing dependency fails when it is set,
 * built or read rather than further on.
 */
package com.velvabex.notification.di;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BaseComponent implements NotificationComponent2.ComponentDependencies {
    private final ClientProvider networkModule;
    private final NetworkDependencies errorsModule;
    private final PreferenceDependencies baseModule;

    /**
     * Collects the three dependencies, and its setters may be called in any order or called again
     * to replace a value. Each argument must be non-null, or checkNotNull throws
     * NullPointerException.
     */
    public static final class BaseBuilder {
        private ClientProvider networkModule;
        private NetworkDependencies errorsModule;
        private PreferenceDependencies baseModule;

        private BaseBuilder() {
        }

        public BaseBuilder setBaseModule(PreferenceDependencies baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        public BaseBuilder setErrorsModule(NetworkDependencies networkModuleMockLocal) {
            this.errorsModule = Preconditions.checkNotNull(networkModuleMockLocal);
            return this;
        }

        public BaseBuilder setNetworkModule(ClientProvider networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Throws IllegalStateException for the first unset dependency, checked in the order
         * preferences, network, errors.
         */
        public NotificationComponent2.ComponentDependencies build() {
            Preconditions.checkBuilderRequirement(this.baseModule, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(this.networkModule, ClientProvider.class);
            Preconditions.checkBuilderRequirement(this.errorsModule, NetworkDependencies.class);
            return new BaseComponent(this.baseModule, this.networkModule, this.errorsModule);
        }
    }

    public static BaseBuilder builder() {
        return new BaseBuilder();
    }

    /**
     * Each getter asks its delegate again on every call, with no caching. It throws
     * NullPointerException with this message if the delegate returns null.
     */
    @Override
    public AppPreferences getPreferenceUtils() {
        return Preconditions.checkNotNull(baseModule.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The network module backs both this getter and getRetrofit, while the errors field serves
     * only the error handler.
     */
    @Override
    public NetworkStateProvider getNetworkState() {
        return Preconditions.checkNotNull(networkModule.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        return Preconditions.checkNotNull(errorsModule.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit getRetrofit() {
        return Preconditions.checkNotNull(networkModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Only build calls this, after all three arguments have been checked as set.
     */
    private BaseComponent(PreferenceDependencies preferenceDeps, ClientProvider networkDeps, NetworkDependencies errorsDeps) {
        this.networkModule = networkDeps;
        this.baseModule = preferenceDeps;
        this.errorsModule = errorsDeps;
    }
}
