/*
 * Presents seven separately supplied dependency sources as one
 * VerifyCodeComponent.VerifyCodeBuilder. Builder collects the sources, and build checks each in
 * turn before calling the private constructor. Afterwards every getter forwards to exactly one
 * source and throws NullPointerException if that source returns null. Its eight getters carry the
 * same names as the methods AuthPresentationComponent calls on SplashScreenDependencies. No result
 * is cached, so each call goes back to its source.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.splash.SplashPresenter;
import com.velvabex.splash.di.SplashComponent2;
import dagger.internal.Preconditions;

/**
 * Seven sources serve eight getters because the core source backs both executor getters.
 */
public final class AuthSplashDependencyComponent implements VerifyCodeComponent.VerifyCodeBuilder {
    /**
     * Returns a new, empty Builder each time, and nothing is shared between builders.
     */
    public static AuthSplashDependencyComponent.Builder builder() {
        return new AuthSplashDependencyComponent.Builder();
    }

    /**
     * Only the private constructor assigns these fields, and it is reached only from Builder.build
     * after every source passed its null check, so all seven are non-null in a built component and
     * never change.
     */
    private final AuthComponentProvider configProvider;
    private final ProfileDependencies profileDependencies;
    private final CoreDependencies coreProvider;
    private final AnalyticsProvider analyticsProvider;
    private final NavigatorProvider navigatorProvider;
    private final WindowBoundsProvider presenterProvider;
    private final SplashComponent2 splashProvider;

    /**
     * Parameters arrive in the order build checks the sources, with the navigator first and the
     * splash source last.
     */
    private AuthSplashDependencyComponent(NavigatorProvider navigatorProvider, AuthComponentProvider configProvider, ProfileDependencies profileDependencies, CoreDependencies coreProvider, AnalyticsProvider analyticsProvider, WindowBoundsProvider presenterProvider, SplashComponent2 splashProvider) {
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.profileDependencies = profileDependencies;
        this.coreProvider = coreProvider;
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.splashProvider = splashProvider;
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        ThreadExecutor executor = coreProvider.getApiClient();
        // The executor comes from the core source's getApiClient. build verified only that the
        // source was set, so a null here is reported at this call.
        if(executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return executor;
        }
    }

    @Override
    public PostExecutionThread getPostExecutor() {
        // This uses the same core source as getThreadExecutor, read through getApiConfig.
        PostExecutionThread thread = coreProvider.getApiConfig();
        if(thread == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return thread;
        }
    }

    @Override
    public ScreenRouter getNavigator() {
        // The navigator is looked up on each call, so whatever the navigator source returns at
        // that moment is passed on.
        ScreenRouter navigator = navigatorProvider.getNavigator();
        if(navigator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return navigator;
        }
    }

    @Override
    public ProfileRepository getProfileComponent() {
        // The profile source exposes its repository as getRepository, and only this getter reads
        // profileDependencies.
        ProfileRepository repository = profileDependencies.getRepository();
        if(repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return repository;
        }
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        WindowBoundsDispatcher dispatcher = presenterProvider.windowBoundsObserver();
        // A null from windowBoundsObserver becomes a NullPointerException here, so callers never
        // receive a null dispatcher.
        if(dispatcher == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return dispatcher;
        }
    }

    @Override
    public AnalyticsKit getAnalytics() {
        AnalyticsKit analytics = analyticsProvider.getAnalytics();
        if(analytics == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return analytics;
        }
    }

    @Override
    public AuthRepository getAuthComponent() {
        // The auth repository comes from the config source; like every getter here, this one
        // re-reads its source on each call.
        AuthRepository repository = configProvider.getAuthRepository();
        if(repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return repository;
        }
    }

    @Override
    public SplashPresenter getSplashComponent() {
        // This is the only getter that reads splashProvider. It returns the presenter
        // SplashComponent2 gives at that moment and throws NullPointerException when that is null.
        SplashPresenter splashPresenter = splashProvider.getSplashPresenter();
        if(splashPresenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return splashPresenter;
        }
    }

    /**
     * Gathers the seven sources. Each setter refuses null through Preconditions.checkNotNull and
     * returns this for chaining, so a field is either unset or non-null, and the last call wins.
     */
    public static final class Builder {
        private NavigatorProvider navigatorProvider;
        private AuthComponentProvider configProvider;
        private ProfileDependencies profileDependencies;
        private CoreDependencies coreProvider;
        private AnalyticsProvider analyticsProvider;
        private WindowBoundsProvider presenterProvider;
        private SplashComponent2 splashProvider;

        private Builder() {
        }

        public AuthSplashDependencyComponent.Builder setNavigatorProvider(NavigatorProvider navigatorProvider) {
            Preconditions.checkNotNull(navigatorProvider);
            this.navigatorProvider = navigatorProvider;
            return this;
        }

        public AuthSplashDependencyComponent.Builder setConfigProvider(AuthComponentProvider configProvider) {
            Preconditions.checkNotNull(configProvider);
            this.configProvider = configProvider;
            return this;
        }

        public AuthSplashDependencyComponent.Builder setProfileDependencies(ProfileDependencies profileDependencies) {
            Preconditions.checkNotNull(profileDependencies);
            this.profileDependencies = profileDependencies;
            return this;
        }

        public AuthSplashDependencyComponent.Builder setCoreProvider(CoreDependencies coreProvider) {
            Preconditions.checkNotNull(coreProvider);
            this.coreProvider = coreProvider;
            return this;
        }

        public AuthSplashDependencyComponent.Builder setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
            Preconditions.checkNotNull(analyticsProvider);
            this.analyticsProvider = analyticsProvider;
            return this;
        }

        public AuthSplashDependencyComponent.Builder setPresenterProvider(WindowBoundsProvider presenterProvider) {
            Preconditions.checkNotNull(presenterProvider);
            this.presenterProvider = presenterProvider;
            return this;
        }

        public AuthSplashDependencyComponent.Builder setSplashProvider(SplashComponent2 splashProvider) {
            Preconditions.checkNotNull(splashProvider);
            this.splashProvider = splashProvider;
            return this;
        }

        /**
         * Checks the sources in a fixed order and reports only the first unset one, by its
         * canonical type name. Example: with the profile and splash sources both unset, the
         * exception names ProfileDependencies, because that check comes third and the splash check
         * comes last.
         */
        public VerifyCodeComponent.VerifyCodeBuilder build() {
            if(this.navigatorProvider == null) {
                throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
            } else if(this.configProvider == null) {
                throw new IllegalStateException(AuthComponentProvider.class.getCanonicalName() + " must be set");
            } else if(this.profileDependencies == null) {
                throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
            } else if(this.coreProvider == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            } else if(this.analyticsProvider == null) {
                throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
            } else if(this.presenterProvider == null) {
                throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
            } else if(this.splashProvider == null) {
                throw new IllegalStateException(SplashComponent2.class.getCanonicalName() + " must be set");
            } else {
                // The builder keeps its fields after this, so a second build returns another
                // component over the same seven sources.
                return new AuthSplashDependencyComponent(navigatorProvider, configProvider, profileDependencies, coreProvider, analyticsProvider, presenterProvider, splashProvider);
            }
        }
    }
}
