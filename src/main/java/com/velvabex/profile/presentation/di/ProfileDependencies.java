/*
 * Adapts eleven module objects into the getters that NominatorsPresenterComponent.Subcomponent
 * declares. Each getter forwards to one module and throws NullPointerException if that module
 * returns null. Nothing is cached here, so every call asks its module again. The builder collects
 * the modules through null-rejecting setters, and build refuses to construct until all eleven are
 * set. The getter names match the ones ProfileComponent's providers call on
 * ProfileScreenDependencies.
 */
package com.velvabex.profile.presentation.di;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.RxPermissionsProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.gdpr.di.GdprDependencies;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

/**
 * Inside this file the simple name ProfileDependencies means this class, so the profile module
 * type sharing that name is always written fully qualified.
 */
public final class ProfileDependencies implements NominatorsPresenterComponent.Subcomponent {
    private final ContextProvider contextModule;

    private final NavigatorProvider navigatorModule;

    private final PreferenceDependencies cacheModule;

    private final AnalyticsProvider analyticsModule;

    /**
     * Backs both executor getters: getActivityComponent reads getApiClient and
     * getFragmentComponent reads getApiConfig from this one module.
     */
    private final CoreDependencies storageModule;

    private final com.velvabex.profile.di.ProfileDependencies profileModule;

    private final RepositoryProvider transactionModule;

    private final WindowBoundsProvider observerModule;


    public static ProfileDependenciesBuilder builder() {
        return new ProfileDependenciesBuilder();
    }

