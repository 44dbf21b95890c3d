/*
 * Adapts five parent dependency objects into ProfileComponent.ParentDependencies, so profile code
 * can obtain executors, context, network state, preferences, error handling and Retrofit through
 * one interface. A Builder collects the parent objects and refuses nulls as each is set. In
 * build() it checks that all six builder inputs were supplied before calling the private
 * constructor. Each getter forwards to one stored parent and turns a null result into a
 * NullPointerException at that call. Nothing is cached, so every getter call asks the parent
 * again.
 */
package com.velvabex.profile.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.core.network.component.ClientProvider;
import com.velvabex.locationprovider.component.RepositoryProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerLocationComponent implements ProfileComponent.ParentDependencies {
    private final ClientProvider networkComponent;

    private final ContextDependency baseComponent;

    private final PreferenceDependencies appComponent;

    private final NetworkDependencies dataComponent;

    /**
     * Written with its full package name; this base-module CoreDependencies supplies both executor
     * types below through getApiClient and getApiConfig.
     */
    private final com.velvabex.base.di.component.dependency.CoreDependencies eventComponent;

    /**
     * The parameter order here differs from the field order, and build() passes its arguments by
     * position, so reordering either side must keep the two in step.
     */
    private DaggerLocationComponent(ContextDependency baseComponentParam,
                                    ClientProvider networkComponentParam,
                                    NetworkDependencies dataComponentParam,
                                    com.velvabex.base.di.component.dependency.CoreDependencies eventComponentParam,
                                    PreferenceDependencies appComponentParam,
                                    RepositoryProvider repositoryProviderParam) {
        this.networkComponent = networkComponentParam;
        this.baseComponent = baseComponentParam;
        this.appComponent = appComponentParam;
        this.dataComponent = dataComponentParam;
        this.eventComponent = eventComponentParam;
    }

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The parent getters have different names from the ones exposed here, and these methods
        // are the only place where one is mapped to the other.
        ThreadExecutor executor = eventComponent.getApiClient();
        return Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        PostExecutionThread postExecutionThread = eventComponent.getApiConfig();
        return Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        Context context = baseComponent.getContext();
        return Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NetworkStateProvider getNetworkStatus() {
        // networkComponent serves both this getter and getRetrofit, just as eventComponent serves
        // both executor getters.
        NetworkStateProvider networkStateProvider = networkComponent.getNetworkHelper();
        return Preconditions.checkNotNull(networkStateProvider, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppPreferences getAnalytics() {
        AppPreferences appPreferences = appComponent.getPreferenceUtils();
        return Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = dataComponent.getErrorHandler();
        return Preconditions.checkNotNull(apiErrorHandler, "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit getRetrofit() {
        Retrofit retrofit = networkComponent.getRetrofit();
        return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Collects the parents before construction; the setters may be called in any order, and a
     * repeated call replaces the earlier value.
     */
    public static final class Builder {
        private ContextDependency baseComponent;

        private ClientProvider networkComponent;

        private NetworkDependencies dataComponent;

        private com.velvabex.base.di.component.dependency.CoreDependencies eventComponent;

        private PreferenceDependencies appComponent;

        private RepositoryProvider repositoryProvider;

        private Builder() {
        }

        public Builder baseComponent(ContextDependency baseComponent) {
            // Passing null fails here with a NullPointerException instead of later at build().
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder networkComponent(ClientProvider networkComponent) {
            this.networkComponent = Preconditions.checkNotNull(networkComponent);
            return this;
        }

        public Builder dataComponent(NetworkDependencies dataComponent) {
            this.dataComponent = Preconditions.checkNotNull(dataComponent);
            return this;
        }

        public Builder eventComponent(com.velvabex.base.di.component.dependency.CoreDependencies eventComponent) {
            this.eventComponent = Preconditions.checkNotNull(eventComponent);
            return this;
        }

        public Builder appComponent(PreferenceDependencies appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder repositoryProvider(RepositoryProvider repositoryProvider) {
            this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws an IllegalStateException naming the class when its
         * setter was never called; the checks run in the order listed, so the first unset input
         * stops the build.
         */
        public ProfileComponent.ParentDependencies build() {
            Preconditions.checkBuilderRequirement(baseComponent, ContextDependency.class);
            Preconditions.checkBuilderRequirement(networkComponent, ClientProvider.class);
            Preconditions.checkBuilderRequirement(dataComponent, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(eventComponent, com.velvabex.base.di.component.dependency.CoreDependencies.class);
            Preconditions.checkBuilderRequirement(appComponent, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
            // The result is typed as the interface, so callers see only ParentDependencies.
            return new DaggerLocationComponent(baseComponent, networkComponent, dataComponent,
                    eventComponent, appComponent, repositoryProvider);
        }
    }
}
