/*
 * Holds five dependency objects and answers six getters as an EnterGenderComponent.Builder, each
 * getter forwarding to one of them and rejecting a null result. SubScreenComponentBuilder collects
 * the dependencies through null-checked setters. Its build() refuses to proceed until all five are
 * present, then calls the private constructor. Nothing is cached, so every getter call asks its
 * source object again.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.presentation.component2.NavigationComponentParent;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * Offers only executors, a router, the profile repository, analytics and the navigation presenter.
 * All fields are final and are assigned once in the constructor.
 */
public final class SubScreenComponentImpl implements EnterGenderComponent.Builder {
    private final ProfileDependencies profileDependencies;

    /**
     * Supplies both executors: the ThreadExecutor through getApiClient and the PostExecutionThread
     * through getApiConfig.
     */
    private final CoreDependencies baseDependencies;

    private final AnalyticsProvider analyticsDependencies;

    private final NavigatorProvider navigatorDependencies;

    private final NavigationComponentParent presentationDependencies;

    /**
     * This is the only way to create instances, because the constructor is private; each call
     * gives a new, empty builder.
     */
    public static SubScreenComponentBuilder builder() {
        return new SubScreenComponentBuilder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        ThreadExecutor instance = baseDependencies.getApiClient();
        // A null from the dependency raises a NullPointerException with this message here, at the
        // getter, rather than passing null on to whoever uses the executor.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public PostExecutionThread getPostExecutor() {
        PostExecutionThread instance = baseDependencies.getApiConfig();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public ScreenRouter getNavigator() {
        // The router is fetched from the NavigatorProvider on every call, so this object never
        // keeps one of its own.
        ScreenRouter instance = navigatorDependencies.getNavigator();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public ProfileRepository getProfileComponent() {
        // The repository comes from the ProfileDependencies getRepository method each time;
        // whether that returns one shared instance depends on that object.
        ProfileRepository instance = profileDependencies.getRepository();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public AnalyticsKit getAnalytics() {
        AnalyticsKit instance = analyticsDependencies.getAnalytics();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public NavigationPresenter getNavigationPresenter() {
        // Comes from the NavigationComponentParent passed to setPresentationDependencies; that
        // parent decides whether repeated calls return one presenter.
        NavigationPresenter instance = presentationDependencies.getNavigationPresenter();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }


    /**
     * Only build() calls this, after all five arguments are known to be non-null. The parameter
     * order differs from the field order, so the arguments in build() must follow this signature.
     */
    private SubScreenComponentImpl(NavigatorProvider navigatorDependencies, ProfileDependencies profileDependencies, CoreDependencies baseDependencies, AnalyticsProvider analyticsDependencies, NavigationComponentParent parent) {

        this.profileDependencies = profileDependencies;
        this.baseDependencies = baseDependencies;
        this.analyticsDependencies = analyticsDependencies;
        this.navigatorDependencies = navigatorDependencies;
        this.presentationDependencies = parent;
    }

    /**
     * Setters may be called in any order, and called again to replace a value; each returns this
     * for chaining.
     */
    public static final class SubScreenComponentBuilder {
        private NavigatorProvider navigatorDependencies;
        private ProfileDependencies profileDependencies;
        private CoreDependencies baseDependencies;
        private AnalyticsProvider analyticsDependencies;
        private NavigationComponentParent presentationDependencies;

        public SubScreenComponentBuilder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
            // Null is rejected immediately with a NullPointerException, so an unset field in
            // build() always means the setter was never called.
            this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
            return this;
        }

        private SubScreenComponentBuilder() {
        }

        public SubScreenComponentBuilder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public SubScreenComponentBuilder setBaseDependencies(CoreDependencies baseDependencies) {
            this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        public SubScreenComponentBuilder setAnalyticsDependencies(AnalyticsProvider analyticsDependencies) {
            this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
            return this;
        }

        public SubScreenComponentBuilder setPresentationDependencies(NavigationComponentParent presentationDependencies) {
            this.presentationDependencies = Preconditions.checkNotNull(presentationDependencies);
            return this;
        }

        /**
         * The checks run in the listed order, and the first unset dependency raises an
         * IllegalStateException naming its class. For example, with only the navigator set, the
         * error names ProfileDependencies.
         */
        public EnterGenderComponent.Builder build() {
            Preconditions.checkBuilderRequirement(navigatorDependencies, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(presentationDependencies, NavigationComponentParent.class);
            return new SubScreenComponentImpl(navigatorDependencies, profileDependencies, baseDependencies, analyticsDependencies, presentationDependencies);
        }
    }
}