    /**
     * Returns what storageModule.getApiClient gives, unchanged; a null result throws
     * NullPointerException with the component-method message instead of reaching the caller.
     */
    @Override
    public ThreadExecutor getActivityComponent() {
        ThreadExecutor result = storageModule.getApiClient();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Draws on the same CoreDependencies as getActivityComponent, so both executors share one
     * source module.
     */
    @Override
    public PostExecutionThread getFragmentComponent() {
        PostExecutionThread result = storageModule.getApiConfig();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public ScreenRouter getNavigator() {
        // Forwards to navigatorModule; whether repeated calls yield the same router depends on
        // that module, since no value is stored here.
        ScreenRouter result = navigatorModule.getNavigator();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public Context getContext() {
        Context result = contextModule.getContext();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Supplies the ProfileRepository from profileModule.getRepository on every call, so repeated
     * calls return whatever that module returns each time.
     */
    @Override
    public ProfileRepository getProfileApi() {
        ProfileRepository result = profileModule.getRepository();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        WindowBoundsDispatcher result = observerModule.windowBoundsObserver();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public AnalyticsKit getAnalyticsTracker() {
        AnalyticsKit result = analyticsModule.getAnalytics();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public TransactionRepository getTransactionApi() {
        // Forwards to transactionModule.transactionRepository with the same null check as the
        // other getters.
        TransactionRepository result = transactionModule.transactionRepository();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public AppPreferences getExtraDependencies() {
        // AppPreferences come from cacheModule.getPreferenceUtils, not from storageModule.
        AppPreferences result = cacheModule.getPreferenceUtils();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Private, so only build calls it, after verifying that every argument is non-null. Arguments
     * arrive positionally in the order build passes them, so reordering parameters here needs the
     * same change in build.
     */
    private ProfileDependencies(ContextProvider s, NavigatorProvider s2, RxPermissionsProvider s3, PermissionComponent s4, PreferenceDependencies s5, AnalyticsProvider s6, CoreDependencies s7, com.velvabex.profile.di.ProfileDependencies s8, GdprDependencies s9, RepositoryProvider s10, WindowBoundsProvider s11) {
        this.contextModule = s;
        this.navigatorModule = s2;
        this.cacheModule = s5;
        this.analyticsModule = s6;
        this.storageModule = s7;
        this.profileModule = s8;
        this.transactionModule = s10;
        this.observerModule = s11;
    }

    /**
     * Each setter rejects null with NullPointerException and returns the builder for chaining.
     * Setters can be called in any order, and a second call replaces the first value.
     */
    public static final class ProfileDependenciesBuilder {
        private ContextProvider contextModule;

        private NavigatorProvider navigatorModule;

        private RxPermissionsProvider settingsModule;

        private PermissionComponent locationModule;

        private PreferenceDependencies cacheModule;

        private AnalyticsProvider analyticsModule;

        private CoreDependencies storageModule;

        private com.velvabex.profile.di.ProfileDependencies profileModule;

        private GdprDependencies gdprModule;

        private RepositoryProvider transactionModule;

        private WindowBoundsProvider observerModule;


        /**
         * contextModule is the source getContext reads.
         */
        public ProfileDependenciesBuilder setContextModule(ContextProvider s) {
            Preconditions.checkNotNull(s);
            this.contextModule = s;
            return this;
        }

        private ProfileDependenciesBuilder() {
        }

        public ProfileDependenciesBuilder setNavigatorModule(NavigatorProvider s) {
            Preconditions.checkNotNull(s);
            this.navigatorModule = s;
            return this;
        }

        public ProfileDependenciesBuilder setSettingsModule(RxPermissionsProvider s) {
            Preconditions.checkNotNull(s);
            this.settingsModule = s;
            return this;
        }

        public ProfileDependenciesBuilder setLocationModule(PermissionComponent s) {
            Preconditions.checkNotNull(s);
            this.locationModule = s;
            return this;
        }

        /**
         * cacheModule is the PreferenceDependencies behind getExtraDependencies.
         */
        public ProfileDependenciesBuilder setCacheModule(PreferenceDependencies s) {
            Preconditions.checkNotNull(s);
            this.cacheModule = s;
            return this;
        }

        public ProfileDependenciesBuilder setAnalyticsModule(AnalyticsProvider s) {
            Preconditions.checkNotNull(s);
            this.analyticsModule = s;
            return this;
        }

        /**
         * storageModule serves both executor getters, so leaving it unset blocks both.
         */
        public ProfileDependenciesBuilder setStorageModule(CoreDependencies s) {
            Preconditions.checkNotNull(s);
            this.storageModule = s;
            return this;
        }

        /**
         * Takes the fully qualified profile module type, the one getProfileApi reads from.
         */
        public ProfileDependenciesBuilder setProfileModule(com.velvabex.profile.di.ProfileDependencies s) {
            Preconditions.checkNotNull(s);
            this.profileModule = s;
            return this;
        }

        public ProfileDependenciesBuilder setGdprModule(GdprDependencies s) {
            Preconditions.checkNotNull(s);
            this.gdprModule = s;
            return this;
        }

        /**
         * transactionModule backs getTransactionApi.
         */
        public ProfileDependenciesBuilder setTransactionModule(RepositoryProvider s) {
            Preconditions.checkNotNull(s);
            this.transactionModule = s;
            return this;
        }

        /**
         * observerModule backs getViewObserver through windowBoundsObserver.
         */
        public ProfileDependenciesBuilder setObserverModule(WindowBoundsProvider s) {
            Preconditions.checkNotNull(s);
            this.observerModule = s;
            return this;
        }

        /**
         * Checks run in the listed order, so the IllegalStateException names the first unset
         * module, and nothing is constructed until every check passes. Each call builds a new
         * ProfileDependencies over the same module objects.
         */
        public NominatorsPresenterComponent.Subcomponent build() {
            Preconditions.checkBuilderRequirement(contextModule, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorModule, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(settingsModule, RxPermissionsProvider.class);
            Preconditions.checkBuilderRequirement(locationModule, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(cacheModule, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(storageModule, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileModule, com.velvabex.profile.di.ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(gdprModule, GdprDependencies.class);
            Preconditions.checkBuilderRequirement(transactionModule, RepositoryProvider.class);
            Preconditions.checkBuilderRequirement(observerModule, WindowBoundsProvider.class);
            return new ProfileDependencies(contextModule, navigatorModule, settingsModule, locationModule, cacheModule, analyticsModule, storageModule, profileModule, gdprModule, transactionModule, observerModule);
        }
    }
}
