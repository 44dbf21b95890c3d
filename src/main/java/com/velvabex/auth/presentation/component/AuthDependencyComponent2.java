/*
 * Presents six separately supplied dependency sources as one
 * SignInPresentationComponent.ParentComponent. Builder collects the sources, and build checks that
 * each was set before passing them to the private constructor. After that, each getter forwards
 * one call to a single source. A getter that gets null from its source throws NullPointerException
 * rather than handing null on, so a consumer of the parent interface either receives an object or
 * fails at that call. The component keeps no state beyond the six references and caches no result.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.country.di.CountryDependencies;
import com.velvabex.country.domain.repository.CountryRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import dagger.internal.Preconditions;

/**
 * Every getter calls its source again on each invocation, so the caller gets whatever the source
 * returns at that moment; two calls can yield different objects if the source does.
 */
public final class AuthDependencyComponent2 implements SignInPresentationComponent.ParentComponent {
    /**
     * Each call returns a fresh, empty Builder, and builders share no fields, so sources set on
     * one never reach another.
     */
    public static AuthDependencyComponent2.Builder builder() {
        return new AuthDependencyComponent2.Builder();
    }

    /**
     * Only the private constructor assigns these six sources, and only Builder.build calls it,
     * after confirming each is non-null, so none of these fields is null in a built component.
     */
    private final AuthComponentProvider configProvider;
    private final CoreDependencies coreProvider;
    private final AnalyticsProvider analyticsProvider;
    private final NavigatorProvider navigatorProvider;
    private final WindowBoundsProvider presenterProvider;
    private final CountryDependencies countryProvider;

    /**
     * The navigator comes first in the parameter list, matching the argument order in
     * Builder.build rather than the field order above.
     */
    private AuthDependencyComponent2(NavigatorProvider navigatorProvider, AuthComponentProvider configProvider, CoreDependencies coreProvider, AnalyticsProvider analyticsProvider, WindowBoundsProvider presenterProvider, CountryDependencies countryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.coreProvider = coreProvider;
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.countryProvider = countryProvider;
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        ThreadExecutor executor = coreProvider.getApiClient();
        // The executor comes from the core source's getApiClient. A null there throws at this
        // call, not at build time, because build checks only that the sources themselves are set.
        if(executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return executor;
        }
    }

    @Override
    public PostExecutionThread getPostExecutor() {
        // The core source also supplies this thread, through getApiConfig, so both executors
        // depend on the one CoreDependencies object set on the builder.
        PostExecutionThread thread = coreProvider.getApiConfig();
        if(thread == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return thread;
        }
    }

    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter navigator = navigatorProvider.getNavigator();
        if(navigator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return navigator;
        }
    }

    @Override
    public CountryRepository getCountryRepository() {
        // Only this getter reads the country source, so it is the only one that fails when that
        // source returns null.
        CountryRepository repository = countryProvider.getCountryRepository();
        if(repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return repository;
        }
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        // The dispatcher is read from the WindowBoundsProvider stored as presenterProvider,
        // through its windowBoundsObserver method.
        WindowBoundsDispatcher dispatcher = presenterProvider.windowBoundsObserver();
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
        // The config source supplies the AuthRepository through getAuthRepository; as with the
        // other getters, a null result becomes a NullPointerException.
        AuthRepository repository = configProvider.getAuthRepository();
        if(repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else {
            return repository;
        }
    }

    /**
     * Collects the six sources before construction. Each setter rejects null at once through
     * Preconditions.checkNotNull, so a field here is either still unset or non-null. Calling a
     * setter twice keeps the last value, and the setters may be called in any order.
     */
    public static final class Builder {
        private NavigatorProvider navigatorProvider;
        private AuthComponentProvider configProvider;
        private CoreDependencies coreProvider;
        private AnalyticsProvider analyticsProvider;
        private WindowBoundsProvider presenterProvider;
        private CountryDependencies countryProvider;

        private Builder() {
        }

        public Builder setNavigatorProvider(NavigatorProvider navigatorProvider) {
            Preconditions.checkNotNull(navigatorProvider);
            this.navigatorProvider = navigatorProvider;
            return this;
        }

        public Builder setConfigProvider(AuthComponentProvider configProvider) {
            Preconditions.checkNotNull(configProvider);
            this.configProvider = configProvider;
            return this;
        }

        public Builder setCoreProvider(CoreDependencies coreProvider) {
            Preconditions.checkNotNull(coreProvider);
            this.coreProvider = coreProvider;
            return this;
        }

        public Builder setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
            Preconditions.checkNotNull(analyticsProvider);
            this.analyticsProvider = analyticsProvider;
            return this;
        }

        public Builder setPresenterProvider(WindowBoundsProvider presenterProvider) {
            Preconditions.checkNotNull(presenterProvider);
            this.presenterProvider = presenterProvider;
            return this;
        }

        public Builder setCountryProvider(CountryDependencies countryProvider) {
            Preconditions.checkNotNull(countryProvider);
            this.countryProvider = countryProvider;
            return this;
        }

        /**
         * Checks in a fixed order and throws IllegalStateException for the first unset source
         * only, naming its type. For example, with both the navigator and core sources unset, only
         * the NavigatorProvider message appears. The result is this component, typed as
         * SignInPresentationComponent.ParentComponent.
         */
        public SignInPresentationComponent.ParentComponent build() {
            if(this.navigatorProvider == null) {
                throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
            } else if(this.configProvider == null) {
                throw new IllegalStateException(AuthComponentProvider.class.getCanonicalName() + " must be set");
            } else if(this.coreProvider == null) {
                throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
            } else if(this.analyticsProvider == null) {
                throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
            } else if(this.presenterProvider == null) {
                throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
            } else if(this.countryProvider == null) {
                throw new IllegalStateException(CountryDependencies.class.getCanonicalName() + " must be set");
            } else {
                // build leaves the builder's fields in place, so calling it again returns a second
                // component holding the same six sources.
                return new AuthDependencyComponent2(navigatorProvider, configProvider, coreProvider, analyticsProvider, presenterProvider, countryProvider);
            }
        }
    }
}
