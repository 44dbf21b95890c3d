/*
 * Builds the settings repository graph from a single CoreDependencies object by linking providers
 * rather than objects. Preferences and Gson feed the storage factory, whose result is cached.
 * Retrofit, the error handler and network state feed the API factory, which is also cached. Both
 * branches meet in the repository factory, whose product is cached again and returned by
 * getSettingsService. Each DoubleCheck wrapper builds its value on its own first get(), not during
 * initialize.
 */
package com.velvabex.settings.data.di;

import com.google.gson.Gson;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.settings.api.retrofit.SettingsApiFactory;
import com.velvabex.settings.mapper.SettingsObjectFactory;
import com.velvabex.settings.data.SettingsRepositoryImpl;
import com.velvabex.settings.data.source.LocalSettingsDataStore;
import com.velvabex.settings.data.source.RemoteSettingsDataStore;
import com.velvabex.settings.data.source.SettingsSourceFactory;
import com.velvabex.settings.data.source.SettingsUseCaseFactory;
import com.velvabex.settings.data.storage.SettingsRepositoryFactory;
import com.velvabex.settings.data.storage.SettingsStorage;
import com.velvabex.settings.data.storage.SettingsStorageImpl;
import com.velvabex.settings.data.repository.SettingsRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSettingsComponent implements SettingsComponent {
    private Provider<AppPreferences> preferencesProvider;

    private Provider<Gson> gsonProvider;

    private Provider<SettingsStorageImpl> cacheProvider;

    private Provider<SettingsStorage> localSourceProvider;

    private Provider<LocalSettingsDataStore> remoteSourceProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiErrorHandler> errorHandlerProvider;

    private Provider<NetworkStateProvider> networkProvider;

    private Provider<com.velvabex.settings.repository.SettingsRepository> serviceProvider;

    private Provider<RemoteSettingsDataStore> mapperProvider;

    private Provider<SettingsRepositoryImpl> repositoryProvider;

    private Provider<SettingsRepository> settingsStoreProvider;

    private DaggerSettingsComponent(CoreDependencies coreDependencyBuilder) {
        initialize(coreDependencyBuilder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory receives provider objects, not values, so a provider must
     * be assigned before any later factory takes it. Moving an assignment below its first use
     * would pass null.
     */
    private void initialize(final CoreDependencies coreDependencyBuilder) {
        this.preferencesProvider =
                new PreferencesProvider(coreDependencyBuilder);
        this.gsonProvider = new GsonProvider(coreDependencyBuilder);
        this.cacheProvider =
                SettingsRepositoryFactory.create(
                        preferencesProvider,
                        gsonProvider
                );
        // DoubleCheck keeps the first SettingsStorageImpl it produces, so every consumer in this
        // component shares one instance. The raw cast lets the cached provider be stored under the
        // SettingsStorage interface type.
        this.localSourceProvider = DoubleCheck.provider((Provider) cacheProvider);
        this.remoteSourceProvider =
                SettingsSourceFactory.create(
                        localSourceProvider
                );
        this.retrofitProvider =
                new RetrofitProvider(coreDependencyBuilder);
        this.errorHandlerProvider =
                new ErrorHandlerProvider(coreDependencyBuilder);
        this.networkProvider =
                new NetworkProvider(coreDependencyBuilder);
        // The API service is cached the same way, so this component builds one instance from the
        // Retrofit, error handler and network state it first obtains.
        this.serviceProvider =
                DoubleCheck.provider(
                        (Provider)
                                SettingsApiFactory.create(
                                        retrofitProvider,
                                        errorHandlerProvider,
                                        networkProvider
                                ));
        this.mapperProvider =
                SettingsUseCaseFactory.create(
                        serviceProvider
                );
        // The repository combines the two source providers with an object factory created here.
        // The fully qualified name separates this factory from the storage package's
        // SettingsRepositoryFactory imported above.
        this.repositoryProvider =
                com.velvabex.settings.data.repository.SettingsRepositoryFactory.create(
                        remoteSourceProvider,
                        mapperProvider,
                        SettingsObjectFactory.create());
        // Because the repository is cached, getSettingsService returns the same instance on every
        // call to this component.
        settingsStoreProvider = DoubleCheck.provider((Provider)repositoryProvider);
    }

    @Override
    public SettingsRepository getSettingsService() {
        return settingsStoreProvider.get();
    }



    public static final class Builder {
        private CoreDependencies dependencies;

        private Builder() {
        }

        /**
         * Throws if setDependencies was never called, so no component exists without its
         * CoreDependencies.
         */
        public SettingsComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, CoreDependencies.class);
            return new DaggerSettingsComponent(dependencies);
        }

        public Builder setDependencies(CoreDependencies dependencies) {
            // A null argument fails here at the setter, not later in build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    /**
     * Each nested provider holds the CoreDependencies and calls one getter again on every get(). A
     * null result is rejected with a NullPointerException carrying this message, so it never
     * enters the graph.
     */
    private static class PreferencesProvider implements Provider<AppPreferences> {
        private final CoreDependencies coreDependencies;

        PreferencesProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNull(
                    coreDependencies.getPreferenceStorage(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final CoreDependencies coreDependencies;

        GsonProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    coreDependencies.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final CoreDependencies coreDependencies;

        RetrofitProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(
                    coreDependencies.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<ApiErrorHandler> {
        private final CoreDependencies coreDependencies;

        ErrorHandlerProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public ApiErrorHandler get() {
            return Preconditions.checkNotNull(
                    coreDependencies.getErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NetworkProvider implements Provider<NetworkStateProvider> {
        private final CoreDependencies coreDependencies;

        NetworkProvider(CoreDependencies coreDependencies) {
            this.coreDependencies = coreDependencies;
        }

        @Override
        public NetworkStateProvider get() {
            return Preconditions.checkNotNull(
                    coreDependencies.getNetworkConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
