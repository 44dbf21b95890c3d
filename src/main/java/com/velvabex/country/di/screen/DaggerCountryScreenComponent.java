/*
 * Builds the object graph for the country selection screen from one CountrySelectionDependencies
 * and injects it into a CountrySelectionController. Five dependency getters are wrapped as
 * providers. The repository, ThreadExecutor and PostExecutionThread feed both use-case factories,
 * their outputs feed SettingsFactory, and the resulting CountrySelectionPresenterImpl is cached as
 * the screen presenter. A separate branch combines a cached string from StringFactory with the
 * analytics kit through AnalyticsConfigFactory into a cached ScreenTracker. All providers are
 * linked once in the constructor, and inject then reads them to fill the controller.
 */
package com.velvabex.country.di.screen;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.country.domain.repository.CountryRepository;
import com.velvabex.country.di.presenter.CountryPresenterFactory;
import com.velvabex.country.di.presenter.CountryRouterFactory;
import com.velvabex.country.di.presenter.GetCountriesUseCase;
import com.velvabex.country.di.presenter.GetCountryUseCase;
import com.velvabex.country.presentation.di.dependencies.CountrySelectionDependencies;
import com.velvabex.country.presentation.navigation.StringFactory;
import com.velvabex.country.presentation.presenter.CountrySelectionPresenterImpl;
import com.velvabex.country.injection.SettingsFactory;
import com.velvabex.country.presentation.selection.CountrySelectionPresenter;
import com.velvabex.country.membersinjection.CountrySelectionController;
import com.velvabex.country.membersinjection.SettingsMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCountryScreenComponent implements CountrySelectionComponent {
    /**
     * Kept alongside the providers because injectMembers reads the observer and navigator straight
     * from it rather than through a provider.
     */
    private final CountrySelectionDependencies component;

    private Provider<CountryRepository> repositoryProvider;

    private Provider<ThreadExecutor> schedulerProvider;

    private Provider<PostExecutionThread> executorProvider;

    /**
     * Yields GetCountriesUseCase values with no caching; each get builds a new one.
     */
    private Provider<GetCountriesUseCase> presenterProvider;

    private Provider<GetCountryUseCase> routerProvider;

    /**
     * Raw SettingsFactory output; injectMembers reaches it only through viewModelProvider, which
     * caches it.
     */
    private Provider<CountrySelectionPresenterImpl> useCaseProvider;

    /**
     * Because of DoubleCheck, every controller injected by this component instance receives the
     * same presenter.
     */
    private Provider<CountrySelectionPresenter> viewModelProvider;

    private Provider<String> appNameProvider;

    private Provider<AnalyticsKit> analyticsComponentProvider;

    private Provider<ScreenTracker> analyticsTrackerProvider;

    public static CountryScreenComponentBuilder builder() {
        return new CountryScreenComponentBuilder();
    }

    private CountrySelectionController injectMembers(CountrySelectionController instance) {
        // Fills four members. The presenter and the analytics tracker come from cached providers
        // and are the same objects across inject calls, while the observer and the navigator are
        // requested from the dependencies on every call.
        BaseFragmentInjector.injectPresenter(instance, viewModelProvider.get());
        ObserverInjector.injectObserver(instance,
                Preconditions.checkNotNull(component.getObserver(), "Cannot return null from a non-@Nullable component method"));
        SettingsMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
        SettingsMembersInjector.injectNavigator(instance,
                Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private DaggerCountryScreenComponent(CountrySelectionDependencies builder) {
        this.component = builder;
        initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CountrySelectionDependencies builder) {
        // Order matters here: the three source providers must exist before the use-case factories
        // capture them, and both use-case providers must exist before SettingsFactory, or a null
        // provider would be passed along.
        this.repositoryProvider = new DaggerCountryScreenComponent.RepositoryProvider(builder);
        this.schedulerProvider = new DaggerCountryScreenComponent.SchedulerProvider(builder);
        this.executorProvider = new DaggerCountryScreenComponent.ExecutorProvider(builder);
        // Both use-case factories share the same three source providers, so each use case receives
        // whatever the dependencies return at the moment it is created.
        this.presenterProvider = CountryPresenterFactory.create(repositoryProvider, schedulerProvider, executorProvider);
        this.routerProvider = CountryRouterFactory.create(repositoryProvider, schedulerProvider, executorProvider);
        this.useCaseProvider = SettingsFactory.create(presenterProvider,routerProvider);
        // the implementation provider is exposed under the presenter interface type
        this.viewModelProvider = DoubleCheck.provider((Provider) useCaseProvider);

        // The app-name string and the tracker are each computed once, while
        // analyticsComponentProvider itself is not cached and asks the dependencies on each get.
        this.appNameProvider = DoubleCheck.provider(StringFactory.create());
        this.analyticsComponentProvider = new DaggerCountryScreenComponent.AnalyticsComponentProvider(builder);
        this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsConfigFactory.create(appNameProvider, analyticsComponentProvider));
    }

    @Override
    public void inject(CountrySelectionController controller) {
        // The return value of injectMembers is dropped because the controller is modified in
        // place.
        injectMembers(controller);
    }

    /**
     * Each of the four nested providers forwards to one CountrySelectionDependencies getter on
     * every get and throws NullPointerException with the shared message if that getter returns
     * null.
     */
    private static class AnalyticsComponentProvider implements Provider<AnalyticsKit> {
        private final CountrySelectionDependencies component;

        AnalyticsComponentProvider(CountrySelectionDependencies component) {
            this.component = component;
        }

        @Override
        public AnalyticsKit get() {
            return Preconditions.checkNotNull(component.getAnalytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExecutorProvider implements Provider<PostExecutionThread> {
        private final CountrySelectionDependencies component;

        ExecutorProvider(CountrySelectionDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(component.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SchedulerProvider implements Provider<ThreadExecutor> {
        private final CountrySelectionDependencies component;

        SchedulerProvider(CountrySelectionDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class RepositoryProvider implements Provider<CountryRepository> {
        private final CountrySelectionDependencies component;

        RepositoryProvider(CountrySelectionDependencies component) {
            this.component = component;
        }

        @Override
        public CountryRepository get() {
            return Preconditions.checkNotNull(component.getCountryRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }


    public static final class CountryScreenComponentBuilder {
        private CountrySelectionDependencies component;

        private CountryScreenComponentBuilder() {
        }

        public CountryScreenComponentBuilder setComponent(CountrySelectionDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public CountrySelectionComponent build() {
            // Throws IllegalStateException if setComponent was never called; setComponent itself
            // rejects null.
            Preconditions.checkBuilderRequirement(component, CountrySelectionDependencies.class);
            return new DaggerCountryScreenComponent(component);
        }
    }
}
