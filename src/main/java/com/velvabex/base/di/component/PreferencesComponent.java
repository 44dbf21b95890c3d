/*
 * Produces AppPreferences and SharedPreferences from an AppDependencies source. Two small adapters
 * turn its getContext() and getGson() into Providers, and factories build the two values from
 * those. Both results are memoized, so the first getPreferenceUtils() or getPreferences() call
 * creates the object and later calls return the same one. All wiring happens in the constructor
 * through initialize(), before any getter can run.
 */
package com.velvabex.base.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvabex.base.di.contract.AppDependencies;
import com.velvabex.base.di.core.SharedPreferencesFactory;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.di.storage.StorageFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesComponent implements SyncFactory {
    private Provider<Context> contextProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AppPreferences> storageProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The two adapters must be assigned before the factory calls that take them; if they were
     * created later, the factories would receive null providers.
     */
    private void initialize(AppDependencies AppDependenciesParam) {
        this.contextProvider = new com.velvabex.base.di.component.PreferencesComponent.ContextProvider(AppDependenciesParam);
        this.gsonProvider = new com.velvabex.base.di.component.PreferencesComponent.GsonProvider(AppDependenciesParam);
        // DoubleCheck.provider wraps the factory so that get() creates the value once and caches
        // it, including across threads; without it each getter call would build a new object.
        this.storageProvider = DoubleCheck.provider(StorageFactory.create(contextProvider, gsonProvider));
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(contextProvider));
    }

    public static PreferencesComponent.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public AppPreferences getPreferenceUtils() {
        return storageProvider.get();
    }

    @Override
    public SharedPreferences getPreferences() {
        return sharedPreferencesProvider.get();
    }

    private PreferencesComponent(final AppDependencies AppDependenciesParam) {
        initialize(AppDependenciesParam);

    }

    private static class ContextProvider implements Provider<Context> {
        private final AppDependencies module;

        ContextProvider(AppDependencies AppDependenciesParam) {
            this.module = AppDependenciesParam;
        }

        @Override
        public Context get() {
            // Asks AppDependencies again on each get(), with the same null-to-NullPointerException
            // rule as the component accessors in this package.
            return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppDependencies module;

        GsonProvider(AppDependencies AppDependenciesParam) {
            this.module = AppDependenciesParam;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(module.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AppDependencies module;

        private Builder() {
        }

        public Builder setModule(AppDependencies AppDependenciesParam) {
            this.module = Preconditions.checkNotNull(AppDependenciesParam);
            return this;
        }

        public SyncFactory build() {
            // Requires setModule before build(); the AppDependencies given is kept only through
            // the two adapters.
            Preconditions.checkBuilderRequirement(this.module, AppDependencies.class);
            return new PreferencesComponent(this.module);
        }
    }
}
