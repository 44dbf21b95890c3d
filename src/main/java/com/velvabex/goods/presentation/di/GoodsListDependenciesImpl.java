/*
 * Gathers four module-level providers behind the getters that the photo screens' component reads
 * through its dependencies: two executors from CoreDependencies, plus the router, profile
 * repository and window-bounds observer. Each getter forwards to its provider on every call and
 * null-checks the result, with no caching, so a null raises NullPointerException when that getter
 * runs. Only Builder constructs instances, after confirming that all four inputs were set.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class GoodsListDependenciesImpl implements PhotoComponent.PhotoDependencies {

    /**
     * Set once in the constructor; both executor getters read this same CoreDependencies object.
     */
    private final CoreDependencies coreDependencies;
    private final NavigatorProvider navigatorProvider;
    private final ProfileDependencies profileDependencies;
    private final WindowBoundsProvider windowBoundsProvider;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getSchedulers() {
        // The ThreadExecutor comes from CoreDependencies.getApiClient.
        ThreadExecutor provideCache = coreDependencies.getApiClient();
        Preconditions.checkNotNull(provideCache, "Cannot return null from a non-@Nullable component method");
        return provideCache;
    }

    @Override
    public PostExecutionThread getErrorHandler() {
        // The PostExecutionThread comes from CoreDependencies.getApiConfig.
        PostExecutionThread provideCacheConfig = coreDependencies.getApiConfig();
        Preconditions.checkNotNull(provideCacheConfig, "Cannot return null from a non-@Nullable component method");
        return provideCacheConfig;
    }

    @Override
    public ScreenRouter getNavigator() {
        // Read from NavigatorProvider each time rather than stored.
        ScreenRouter navigator = navigatorProvider.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }

    @Override
    public ProfileRepository getProfileProvider() {
        // Delegates to ProfileDependencies.getRepository on every call.
        ProfileRepository repository = profileDependencies.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        // The observer comes from WindowBoundsProvider.windowBoundsObserver and is null-checked
        // like the rest.
        WindowBoundsDispatcher observer = windowBoundsProvider.windowBoundsObserver();
        Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method");
        return observer;
    }

    /**
     * The parameter order (profile, core, navigator, window) differs from the field order; because
     * all four types differ, a swapped argument in build fails to compile.
     */
    private GoodsListDependenciesImpl(ProfileDependencies profileDependenciesParam, CoreDependencies coreDependenciesParam, NavigatorProvider navigatorProviderParam, WindowBoundsProvider windowBoundsProviderParam) {
        this.coreDependencies = coreDependenciesParam;
        this.navigatorProvider = navigatorProviderParam;
        this.profileDependencies = profileDependenciesParam;
        this.windowBoundsProvider = windowBoundsProviderParam;
    }

    /**
     * setCacheModule stores the CoreDependencies and setNavigatorModule the NavigatorProvider.
     * Each setter throws NullPointerException on null right away and may be called again to
     * replace its value.
     */
    public static final class Builder {
        private ProfileDependencies profileDependencies;
        private CoreDependencies coreDependencies;
        private NavigatorProvider navigatorProvider;
        private WindowBoundsProvider windowBoundsProvider;

        public Builder setProfileDependency(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        private Builder() {
        }

        public Builder setCacheModule(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder setNavigatorModule(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder setWindowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * Checks the inputs in the listed order, so the IllegalStateException names the first
         * unset one; for example, with nothing set, it names ProfileDependencies. Each call builds
         * a new instance.
         */
        public PhotoComponent.PhotoDependencies build() {
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            return new GoodsListDependenciesImpl(profileDependencies, coreDependencies, navigatorProvider, windowBoundsProvider);
        }
    }
}
