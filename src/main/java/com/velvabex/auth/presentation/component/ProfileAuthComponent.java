/*
 * Implements the getters that EnterUsernameComponent.Builder declares by forwarding each call to
 * one of seven upstream providers. The executors come from CoreDependencies, the screen router
 * from NavigatorProvider, the profile repository from ProfileDependencies, and the navigation
 * presenter from NavigationComponentParent, alongside analytics, the auth repository and app
 * preferences. The builder collects all seven, build() refuses to proceed until each is set, and
 * the private constructor stores them in final fields. Every getter queries its upstream object
 * again and null-checks the result, so nothing is cached. The getter names match those
 * AuthPresenterComponent calls on ProfileScreenDependencies.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.auth.presentation.component2.NavigationComponentParent;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class ProfileAuthComponent implements EnterUsernameComponent.Builder {
    private final NavigatorProvider navigator;
    private final AuthComponentProvider authNetwork;
    /**
     * Unlike AuthDependencyComponent, this component keeps the profile dependency, because
     * getProfileRepository reads from it.
     */
    private final ProfileDependencies profile;
    private final CoreDependencies storage;
    private final AnalyticsProvider analytics;
    private final PreferenceDependencies repository;
    private final NavigationComponentParent presentation;

    public static ProfileAuthComponent.ProfileAuthComponentBuilder builder() {
        return new ProfileAuthComponent.ProfileAuthComponentBuilder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The ThreadExecutor comes from CoreDependencies.getApiClient(), and the
        // PostExecutionThread below comes from getApiConfig() on the same object, so both
        // executors share one upstream source.
        return Preconditions.checkNotNull(
                storage.getApiClient(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutor() {
        return Preconditions.checkNotNull(
                storage.getApiConfig(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(
                navigator.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileRepository() {
        // The profile repository is read from ProfileDependencies.getRepository() on each call. A
        // null result throws NullPointerException with the shared message.
        return Preconditions.checkNotNull(
                profile.getRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(
                analytics.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthRepository getAuthRepository() {
        return Preconditions.checkNotNull(
                authNetwork.getAuthRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppPreferences getPreferenceUtils() {
        // Preferences come from PreferenceDependencies.getPreferenceUtils() and are exposed under
        // the same method name.
        return Preconditions.checkNotNull(
                repository.getPreferenceUtils(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NavigationPresenter getNavigationPresenter() {
        // The navigation presenter is the only value sourced from NavigationComponentParent.
        return Preconditions.checkNotNull(
                presentation.getNavigationPresenter(),
                "Cannot return null from a non-@Nullable component method");
    }


    /**
     * The constructor only stores references and calls nothing on the upstream objects. A null
     * returned by an upstream getter therefore fails only when the matching getter here runs.
     */
    private ProfileAuthComponent(NavigatorProvider navigatorParam, AuthComponentProvider authNetworkParam, ProfileDependencies profileParam, CoreDependencies storageParam, AnalyticsProvider analyticsParam, PreferenceDependencies repositoryParam, NavigationComponentParent presentationParam) {
        this.authNetwork = authNetworkParam;
        this.profile = profileParam;
        this.storage = storageParam;
        this.analytics = analyticsParam;
        this.navigator = navigatorParam;
        this.repository = repositoryParam;
        this.presentation = presentationParam;
    }

    /**
     * Each setter rejects null immediately and returns this for chaining. Calling a setter again
     * replaces the earlier value.
     */
    public static final class ProfileAuthComponentBuilder {
        private NavigatorProvider navigator;
        private AuthComponentProvider authNetwork;
        private ProfileDependencies profile;
        private CoreDependencies storage;
        private AnalyticsProvider analytics;
        private PreferenceDependencies repository;
        private NavigationComponentParent presentation;

        public ProfileAuthComponent.ProfileAuthComponentBuilder setNavigator(NavigatorProvider navigator) {
            this.navigator = Preconditions.checkNotNull(navigator);
            return this;
        }

        private ProfileAuthComponentBuilder() {
        }

        public ProfileAuthComponent.ProfileAuthComponentBuilder setAuthNetwork(AuthComponentProvider authNetwork) {
            this.authNetwork = Preconditions.checkNotNull(authNetwork);
            return this;
        }

        /**
         * The profile is required by build() and, unlike in AuthDependencyComponent, is retained
         * by the component.
         */
        public ProfileAuthComponent.ProfileAuthComponentBuilder setProfile(ProfileDependencies profile) {
            this.profile = Preconditions.checkNotNull(profile);
            return this;
        }

        public ProfileAuthComponent.ProfileAuthComponentBuilder setStorage(CoreDependencies storage) {
            this.storage = Preconditions.checkNotNull(storage);
            return this;
        }

        public ProfileAuthComponent.ProfileAuthComponentBuilder setAnalytics(AnalyticsProvider analytics) {
            this.analytics = Preconditions.checkNotNull(analytics);
            return this;
        }

        public ProfileAuthComponent.ProfileAuthComponentBuilder setRepository(PreferenceDependencies repository) {
            this.repository = Preconditions.checkNotNull(repository);
            return this;
        }

        public ProfileAuthComponent.ProfileAuthComponentBuilder setPresentation(NavigationComponentParent presentation) {
            this.presentation = Preconditions.checkNotNull(presentation);
            return this;
        }

        public EnterUsernameComponent.Builder build() {
            // Each check throws IllegalStateException naming the missing type. Checks run in field
            // order, so the first unset dependency is the one reported.
            Preconditions.checkBuilderRequirement(navigator, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(authNetwork, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(profile, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(storage, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(analytics, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(repository, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(presentation, NavigationComponentParent.class);
            // The concrete component is returned typed as EnterUsernameComponent.Builder, the
            // interface it implements.
            return new ProfileAuthComponent(navigator, authNetwork, profile, storage, analytics, repository, presentation);
        }
    }
}
