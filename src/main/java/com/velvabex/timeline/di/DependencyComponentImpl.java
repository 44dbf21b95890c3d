/*
 * Collects five dependency objects through a builder and exposes them as one
 * TimelineComponent.ComponentDependencies. A caller gets a DependencyComponentBuilder from
 * builder(), calls each setter, then calls build(), which refuses to construct until all five are
 * set. Each getter forwards to one stored dependency and throws NullPointerException instead of
 * passing a null result on.
 */
package com.velvabex.timeline.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.component.dependencies.ResourceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.core.network.component.ClientProvider;

import retrofit2.Retrofit;

/**
 * Instances come only from DependencyComponentBuilder.build(), because the constructor is private,
 * and the stored fields are final, so the wiring cannot change after construction.
 */
public final class DependencyComponentImpl implements TimelineComponent.ComponentDependencies {
    private final ContextDependency baseModule;

    /**
     * Backs both getNetworkHandler and getRetrofit, so one ClientProvider supplies the network
     * state and the Retrofit instance.
     */
    private final ClientProvider networkModule;

    private final PreferenceDependencies dataModule;

    private final NetworkDependencies errorModule;

    /**
     * The parameter order (context, preferences, resources, client, network) differs from the
     * field order, and build() passes its arguments in this same order, so any reordering here
     * must be mirrored there.
     */
    private DependencyComponentImpl(ContextDependency baseModuleParam,
                                    PreferenceDependencies dataModuleParam,
                                    ResourceDependencies resourceModuleParam,
                                    ClientProvider networkModuleParam,
                                    NetworkDependencies errorModuleParam) {
        this.baseModule = baseModuleParam;
        this.networkModule = networkModuleParam;
        this.dataModule = dataModuleParam;
        this.errorModule = errorModuleParam;
    }

    public static DependencyComponentBuilder builder() {
        return new DependencyComponentBuilder();
    }

    /**
     * Each getter asks its dependency at call time rather than at build time, so every call
     * reflects what the dependency returns right now; a null result throws NullPointerException
     * with the message shown.
     */
    @Override
    public AppPreferences getPreferenceUtils() {
        return checkNotNull(dataModule.getPreferenceUtils(),
            "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return checkNotNull(baseModule.getContext(),
            "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NetworkStateProvider getNetworkHandler() {
        return checkNotNull(networkModule.getNetworkHelper(),
            "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        return checkNotNull(errorModule.getErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Retrofit getRetrofit() {
        return checkNotNull(networkModule.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Each setter rejects null at once with NullPointerException, and calling a setter again
     * replaces the earlier value. The private constructor means instances come from
     * DependencyComponentImpl.builder().
     */
    public static final class DependencyComponentBuilder {
        private ContextDependency baseModule;

        private PreferenceDependencies dataModule;

        private ResourceDependencies resourceModule;

        private ClientProvider networkModule;

        private NetworkDependencies errorModule;

        public DependencyComponentBuilder setBaseModule(ContextDependency baseModule) {
            this.baseModule = checkNotNull(baseModule);
            return this;
        }

        private DependencyComponentBuilder() {
        }

        public DependencyComponentBuilder setDataModule(PreferenceDependencies dataModule) {
            this.dataModule = checkNotNull(dataModule);
            return this;
        }

        public DependencyComponentBuilder setResourceModule(ResourceDependencies resourceModule) {
            this.resourceModule = checkNotNull(resourceModule);
            return this;
        }

        public DependencyComponentBuilder setNetworkModule(ClientProvider networkModule) {
            this.networkModule = checkNotNull(networkModule);
            return this;
        }

        public DependencyComponentBuilder setErrorModule(NetworkDependencies errorModule) {
            this.errorModule = checkNotNull(errorModule);
            return this;
        }

        /**
         * Checks the fields in declaration order and throws IllegalStateException for the first
         * one that is unset; for example, calling only setBaseModule and setDataModule fails on
         * ResourceDependencies. The builder is not reset, so a second build() gives a new instance
         * sharing the same dependency objects.
         */
        public TimelineComponent.ComponentDependencies build() {
            checkBuilderRequirement(baseModule, ContextDependency.class);
            checkBuilderRequirement(dataModule, PreferenceDependencies.class);
            checkBuilderRequirement(resourceModule, ResourceDependencies.class);
            checkBuilderRequirement(networkModule, ClientProvider.class);
            checkBuilderRequirement(errorModule, NetworkDependencies.class);
            return new DependencyComponentImpl(baseModule, dataModule, resourceModule, networkModule, errorModule);
        }
    }
}
