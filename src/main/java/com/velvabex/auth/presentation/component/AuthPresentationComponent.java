/*
 * Builds the object graph that injects a CodeVerificationController from a single
 * SplashScreenDependencies. The constructor runs initialize, which wraps five of that object's
 * getters in small Provider adapters. Four of them flow through use-case factories into a
 * presenter factory, and the analytics one, together with a string provider, feeds a tracker
 * factory. The presenter, string and tracker are wrapped in DoubleCheck, so each is made once per
 * component. inject then gives the controller the cached presenter and tracker, plus the observer,
 * navigator and splash presenter, which are read straight from the dependencies on every call.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.usecase.AuthBaseFourthFactory;
import com.velvabex.auth.usecase.AuthProfileBaseFactory;
import com.velvabex.auth.usecase.BaseFactory;
import com.velvabex.auth.usecase.PhoneLogin;
import com.velvabex.auth.usecase.ResendTimer;
import com.velvabex.auth.usecase.VerifyCodeUseCase;
import com.velvabex.auth.presentation.di.SplashScreenDependencies;
import com.velvabex.auth.presentation.screens.EighthStringProvider;
import com.velvabex.auth.presentation.factories.SettingsPresenterFactory;
import com.velvabex.auth.presentation.factories.VerifyCodePresenter;
import com.velvabex.auth.presentation.onboarding.CodeVerificationController;
import com.velvabex.auth.presentation.onboarding.SplashMembersInjector;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ActivateProfile;
import com.velvabex.profile.domain.usecase.ActivateProfileFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * State lives in the provider fields. Because the presenter, string and tracker providers keep
 * their first value, two controllers injected by the same instance receive the same presenter and
 * tracker, while a second component instance builds its own.
 */
public final class AuthPresentationComponent implements VerifyCodeComponent {

    public static AuthPresentationComponent.Builder builder() {
        return new AuthPresentationComponent.Builder();
    }

    /**
     * These fields stay null until initialize assigns them, and that happens inside the
     * constructor, so every public method sees them set.
     */
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<ProfileRepository> profileProvider;
    private Provider<ThreadExecutor> coreConfigProvider;
    private Provider<PostExecutionThread> coreResourcesProvider;
    private Provider<VerifyCodeUseCase> authWrapperProvider;
    private Provider<PhoneLogin> authInteractorProvider;
    private Provider<ActivateProfile> profileInteractorProvider;
    private Provider<ResendTimer> authPresenterProvider;
    private Provider<VerifyCodePresenter> authViewModelProvider;
    private Provider<VerifyCodePresenter> authRouterProvider;
    private Provider<String> stringProvider;
    private Provider<AnalyticsKit> analyticsEventsProvider;
    private Provider<ScreenTracker> analyticsProvider;
    /**
     * Kept beside the providers because injectView reads three values from it directly rather than
     * through a provider.
     */
    private final SplashScreenDependencies component;

    private AuthPresentationComponent(SplashScreenDependencies component) {
        this.component = component;
        initialize(component);
    }

    private void initialize(SplashScreenDependencies component1) {
        // The adapters only store the component. Each one calls its getter and null-checks the
        // result on every get, so a missing value fails when a factory asks for it, not here.
        this.authRepositoryProvider = new AuthRepositoryProvider(component1);
        this.profileProvider = new ProfileProvider(component1);
        this.coreConfigProvider = new CoreConfigProvider(component1);
        this.coreResourcesProvider = new CoreResourcesProvider(component1);
        // Each create call receives fields assigned on earlier lines, so moving a line above the
        // ones it reads would pass a still-null field into the factory. coreConfigProvider and
        // coreResourcesProvider are shared by all four use-case factories.
        this.authWrapperProvider = AuthProfileBaseFactory.create(authRepositoryProvider, profileProvider, coreConfigProvider, coreResourcesProvider);
        this.authInteractorProvider = AuthBaseFourthFactory.create(authRepositoryProvider, coreConfigProvider, coreResourcesProvider);
        this.profileInteractorProvider = ActivateProfileFactory.create(profileProvider, coreConfigProvider, coreResourcesProvider);
        this.authPresenterProvider = BaseFactory.create(coreConfigProvider, coreResourcesProvider);
        // This provider is not wrapped in DoubleCheck itself; only the authRouterProvider wrapper
        // below caches its result.
        this.authViewModelProvider = SettingsPresenterFactory.create(authWrapperProvider, authInteractorProvider, profileInteractorProvider, authPresenterProvider);
        // Worked case: calling inject twice on one component calls authRouterProvider.get twice,
        // but DoubleCheck calls authViewModelProvider.get only the first time, so both controllers
        // hold the same VerifyCodePresenter.
        this.authRouterProvider = DoubleCheck.provider(authViewModelProvider);
        // The string provider takes no inputs and is cached, so it is built once and handed to the
        // analytics factory below.
        this.stringProvider = DoubleCheck.provider(EighthStringProvider.create());
        this.analyticsEventsProvider = new AnalyticsEventsProvider(component1);
        // The tracker factory reads the cached string and the analytics adapter. DoubleCheck makes
        // later gets return the first tracker without asking either input again.
        this.analyticsProvider = DoubleCheck.provider(AnalyticsConfigFactory.create(stringProvider, analyticsEventsProvider));
    }

