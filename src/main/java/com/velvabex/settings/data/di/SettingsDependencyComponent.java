/*
 * Gathers four separate dependency interfaces behind the single
 * SettingsComponent.SettingsDependencies type. Each getter forwards to one stored source on every
 * call, with no caching, and rejects a null result. Retrofit and network state both come from the
 * ClientProvider, the error handler from NetworkDependencies, preferences from
 * PreferenceDependencies, and Gson from JsonDependencies. The getter names match the ones
 * DaggerSettingsComponent calls on CoreDependencies.
 */
package com.velvabex.settings.data.di;

import com.google.gson.Gson;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.JsonDependencies;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SettingsDependencyComponent implements SettingsComponent.SettingsDependencies {
    private final ClientProvider networkDependency;

    private final NetworkDependencies baseDependency;

    private final PreferenceDependencies preferencesDependency;

    private final JsonDependencies gsonDependency;

    /**
     * The constructor is private, so instances come only from the Builder, which has already
     * checked that none of the four is null.
     */
    private SettingsDependencyComponent(ClientProvider networkDependency,
                                        NetworkDependencies baseDependency,
                                        PreferenceDependencies preferenceDependency,
                                        JsonDependencies gsonDependency){

        this.networkDependency = networkDependency;
        this.baseDependency = baseDependency;
        this.preferencesDependency = preferenceDependency;
        this.gsonDependency = gsonDependency;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Retrofit getRetrofit() {
        return Preconditions.checkNotNull(
                networkDependency.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Gson getGson() {
        return Preconditions.checkNotNull(
                gsonDependency.getGson(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Uses the same ClientProvider as getRetrofit, but reads it through getNetworkHelper.
     */
    @Override
    public NetworkStateProvider getNetworkConfig() {
        return Preconditions.checkNotNull(
                networkDependency.getNetworkHelper(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Backed by getPreferenceUtils on the preferences source.
     */
    @Override
    public AppPreferences getPreferenceStorage() {
        return Preconditions.checkNotNull(
                preferencesDependency.getPreferenceUtils(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiErrorHandler getErrorHandler() {
        return Preconditions.checkNotNull(
                baseDependency.getErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ClientProvider networkDependency;
        private NetworkDependencies baseDependency;
        private PreferenceDependencies preferencesDependency;
        private JsonDependencies gsonDependency;

        private Builder() {
        }

        /**
         * The checks run in a fixed order. If several sources are missing, the error names the
         * first unset one in this list, starting with ClientProvider.
         */
        public SettingsComponent.SettingsDependencies build() {
            Preconditions.checkBuilderRequirement(networkDependency, ClientProvider.class);
            Preconditions.checkBuilderRequirement(baseDependency, NetworkDependencies.class);
            Preconditions.checkBuilderRequirement(preferencesDependency, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(gsonDependency, JsonDependencies.class);
            return new SettingsDependencyComponent(
                    networkDependency,
                    baseDependency,
                    preferencesDependency,
                    gsonDependency);
        }

        /**
         * Each setter rejects null at once and returns the builder. All four must be called before
         * build, in any order, and calling one twice keeps the last value.
         */
        public Builder setNetworkDependency(ClientProvider networkDependency) {
            this.networkDependency = Preconditions.checkNotNull(networkDependency);
            return this;
        }

        public Builder setBaseDependency(NetworkDependencies baseDependency) {
            this.baseDependency = Preconditions.checkNotNull(baseDependency);
            return this;
        }

        public Builder setPreferencesDependency(PreferenceDependencies preferencesDependency) {
            this.preferencesDependency = Preconditions.checkNotNull(preferencesDependency);
            return this;
        }

        public Builder setGsonDependency(JsonDependencies gsonDependency) {
            this.gsonDependency = Preconditions.checkNotNull(gsonDependency);
            return this;
        }
    }
}
