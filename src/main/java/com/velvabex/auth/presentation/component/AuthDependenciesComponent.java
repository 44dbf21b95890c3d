/*
 * Gathers five upstream dependency holders into one object that answers the executor, navigator,
 * profile-repository, analytics and navigation-presenter getters of
 * EnterAgeComponent.EnterAgeBuilder. Each getter forwards to exactly one holder and turns a null
 * answer into a NullPointerException; nothing is cached, so every call reaches the holder again.
 * The Builder must receive all five holders before build, which checks each one and throws if any
 * is missing, then passes them to the private constructor.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.auth.presentation.component2.NavigationComponentParent;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class AuthDependenciesComponent implements EnterAgeComponent.EnterAgeBuilder {
    /**
     * Set only by the private constructor, which only build calls after its checks, so no holder
     * is null once constructed.
     */
    private final ProfileDependencies profileDependencies;
    private final CoreDependencies baseDependencies;
    private final AnalyticsProvider analyticsDependencies;
    private final NavigatorProvider navigatorDependencies;
    private final NavigationComponentParent presentationDependencies;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The thread executor is taken from the core holder's getApiClient, and the post-execution
        // thread below from its getApiConfig.
        ThreadExecutor threadExecutor = baseDependencies.getApiClient();
        // A null result from the holder throws NullPointerException with this message, so callers
        // never receive null.
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    @Override
    public PostExecutionThread getPostExecutor() {
        PostExecutionThread postExecutionThread = baseDependencies.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    @Override
    public ScreenRouter getNavigator() {
        // The navigator holder is used only by this getter.
        ScreenRouter navigator = navigatorDependencies.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return navigator;
    }

    @Override
    public ProfileRepository getProfileComponent() {
        // The profile repository comes from the profile holder's getRepository, exposed here as
        // getProfileComponent.
        ProfileRepository profileRepository = profileDependencies.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }

    @Override
    public AnalyticsKit getAnalytics() {
        AnalyticsKit analytics = analyticsDependencies.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }

    @Override
    public NavigationPresenter getNavigationPresenter() {
        // The NavigationComponentParent holder is used only by this getter.
        NavigationPresenter navigationPresenter =
                presentationDependencies.getNavigationPresenter();
        Preconditions.checkNotNull(navigationPresenter, "Cannot return null from a non-@Nullable component method");
        return navigationPresenter;
    }

    /**
     * Takes the navigator holder first, unlike the field order; build passes its arguments in this
     * same order, and a change to one must be matched in the other.
     */
    private AuthDependenciesComponent(NavigatorProvider navigatorDependencies,
            ProfileDependencies profileDependencies, CoreDependencies baseDependencies,
            AnalyticsProvider analyticsDependencies,
            NavigationComponentParent presentationDependencies) {
        this.profileDependencies = profileDependencies;
        this.baseDependencies = baseDependencies;
        this.analyticsDependencies = analyticsDependencies;
        this.navigatorDependencies = navigatorDependencies;
        this.presentationDependencies = presentationDependencies;

    }

    /**
     * Collects the holders through chained setters; each setter rejects null at once and returns
     * the builder, and calling a setter twice keeps the last value.
     */
    public static final class Builder {

        private ProfileDependencies profileDependencies;
        private CoreDependencies baseDependencies;
        private AnalyticsProvider analyticsDependencies;
        private NavigatorProvider navigatorDependencies;
        private NavigationComponentParent presentationDependencies;

        public Builder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
            this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
            return this;
        }

        /**
         * Private, so instances come only from AuthDependenciesComponent.builder().
         */
        private Builder() {}

        public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder setBaseDependencies(CoreDependencies baseDependencies) {
            this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        public Builder setAnalyticsDependencies(AnalyticsProvider analyticsDependencies) {
            this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
            return this;
        }

        public Builder setPresentationDependencies(NavigationComponentParent presentationDependencies) {
            this.presentationDependencies = Preconditions.checkNotNull(presentationDependencies);
            return this;
        }

        /**
         * Checks run in this order and stop at the first failure, so only one missing holder is
         * reported: with the profile and analytics holders both unset, the IllegalStateException
         * names ProfileDependencies.
         */
        public EnterAgeComponent.EnterAgeBuilder build() {
            Preconditions.checkBuilderRequirement(this.navigatorDependencies, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(this.profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(this.baseDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(this.analyticsDependencies, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(this.presentationDependencies,
                    NavigationComponentParent.class);
            return new AuthDependenciesComponent(this.navigatorDependencies,
                    this.profileDependencies, this.baseDependencies,
                    this.analyticsDependencies, this.presentationDependencies);
        }
    }
}
