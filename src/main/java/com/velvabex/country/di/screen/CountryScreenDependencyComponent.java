/*
 * Implements the CountrySelectionSubcomponent contract by forwarding each getter to one of five
 * dependency objects: navigation, analytics, window bounds, core dependencies and country
 * dependencies. The builder collects those five objects, and build refuses to create the component
 * unless every one has been set. The getters keep no state of their own: each call reaches into
 * its source again and rejects a null result, so the component returns whatever the sources hand
 * out at that moment.
 */
package com.velvabex.country.di.screen;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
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

public final class CountryScreenDependencyComponent implements CountrySelectionComponent.CountrySelectionSubcomponent {
    /**
     * Each of the five fields is assigned once in the constructor and never replaced; both
     * ThreadExecutor and PostExecutionThread come from storageModule.
     */
    private final NavigatorProvider navigatorModule;
    private final AnalyticsProvider analyticsModule;
    private final WindowBoundsProvider viewModule;
    private final CountryDependencies countryModule;
    private final CoreDependencies storageModule;

    public static CountryScreenDependencyComponentBuilder builder() {
        return new CountryScreenDependencyComponentBuilder();
    }

    /**
     * The parameter order differs from the field declaration order (storage comes before country),
     * so callers must follow this signature, as build does.
     */
    private CountryScreenDependencyComponent(NavigatorProvider navigatorModule, AnalyticsProvider analyticsModule, WindowBoundsProvider viewModule, CoreDependencies storageModule, CountryDependencies countryModule) {
        this.navigatorModule = navigatorModule;
        this.analyticsModule = analyticsModule;
        this.viewModule = viewModule;
        this.countryModule = countryModule;
        this.storageModule = storageModule;

    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // The ThreadExecutor is the value of storageModule.getApiClient(), and a null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(storageModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        // The PostExecutionThread is taken the same way, from storageModule.getApiConfig().
        return Preconditions.checkNotNull(storageModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorModule.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountryRepository getCountryRepository() {
        // Delegates to countryModule, so the repository lives as long as the CountryDependencies
        // implementation keeps it.
        return Preconditions.checkNotNull(countryModule.getCountryRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        // The observer comes from viewModule.windowBoundsObserver() and is requested again on each
        // call.
        return Preconditions.checkNotNull(viewModule.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsKit getAnalytics() {
        return Preconditions.checkNotNull(analyticsModule.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Holds the five dependencies until build. Each field stays null until its setter runs, and
     * calling a setter again replaces the earlier value.
     */
    public static final class CountryScreenDependencyComponentBuilder {
        private NavigatorProvider navigatorModule;
        private AnalyticsProvider analyticsModule;
        private WindowBoundsProvider viewModule;
        private CoreDependencies storageModule;
        private CountryDependencies countryModule;

        private CountryScreenDependencyComponentBuilder() {
        }

        public CountryScreenDependencyComponentBuilder setNavigatorModule(NavigatorProvider navigatorModule) {
            // Rejecting null here makes a null argument fail at the call site, while a setter that
            // is never called is caught later by build.
            this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
            return this;
        }

        public CountryScreenDependencyComponentBuilder setAnalyticsModule(AnalyticsProvider analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        public CountryScreenDependencyComponentBuilder setViewModule(WindowBoundsProvider viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public CountryScreenDependencyComponentBuilder setStorageModule(CoreDependencies storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public CountryScreenDependencyComponentBuilder setCountryModule(CountryDependencies countryModule) {
            this.countryModule = Preconditions.checkNotNull(countryModule);
            return this;
        }

        /**
         * The checks run in this order, so when several values are missing the
         * IllegalStateException names the first absent one among navigator, analytics, view,
         * storage and country.
         */
        public CountrySelectionComponent.CountrySelectionSubcomponent build() {
            Preconditions.checkBuilderRequirement(navigatorModule, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsProvider.class);
            Preconditions.checkBuilderRequirement(viewModule, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(storageModule, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(countryModule, CountryDependencies.class);
            return new CountryScreenDependencyComponent(navigatorModule, analyticsModule, viewModule, storageModule, countryModule);
        }
    }

}
