/*
 * Adapts seven upstream dependency providers to the getters that EnterInviteCodeComponent.Builder
 * declares, so a downstream component can read executors, the screen router, the window-bounds
 * observer, analytics, the auth repository and app preferences from one object. The static
 * builder() collects every upstream provider through setters. build() refuses to continue until
 * all seven are set, then hands them to the private constructor, which keeps six. Each getter asks
 * its upstream provider again on every call and null-checks the result, so nothing is cached here
 * and a null from upstream surfaces as a NullPointerException at the call.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

/**
 * Instances don't change after construction: all six fields are final and are set once in the
 * constructor.
 */
public final class AuthDependencyComponent implements EnterInviteCodeComponent.Builder {
    private final NavigatorProvider navigator;
    private final AuthComponentProvider authNetwork;
    private final CoreDependencies baseStorage;
    private final AnalyticsProvider analytics;
    private final PreferenceDependencies repository;
    private final WindowBoundsProvider presentation;

    /**
     * The constructor is private, so this builder is the only way to obtain an instance.
     */
    public static AuthDependencyComponent.AuthDependencyComponentBuilder builder() {
        return new AuthDependencyComponent.AuthDependencyComponentBuilder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The ThreadExecutor comes from CoreDependencies.getApiClient(). Dagger's
        // Preconditions.checkNotNull throws a NullPointerException carrying the message if
        // upstream returns null.
        return Preconditions.checkNotNull(
                baseStorage.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutor() {
        // The PostExecutionThread is read from the same CoreDependencies object as the
        // ThreadExecutor, through getApiConfig().
        return Preconditions.checkNotNull(
                baseStorage.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(
                navigator.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        // The window-bounds observer is read from WindowBoundsProvider.windowBoundsObserver() on
        // every call, so whatever that provider returns each time is passed straight through.
        return Preconditions.checkNotNull(
                presentation.windowBoundsObserver(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(
                analytics.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthRepository getAuthComponent() {
        // The AuthRepository is exposed under the getter name getAuthComponent, and callers must
        // use that name to reach it.
        return Preconditions.checkNotNull(
                authNetwork.getAuthRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppPreferences getBaseComponent() {
        // AppPreferences is returned from getBaseComponent and is sourced from
        // PreferenceDependencies.getPreferenceUtils().
        return Preconditions.checkNotNull(
                repository.getPreferenceUtils(),
                "Cannot return null from a non-@Nullable component method");
    }


    // The profile dependency is required by the builder but not kept by this component.
    private AuthDependencyComponent(NavigatorProvider navigatorParam, AuthComponentProvider authNetworkParam, ProfileDependencies profileParam, CoreDependencies baseStorageParam, AnalyticsProvider analyticsParam, PreferenceDependencies repositoryParam, WindowBoundsProvider presentationParam) {
        // Assignment order here is free, because the constructor only stores references and calls
        // nothing on them.
        this.authNetwork = authNetworkParam;
        this.baseStorage = baseStorageParam;
        this.analytics = analyticsParam;
        this.navigator = navigatorParam;
        this.repository = repositoryParam;
        this.presentation = presentationParam;
    }

    /**
     * Collects the seven upstream providers. Each setter rejects null immediately and returns this
     * for chaining, and a setter may be called again to replace an earlier value.
     */
    public static final class AuthDependencyComponentBuilder {
        private NavigatorProvider navigator;
        private AuthComponentProvider authNetwork;
        private ProfileDependencies profile;
        private CoreDependencies baseStorage;
        private AnalyticsProvider analytics;
        private PreferenceDependencies repository;
        private WindowBoundsProvider presentation;

        public AuthDependencyComponent.AuthDependencyComponentBuilder setNavigator(NavigatorProvider navigator) {
            this.navigator = Preconditions.checkNotNull(navigator);
            return this;
        }

        private AuthDependencyComponentBuilder() {
        }

        public AuthDependencyComponent.AuthDependencyComponentBuilder setAuthNetwork(AuthComponentProvider authNetwork) {
            this.authNetwork = Preconditions.checkNotNull(authNetwork);
            return this;
        }

        public AuthDependencyComponent.AuthDependencyComponentBuilder setProfile(ProfileDependencies profile) {
            // The profile must be set or build() fails, even though the built component does not
            // keep it.
            this.profile = Preconditions.checkNotNull(profile);
            return this;
        }

        public AuthDependencyComponent.AuthDependencyComponentBuilder setStorage(CoreDependencies baseStorage) {
            this.baseStorage = Preconditions.checkNotNull(baseStorage);
            return this;
        }

        public AuthDependencyComponent.AuthDependencyComponentBuilder setAnalytics(AnalyticsProvider analytics) {
            this.analytics = Preconditions.checkNotNull(analytics);
            return this;
        }

        public AuthDependencyComponent.AuthDependencyComponentBuilder setRepository(PreferenceDependencies repository) {
            this.repository = Preconditions.checkNotNull(repository);
            return this;
        }

        public AuthDependencyComponent.AuthDependencyComponentBuilder setPresentation(WindowBoundsProvider presentation) {
            this.presentation = Preconditions.checkNotNull(presentation);
            return this;
        }

        public EnterInviteCodeComponent.Builder build() {
            // Each check throws IllegalStateException naming the missing type. The checks run in
            // field order, so when several are unset the first one is reported, for example
            // navigator before analytics.
            Preconditions.checkBuilderRequirement(navigator, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(authNetwork, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(profile, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(baseStorage, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(analytics, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(repository, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(presentation, WindowBoundsProvider.class);
            // The concrete component is returned typed as EnterInviteCodeComponent.Builder, the
            // interface it implements.
            return new AuthDependencyComponent(navigator, authNetwork, profile, baseStorage, analytics, repository, presentation);
        }
    }
}
