/*
 * Implements the injector interface that the blockchain component reads, and exposes Context,
 * AppPreferences and Retrofit taken from parent modules. Each getter asks its module on every call
 * and throws NullPointerException if the module returns null. Instances come only from
 * ChainDependenciesBuilder, which requires six modules to be set before it builds.
 */
package com.velvabex.blockchain.di;

import android.content.Context;

import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ChainDependenciesImpl implements BlockchainComponent.BlockchainInjector {
    private final ContextDependency appModule;

    private final ClientProvider networkModule;

    private final PreferenceDependencies storageModule;

    /**
     * Returns a new, empty builder each time, so builders never share state.
     */
    public static ChainDependenciesBuilder builder() {
        return new ChainDependenciesBuilder();
    }

    @Override
    public AppPreferences getNetworkProvider() {
        // Delegates to the storage module on every call without caching, so it reflects whatever
        // that module returns at the time.
        return Preconditions.checkNotNull(storageModule.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(appModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit getRetrofit() {
        return Preconditions.checkNotNull(networkModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Private, so an instance exists only after build has checked that all six modules are
     * present.
     */
    private ChainDependenciesImpl(ContextDependency appModuleParam,
                                  ClientProvider networkModuleParam,
                                  CoreDependencies authModuleParam,
                                  PreferenceDependencies storageModuleParam,
                                  ProfileDependencies profileModuleParam,
                                  AnalyticsProvider analyticsTrackerParam) {

        this.appModule = appModuleParam;
        this.networkModule = networkModuleParam;
        this.storageModule = storageModuleParam;

    }

    /**
     * Each setter rejects null at once with NullPointerException and returns the builder for
     * chaining. Setting a module twice keeps the last value.
     */
    public static final class ChainDependenciesBuilder {
        private ContextDependency appModule;

        private ClientProvider networkModule;

        private CoreDependencies authModule;

        private PreferenceDependencies storageModule;

        private ProfileDependencies profileModule;

        private AnalyticsProvider analyticsTracker;

        private ChainDependenciesBuilder() {
        }

        public ChainDependenciesBuilder setAppModule(ContextDependency appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public ChainDependenciesBuilder setNetworkModule(ClientProvider networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public ChainDependenciesBuilder setAuthModule(CoreDependencies authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public ChainDependenciesBuilder setStorageModule(PreferenceDependencies storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public ChainDependenciesBuilder setProfileModule(ProfileDependencies profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public ChainDependenciesBuilder setAnalyticsTracker(AnalyticsProvider analyticsTracker) {
            this.analyticsTracker = Preconditions.checkNotNull(analyticsTracker);
            return this;
        }

        /**
         * The checks run in the order listed, and the first unset module throws
         * IllegalStateException naming its class. For example, if only setAppModule was called,
         * the ClientProvider check fails and nothing is constructed.
         */
        public BlockchainComponent.BlockchainInjector build() {
            Preconditions.checkBuilderRequirement(appModule, ContextDependency.class);
            Preconditions.checkBuilderRequirement(networkModule, ClientProvider.class);
            Preconditions.checkBuilderRequirement(authModule, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(storageModule, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(profileModule, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsTracker, AnalyticsProvider.class);
            return new ChainDependenciesImpl(appModule, networkModule, authModule, storageModule, profileModule, analyticsTracker);
        }
    }
}
