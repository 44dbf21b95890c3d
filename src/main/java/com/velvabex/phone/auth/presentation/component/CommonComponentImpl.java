/*
 * Adapts four dependency sources to PhoneInputChildComponent.DependenciesComponent. The Builder
 * collects the navigator, core, country and context sources, and build checks that all four were
 * set. Each getter then forwards to one source on every call, with no caching, and throws a
 * NullPointerException with the shown message if that source returns null.
 */
package com.velvabex.phone.auth.presentation.component;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.country.di.CountryDependencies;
import com.velvabex.country.domain.repository.CountryRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

final public class CommonComponentImpl implements PhoneInputChildComponent.DependenciesComponent {

    /**
     * Field names differ from the builder's names: commonComponent holds the ContextProvider,
     * navigatorComponent the NavigatorProvider, countryComponent the CoreDependencies and
     * baseComponent the CountryDependencies.
     */
    private final ContextProvider commonComponent;

    private final NavigatorProvider navigatorComponent;

    private final CoreDependencies countryComponent;

    private final CountryDependencies baseComponent;

    private CommonComponentImpl(NavigatorProvider navigatorProvider,
                                CoreDependencies countryComponent,
                                CountryDependencies baseComponent,
                                ContextProvider commonComponent) {

        this.commonComponent = commonComponent;

        this.navigatorComponent = navigatorProvider;

        this.countryComponent = countryComponent;

        this.baseComponent = baseComponent;

    }

    /**
     * Both executor values come from CoreDependencies: getApiClient supplies the thread executor,
     * and getApiConfig below supplies the post-execution thread.
     */
    @Override
    public ThreadExecutor getThreadExecutor() {
        return Preconditions.checkNotNull(countryComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
        return Preconditions.checkNotNull(countryComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getScreenRouter() {
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(commonComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountryRepository getCountryRepository() {
        return Preconditions.checkNotNull(baseComponent.getCountryRepository(), "Cannot return null from a non-@Nullable component method");
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * These stay null until the matching setter runs, and build relies on that to detect a
         * source that was never set.
         */
        private NavigatorProvider navigatorProvider;

        private CoreDependencies coreDependencies;

        private CountryDependencies countryDependencies;

        private ContextProvider contextProvider;

        private Builder() {
        }

        /**
         * Each setter rejects null at once with a NullPointerException and returns the builder;
         * calling it again replaces the earlier value.
         */
        public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder countryDependencies(CountryDependencies countryDependencies) {
            this.countryDependencies = Preconditions.checkNotNull(countryDependencies);
            return this;
        }

        public Builder contextProvider(ContextProvider contextProvider) {
            this.contextProvider = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        /**
         * All four sources must have been set, in any order, or build throws IllegalStateException
         * naming the missing class. The constructor takes them in the order navigator, core,
         * country, context.
         */
        public PhoneInputChildComponent.DependenciesComponent build() {
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(countryDependencies, CountryDependencies.class);
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            return new CommonComponentImpl(navigatorProvider, coreDependencies, countryDependencies, contextProvider);
        }
    }
}