    /**
     * The controller returned by injectView is discarded, since injection works by setting members
     * on the controller that was passed in.
     */
    @Override
    public void inject(CodeVerificationController codeVerificationController) {
        injectView(codeVerificationController);
    }

    private CodeVerificationController injectView(CodeVerificationController codeVerificationController) {
        // The first get on this line runs the presenter factory, so any failure while the
        // presenter is built surfaces from inject.
        BaseFragmentInjector.injectPresenter(codeVerificationController, authRouterProvider.get());
        // Unlike the presenter and tracker, the observer, navigator and splash presenter are
        // fetched from the component on every inject. Preconditions.checkNotNull throws
        // NullPointerException with the given message when one of them is null.
        ObserverInjector.inject(codeVerificationController, Preconditions.checkNotNull(component.getViewObserver(), "Cannot return null from a non-@Nullable component method"));
        SplashMembersInjector.injectScreenTracker(codeVerificationController, analyticsProvider.get());
        // The five members are set in this fixed order, so a null navigator fails after the
        // presenter, observer and tracker have already been injected into the controller.
        SplashMembersInjector.injectNavigator(codeVerificationController, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        SplashMembersInjector.injectSplashPresenter(codeVerificationController, Preconditions.checkNotNull(component.getSplashComponent(), "Cannot return null from a non-@Nullable component method"));
        return codeVerificationController;
    }

    /**
     * Holds the single required dependency. setComponent rejects null immediately, and a repeated
     * call replaces the earlier value.
     */
    public static final class Builder {
        private SplashScreenDependencies component;

        public Builder setComponent(SplashScreenDependencies component) {
            Preconditions.checkNotNull(component);
            this.component = component;
            return this;
        }

        public VerifyCodeComponent build() {
            // This is reached only when setComponent was never called, since the setter itself
            // refuses null.
            if (this.component == null) {
                throw new IllegalStateException(SplashScreenDependencies.class.getCanonicalName() + " must be set");
            }

            return new AuthPresentationComponent(component);
        }

        private Builder() {
        }
    }

    /**
     * Each adapter below wraps one SplashScreenDependencies getter as a Provider and turns a null
     * result into NullPointerException. None of them caches, so every get calls the component
     * again.
     */
    private static class AuthRepositoryProvider implements Provider<AuthRepository> {
        private final SplashScreenDependencies component;

        AuthRepositoryProvider(SplashScreenDependencies component) {
            this.component = component;
        }

        @Override
        public AuthRepository get() {
            AuthRepository repository = component.getAuthComponent();
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                return repository;
            }
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final SplashScreenDependencies component;

        ProfileProvider(SplashScreenDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            // The profile repository comes from getProfileComponent, and through profileProvider
            // it feeds both the VerifyCodeUseCase and ActivateProfile factories.
            ProfileRepository repository = component.getProfileComponent();
            if (repository == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                return repository;
            }
        }
    }

    private static class CoreConfigProvider implements Provider<ThreadExecutor> {
        private final SplashScreenDependencies component;

        CoreConfigProvider(SplashScreenDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor executor = component.getThreadExecutor();
            if (executor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                return executor;
            }
        }
    }

    private static class CoreResourcesProvider implements Provider<PostExecutionThread> {
        private final SplashScreenDependencies component;

        CoreResourcesProvider(SplashScreenDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread thread = component.getPostExecutor();
            if (thread == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                return thread;
            }
        }
    }

    private static class AnalyticsEventsProvider implements Provider<AnalyticsKit> {
        private final SplashScreenDependencies component;

        AnalyticsEventsProvider(SplashScreenDependencies component) {
            this.component = component;
        }

        @Override
        public AnalyticsKit get() {
            AnalyticsKit analytics = component.getAnalytics();
            if (analytics == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
                return analytics;
            }
        }
    }
}
