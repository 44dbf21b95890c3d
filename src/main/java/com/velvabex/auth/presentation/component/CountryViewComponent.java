/*
 * Wires the sign-in screen from one CountryScreenDependencies object and uses the result to fill a
 * SignInController when inject is called. The constructor runs initialize once. It wraps
 * dependency getters in small Providers, feeds them to the phone sign-in and country use-case
 * factories, and combines those into a SignInPresenter. The presenter and the analytics
 * ScreenTracker are memoized with DoubleCheck, so controllers injected through the same component
 * instance share one of each. The window-bounds dispatcher and navigator are read from the
 * dependencies afresh at each injection.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.usecase.PhoneSignIn;
import com.velvabex.auth.usecase.PhoneSignInFactory;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.presentation.di.CountryScreenDependencies;
import com.velvabex.auth.presentation.screens.SeventhStringProvider;
import com.velvabex.auth.presentation.factories.SignInPresenter;
import com.velvabex.auth.presentation.factories.CountryPresenterFactory;
import com.velvabex.auth.presentation.onboarding.SignInController;
import com.velvabex.auth.presentation.onboarding.TermsMembersInjector;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.country.di.presenter.GetCountriesUseCase;
import com.velvabex.country.domain.repository.CountryRepository;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryViewComponent implements SignInPresentationComponent {

    /**
     * Kept alongside the providers because injectMembers reads the view observer and navigator
     * straight from it.
     */
    private final CountryScreenDependencies dependencies;

    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<ThreadExecutor> schedulersProvider;
    private Provider<PostExecutionThread> dispatchersProvider;
    private Provider<PhoneSignIn> authUseCaseProvider;
    private Provider<CountryRepository> countryRepositoryProvider;
    private Provider<GetCountriesUseCase> countryUseCaseProvider;
    /**
     * Unscoped presenter source, kept only as the provider that countryPresenterProvider wraps.
     */
    private Provider<SignInPresenter> countryPresenter;
    /**
     * DoubleCheck wrapper: the first get builds the presenter and every later get returns that
     * same instance.
     */
    private Provider<SignInPresenter> countryPresenterProvider;
    private Provider<String> appNameProvider;
    private Provider<AnalyticsKit> analyticsRepositoryProvider;
    /**
     * Memoized ScreenTracker built from appNameProvider and the analytics repository provider.
     */
    private Provider<ScreenTracker> analyticsProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets four members on the controller: the shared presenter, the dispatcher and navigator
     * fetched from dependencies, and the memoized ScreenTracker. The two
     * TermsMembersInjector.inject calls are different overloads, chosen by argument type. A null
     * from either getter throws NullPointerException partway through, leaving the earlier members
     * already set.
     */
    private SignInController injectMembers(SignInController viewController) {
        BaseFragmentInjector.inject(viewController, countryPresenterProvider.get());

        WindowBoundsDispatcher viewObserver = dependencies.getViewObserver();
        Preconditions.checkNotNull(viewObserver, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.inject(viewController, viewObserver);

        TermsMembersInjector.inject(viewController, analyticsProvider.get());

        ScreenRouter navigator = dependencies.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        TermsMembersInjector.inject(viewController, navigator);

        return viewController;
    }

    private CountryViewComponent(CountryScreenDependencies dependencies) {
        this.dependencies = dependencies;

        initialize(dependencies);
    }

    /**
     * Assignment order matters because each factory receives provider references at create time. A
     * provider field must be assigned before the line that passes it, or the factory would hold
     * null. For example, schedulersProvider and dispatchersProvider are set before both use-case
     * factories that share them.
     */
    private void initialize(final CountryScreenDependencies dependencies) {
        this.authRepositoryProvider = new AuthRepositoryProvider(dependencies);
        this.schedulersProvider = new SchedulersProvider(dependencies);
        this.dispatchersProvider = new DispatchersProvider(dependencies);
        this.authUseCaseProvider = PhoneSignInFactory.create(authRepositoryProvider, schedulersProvider, dispatchersProvider);
        this.countryRepositoryProvider = new CountryRepositoryProvider(dependencies);
        // Fully qualified because a different CountryPresenterFactory from the auth factories
        // package is imported. This one produces the GetCountriesUseCase provider.
        this.countryUseCaseProvider = com.velvabex.country.di.presenter.CountryPresenterFactory.create(countryRepositoryProvider, schedulersProvider, dispatchersProvider);
        this.countryPresenter = CountryPresenterFactory.create(authUseCaseProvider, countryUseCaseProvider);
        this.countryPresenterProvider = DoubleCheck.provider(countryPresenter);
        // Memoized, so the ScreenTracker factory always receives the first String this provider
        // produced.
        this.appNameProvider = DoubleCheck.provider(SeventhStringProvider.create());
        this.analyticsRepositoryProvider = new AnalyticsRepositoryProvider(dependencies);
        this.analyticsProvider = DoubleCheck.provider(AnalyticsConfigFactory.create(appNameProvider, analyticsRepositoryProvider));
    }

    @Override
    public void inject(SignInController signInController) {
        injectMembers(signInController);
    }

    /**
     * Each nested provider reads one getter from the dependencies on every get, caches nothing,
     * and turns a null result into NullPointerException.
     */
    private static class AnalyticsRepositoryProvider implements Provider<AnalyticsKit> {
        private final CountryScreenDependencies dependencies;

        AnalyticsRepositoryProvider(CountryScreenDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsKit get() {
            AnalyticsKit analyticsKit = dependencies.getAnalytics();
            Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
            return analyticsKit;
        }
    }

    private static class CountryRepositoryProvider implements Provider<CountryRepository> {
        private final CountryScreenDependencies dependencies;

        CountryRepositoryProvider(CountryScreenDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public CountryRepository get() {
            CountryRepository countryRepository = dependencies.getCountryRepository();
            Preconditions.checkNotNull(countryRepository, "Cannot return null from a non-@Nullable component method");
            return countryRepository;
        }
    }

    private static class DispatchersProvider implements Provider<PostExecutionThread> {
        private final CountryScreenDependencies dependencies;

        DispatchersProvider(CountryScreenDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = dependencies.getPostExecutor();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    private static class AuthRepositoryProvider implements Provider<AuthRepository> {
        private final CountryScreenDependencies dependencies;

        AuthRepositoryProvider(CountryScreenDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AuthRepository get() {
            // On this dependencies interface, the AuthRepository comes from getAuthComponent.
            AuthRepository authRepository = dependencies.getAuthComponent();
            Preconditions.checkNotNull(authRepository, "Cannot return null from a non-@Nullable component method");
            return authRepository;
        }
    }

    private static class SchedulersProvider implements Provider<ThreadExecutor> {
        private final CountryScreenDependencies dependencies;

        SchedulersProvider(CountryScreenDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = dependencies.getThreadExecutor();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }


    /**
     * setDependencies is the only required setting, and build throws IllegalStateException if it
     * was never called. Each build creates a separate component with its own memoized presenter
     * and tracker.
     */
    public static final class Builder {
        private CountryScreenDependencies dependencies;

        public Builder setDependencies(CountryScreenDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }

        public SignInPresentationComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, CountryScreenDependencies.class);

            return new CountryViewComponent(dependencies);
        }
    }
}
