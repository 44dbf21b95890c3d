/*
 * Bundles ten dependency objects and answers each getter by forwarding to one of them, rejecting a
 * null result. A caller gets an AuthComponentBuilder from builder(), passes every dependency
 * through its setters in any order, then calls build(). build() checks that all ten were supplied
 * before it runs the private constructor. Getters keep no cache: each call asks the underlying
 * object again, so that object decides whether repeated calls return the same instance. The outer
 * fields are final, so the finished object cannot be changed after build().
 */
package com.velvabex.auth.presentation.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.presentation.component2.NavigationComponentParent;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.PreferenceDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.media.di.MediaProvider;
import com.velvabex.media.file.repository.MediaRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * Satisfies EnterAvatarComponent.Builder by answering each of its getter methods from a stored
 * dependency object. The outer class has no setters, so what it returns is fixed once build() has
 * run.
 */
public final class AuthComponentImpl2 implements EnterAvatarComponent.Builder {
    private final ProfileDependencies profileDependencies;

    /**
     * Supplies both executors: getThreadExecutor reads its getApiClient, and getPostExecutor reads
     * its getApiConfig.
     */
    private final CoreDependencies baseDependencies;

    private final AnalyticsProvider analyticsDependencies;

    private final NavigatorProvider navigatorDependencies;

    /**
     * Supplies the LocationAccessFlow through its getPermissionRepository method.
     */
    private final PermissionComponent locationDependencies;
    private final NavigationComponentParent presentationDependencies;
    private final MediaProvider mediaDependencies;

    private final AuthComponentProvider authDependencies;
    private final ContextProvider appDependencies;

    /**
     * This is the only way to start construction, because the constructor is private; each call
     * returns a new, empty builder.
     */
    public static AuthComponentBuilder builder() {
        return new AuthComponentBuilder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        ThreadExecutor instance = baseDependencies.getApiClient();
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // dependency returns null. A missing binding therefore fails here, at the getter, rather
        // than later wherever the executor is used.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public PostExecutionThread getPostExecutor() {
        // Reads the post-execution thread from the same CoreDependencies object that supplies the
        // ThreadExecutor, with the same null rule.
        PostExecutionThread instance = baseDependencies.getApiConfig();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public ScreenRouter getNavigator() {
        // The router comes from the NavigatorProvider on every call, so whether two calls give the
        // same router depends on that provider.
        ScreenRouter instance = navigatorDependencies.getNavigator();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public Context getContext() {
        Context instance = appDependencies.getContext();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public ProfileRepository getProfileComponent() {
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
    public AuthRepository getAuthComponent() {
        AuthRepository instance = authDependencies.getAuthRepository();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public LocationAccessFlow getLocationAccessComponent() {
        // The location flow is obtained from the permission component's repository getter.
        LocationAccessFlow instance = locationDependencies.getPermissionRepository();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public NavigationPresenter getNavigationPresenter() {
        // Comes from the NavigationComponentParent given to setPresentationDependencies; that
        // parent decides whether repeated calls return one presenter.
        NavigationPresenter instance = presentationDependencies.getNavigationPresenter();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public MediaRepository getMediaComponent() {
        MediaRepository instance = mediaDependencies.getMediaRepository();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    /**
     * Stores the dependencies that the getters read. It is reached only from
     * AuthComponentBuilder.build(), which has already rejected every unset argument, so none of
     * the stored fields is null.
     */
    private AuthComponentImpl2(ContextProvider appDependencies, NavigatorProvider navigatorDependencies, ProfileDependencies profileDependencies, CoreDependencies baseDependencies, AnalyticsProvider analyticsDependencies, MediaProvider mediaProvider, PermissionComponent locationProvider, NavigationComponentParent parent, PreferenceDependencies preferenceDependencies, AuthComponentProvider authDependencies) {

        this.appDependencies = appDependencies;
        this.profileDependencies = profileDependencies;
        this.baseDependencies = baseDependencies;
        this.analyticsDependencies = analyticsDependencies;
        this.navigatorDependencies = navigatorDependencies;
        this.mediaDependencies = mediaProvider;
        this.locationDependencies = locationProvider;
        this.presentationDependencies = parent;
        this.authDependencies = authDependencies;
    }

    /**
     * Mutable collector for the ten dependencies. Every setter returns this so calls can be
     * chained, and calling the same setter again replaces the earlier value.
     */
    public static final class AuthComponentBuilder {
        private ContextProvider appDependencies;
        private NavigatorProvider navigatorDependencies;
        private ProfileDependencies profileDependencies;
        private CoreDependencies baseDependencies;
        private AnalyticsProvider analyticsDependencies;
        private MediaProvider mediaDependencies;
        private PermissionComponent locationDependencies;
        private NavigationComponentParent presentationDependencies;
        private PreferenceDependencies baseUtilsDependencies;
        private AuthComponentProvider authDependencies;

        public AuthComponentBuilder setAppDependencies(ContextProvider appDependencies) {
            // Null is rejected at set time with a NullPointerException. A null field seen by
            // build() therefore always means the setter was never called.
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        /**
         * Private, so builders come only from AuthComponentImpl2.builder().
         */
        private AuthComponentBuilder() {
        }

        public AuthComponentBuilder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
            this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
            return this;
        }

        public AuthComponentBuilder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public AuthComponentBuilder setBaseDependencies(CoreDependencies baseDependencies) {
            this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        public AuthComponentBuilder setAnalyticsDependencies(AnalyticsProvider analyticsDependencies) {
            this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
            return this;
        }

        public AuthComponentBuilder setMediaDependencies(MediaProvider mediaProvider) {
            this.mediaDependencies = Preconditions.checkNotNull(mediaProvider);
            return this;
        }

        public AuthComponentBuilder setLocationDependencies(PermissionComponent locationDependencies) {
            this.locationDependencies = Preconditions.checkNotNull(locationDependencies);
            return this;
        }

        public AuthComponentBuilder setPresentationDependencies(NavigationComponentParent presentationDependencies) {
            this.presentationDependencies = Preconditions.checkNotNull(presentationDependencies);
            return this;
        }

        public AuthComponentBuilder setBaseUtilsDependencies(PreferenceDependencies baseUtilsDependencies) {
            this.baseUtilsDependencies = Preconditions.checkNotNull(baseUtilsDependencies);
            return this;
        }

        public AuthComponentBuilder setAuthDependencies(AuthComponentProvider authDependencies) {
            this.authDependencies = Preconditions.checkNotNull(authDependencies);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws an IllegalStateException naming the missing class,
         * and the checks run in the order listed. For example, with both ContextProvider and
         * AuthComponentProvider unset, the error names ContextProvider. Calling build() twice
         * gives two separate objects that hold the same dependency references.
         */
        public EnterAvatarComponent.Builder build() {
            Preconditions.checkBuilderRequirement(appDependencies, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorDependencies, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(mediaDependencies, MediaProvider.class);
            Preconditions.checkBuilderRequirement(locationDependencies, PermissionComponent.class);
            Preconditions.checkBuilderRequirement(presentationDependencies, NavigationComponentParent.class);
            // PreferenceDependencies is required like the others, so build() fails if
            // setBaseUtilsDependencies was never called.
            Preconditions.checkBuilderRequirement(baseUtilsDependencies, PreferenceDependencies.class);
            Preconditions.checkBuilderRequirement(authDependencies, AuthComponentProvider.class);
            return new AuthComponentImpl2(appDependencies, navigatorDependencies, profileDependencies, baseDependencies, analyticsDependencies, mediaDependencies, locationDependencies, presentationDependencies, baseUtilsDependencies, authDependencies);
        }
    }
}
