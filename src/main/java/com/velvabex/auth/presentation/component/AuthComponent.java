/*
 * Gathers the dependency holders set on a Builder behind the
 * NewProfilePresentationComponent.ParentComponent interface, so a child component can ask one
 * object for its executors, router, profile repository, window-bounds dispatcher, analytics,
 * navigation presenter and session Listener. Callers fill the Builder through its setters and then
 * call build, which will not create the component until all eight setters have been called. Each
 * getter forwards to one holder on every call and caches nothing. It throws NullPointerException
 * if that holder returns null, so a missing binding shows up at the first lookup rather than at
 * build time.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.auth.presentation.component2.NavigationComponentParent;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.SessionDependency;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.util3.Listener;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class AuthComponent implements NewProfilePresentationComponent.ParentComponent {

    /**
     * Read only by analytics, which hands on the AnalyticsKit from getAnalytics.
     */
    private final AnalyticsProvider analyticsDependencies;
    private final CoreDependencies appDependencies;
    /**
     * Holds the WindowBoundsProvider and is the only source for viewObserver, whatever its field
     * name suggests.
     */
    private final WindowBoundsProvider coreDependencies;
    private final ProfileDependencies profileDependencies;
    /**
     * Supplies the NavigationPresenter that a child reaches through navigationPresenter.
     */
    private final NavigationComponentParent presenterDependencies;
    /**
     * Read only by permissionComponent, which exposes its session provider as a Listener.
     */
    private final SessionDependency baseDependencies;
    private final NavigatorProvider navigatorDependencies;

    /**
     * The only way to obtain a Builder, because both the Builder constructor and the component
     * constructor are private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // The thread executor comes from getApiClient and the post executor from getApiConfig, not
        // from methods named after their types. Keep this mapping when CoreDependencies changes,
        // because LoginComponent relies on the same one.
        ThreadExecutor threadExecutor = appDependencies.getApiClient();
        // checkNotNull throws NullPointerException with this message when the holder returns null.
        // Since nothing is cached, the holder is asked again on the next call.
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    @Override
    public PostExecutionThread postExecutor() {
        PostExecutionThread postExecutionThread = appDependencies.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    @Override
    public ScreenRouter navigator() {
        // Forwarded unchanged, so whether callers share one router instance depends entirely on
        // what NavigatorProvider hands out.
        ScreenRouter screenRouter = navigatorDependencies.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        return screenRouter;
    }

    @Override
    public ProfileRepository profileComponent() {
        // The interface calls this profileComponent, but the value is the ProfileRepository from
        // ProfileDependencies.getRepository.
        ProfileRepository profileRepository = profileDependencies.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }

    @Override
    public WindowBoundsDispatcher viewObserver() {
        WindowBoundsDispatcher dispatcher = coreDependencies.windowBoundsObserver();
        Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");
        return dispatcher;
    }

    @Override
    public AnalyticsKit analytics() {
        AnalyticsKit analytics = analyticsDependencies.getAnalytics();
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }

    @Override
    public NavigationPresenter navigationPresenter() {
        NavigationPresenter navigationPresenter = presenterDependencies.getNavigationPresenter();
        Preconditions.checkNotNull(navigationPresenter, "Cannot return null from a non-@Nullable component method");
        return navigationPresenter;
    }

    @Override
    public Listener permissionComponent() {
        // The session holder's getSessionProvider supplies this Listener, which is exposed under
        // the interface name permissionComponent.
        Listener sessionProvider = baseDependencies.getSessionProvider();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }

    /**
     * Reached only from Builder.build, which has already checked that every argument was set. The
     * parameter order differs from the field order, so match parameters by type when editing.
     */
    private AuthComponent(
            NavigatorProvider navigatorProvider,
            ProfileDependencies profileDependencies,
            CoreDependencies appDependencies,
            AnalyticsProvider analyticsProvider,
            AuthComponentProvider authDependencies,
            NavigationComponentParent navigationComponentParent,
            SessionDependency sessionDependency,
            WindowBoundsProvider windowBoundsProvider
    ) {
        this.profileDependencies = profileDependencies;
        this.appDependencies = appDependencies;
        this.analyticsDependencies = analyticsProvider;
        this.navigatorDependencies = navigatorProvider;
        this.presenterDependencies = navigationComponentParent;
        this.baseDependencies = sessionDependency;
        this.coreDependencies = windowBoundsProvider;
    }

    /**
     * Mutable collector for the holders. Each setter rejects null at once with
     * NullPointerException and returns this for chaining, and calling a setter again replaces the
     * earlier value.
     */
    public static final class Builder {
        private AnalyticsProvider analyticsDependencies;
        private CoreDependencies appDependencies;
        private WindowBoundsProvider coreDependencies;
        private ProfileDependencies profileDependencies;
        private NavigationComponentParent presenterDependencies;
        private SessionDependency baseDependencies;
        private NavigatorProvider navigatorDependencies;
        private AuthComponentProvider authDependencies;

        private Builder() {
        }

        public Builder setAnalyticsDependencies(AnalyticsProvider analyticsDependencies) {
            this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
            return this;
        }

        public Builder setAppDependencies(CoreDependencies appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder setCoreDependencies(WindowBoundsProvider coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder setPresenterDependencies(NavigationComponentParent presenterDependencies) {
            this.presenterDependencies = Preconditions.checkNotNull(presenterDependencies);
            return this;
        }

        public Builder setBaseDependencies(SessionDependency baseDependencies) {
            this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        public Builder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
            this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
            return this;
        }

        public Builder setAuthDependencies(AuthComponentProvider authDependencies) {
            this.authDependencies = Preconditions.checkNotNull(authDependencies);
            return this;
        }

        /**
         * Checks each holder in the order listed and throws IllegalStateException naming the first
         * one missing. For example, a builder with every setter called except setAuthDependencies
         * fails on the fifth check. The builder is not reset, so calling build again yields a
         * second component over the same holders.
         */
        public NewProfilePresentationComponent.ParentComponent build() {
            Preconditions.checkBuilderRequirement(navigatorDependencies, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(appDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(authDependencies, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(presenterDependencies, NavigationComponentParent.class);
            Preconditions.checkBuilderRequirement(baseDependencies, SessionDependency.class);
            Preconditions.checkBuilderRequirement(coreDependencies, WindowBoundsProvider.class);

            return new AuthComponent(
                    navigatorDependencies,
                    profileDependencies,
                    appDependencies,
                    analyticsDependencies,
                    authDependencies,
                    presenterDependencies,
                    baseDependencies,
                    coreDependencies
            );
        }
    }
}
