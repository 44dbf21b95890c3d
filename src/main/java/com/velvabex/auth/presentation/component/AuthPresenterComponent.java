/*
 * Builds the sign-up presenter for EnterUsernameController from six auth and profile use cases,
 * which are made from the executors and repositories that a ProfileScreenDependencies exposes. The
 * presenter is then injected together with a screen tracker, the router and the navigation
 * presenter. The constructor runs initialize() once and chains providers, so each use-case factory
 * holds the thread and post-execution providers plus the repository provider it needs.
 * RegistrationPresenterFactory receives the six use-case providers plus the preferences provider.
 * inject() may be called for any number of controllers, and all of them receive the same presenter
 * and tracker.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.factory.ModelFactory;
import com.velvabex.auth.factory.StateFactory;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.usecase.AuthBaseFactory;
import com.velvabex.auth.usecase.AuthFeatureBaseFactory;
import com.velvabex.auth.usecase.AuthFeatureFactory;
import com.velvabex.auth.usecase.CheckInviteCodeUseCase;
import com.velvabex.auth.usecase.DeleteUser;
import com.velvabex.auth.usecase.AuthBaseFifthFactory;
import com.velvabex.auth.usecase.LinkAuthByCodeUseCase;
import com.velvabex.auth.usecase.UsernameCheckUseCase;
import com.velvabex.auth.presentation.di.ProfileScreenDependencies;
import com.velvabex.auth.presentation.screens.FifthStringProvider;
import com.velvabex.auth.presentation.factories.RegistrationPresenterFactory;
import com.velvabex.auth.presentation.factories.SignUpPresenter;
import com.velvabex.auth.presentation.onboarding.EnterUsernameController;
import com.velvabex.auth.presentation.onboarding.UsernameMembersInjector;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetProfileByNickName2;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for EnterUsernameController, built from a single ProfileScreenDependencies. All
 * providers are wired once in the constructor. Only the presenter and the screen tracker are shared for the
 * component's lifetime; every other get() creates or fetches a fresh object.
 */
public final class AuthPresenterComponent implements EnterUsernameComponent {
    /**
     * Wraps getAuthRepository() and is shared by the four auth use-case factories wired in
     * initialize().
     */
    private Provider<AuthRepository> authServiceProvider;

    /**
     * The thread and post-execution providers are passed to every one of the six use-case
     * providers.
     */
    private Provider<ThreadExecutor> resourceProvider;

    private Provider<PostExecutionThread> contextProvider;

    private Provider<UsernameCheckUseCase> loginUseCaseProvider;

    private Provider<CheckInviteCodeUseCase> credentialsProvider;

    private Provider<ProfileRepository> profileProvider;

    private Provider<GetProfileByNickName2> profileUseCaseProvider;

    private Provider<LinkAuthByCodeUseCase> storageUseCaseProvider;

    private Provider<AppPreferences> errorMapperProvider;

    private Provider<SyncSelfProfile> profileApiProvider;

    private Provider<DeleteUser> sessionUseCaseProvider;

    /**
     * Unscoped presenter factory. Injection reads only the cached viewModelProvider that wraps it.
     */
    private Provider<SignUpPresenter> presenterProvider;

    /**
     * Created on its first get() and then reused by every inject() call on this component.
     */
    private Provider<SignUpPresenter> viewModelProvider;

    private Provider<AnalyticsKit> analyticsProvider;

    private Provider<ScreenTracker> trackerProvider;
    /**
     * Kept after initialize() because injectView reads the navigator and the navigation presenter
     * directly from it rather than through a provider.
     */
    private final ProfileScreenDependencies component;

    public static AuthPresenterComponent.AuthPresenterComponentBuilder builder() {
        return new AuthPresenterComponent.AuthPresenterComponentBuilder();
    }

    @Override
    public void inject(EnterUsernameController view) {
        injectView(view);
    }

    private EnterUsernameController injectView(EnterUsernameController instance) {
        // The first call to viewModelProvider.get() creates the presenter, and later injections
        // reuse it. Members are set in the order presenter, tracker, navigator, navigation
        // presenter.
        BaseFragmentInjector.injectPresenter(instance, viewModelProvider.get());
        UsernameMembersInjector.injectScreenTracker(instance, trackerProvider.get());
        // The navigator is null-checked at injection time. A null from the dependencies makes
        // inject() throw a NullPointerException after the presenter and tracker have already been
        // set on the controller.
        UsernameMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(),
                "Cannot return null from a non-@Nullable component method"));
        UsernameMembersInjector.injectNavigationPresenter(instance, Preconditions.checkNotNull(component.getNavigationPresenter(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    private AuthPresenterComponent(ProfileScreenDependencies componentParam) {
        this.component = componentParam;
        // The providers capture componentParam directly, so they do not depend on the field
        // assigned just above.
        initialize(componentParam);
    }

    /**
     * The unchecked suppression covers the raw Provider cast applied before DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileScreenDependencies componentParam) {
        // Order matters here. Factories receive whatever provider object a field holds at the
        // moment of the call, so each field must be assigned before any later line passes it. For
        // example, authServiceProvider must be set before the four factories that take it.
        this.authServiceProvider = new AuthPresenterComponent.AuthServiceProvider(componentParam);
        this.resourceProvider = new AuthPresenterComponent.ResourceProvider(componentParam);
        this.contextProvider = new AuthPresenterComponent.ContextProvider(componentParam);
        this.loginUseCaseProvider = AuthFeatureBaseFactory.create(authServiceProvider, StateFactory.getInstance(), resourceProvider, contextProvider);
        this.credentialsProvider = AuthFeatureFactory.create(authServiceProvider, ModelFactory.getInstance(), resourceProvider, contextProvider);
        this.profileProvider = new AuthPresenterComponent.ProfileProvider(componentParam);
        // Built inline rather than through a factory. Every get() constructs a new
        // GetProfileByNickName2 with a freshly read repository and executors.
        this.profileUseCaseProvider = () -> new GetProfileByNickName2(profileProvider.get(), resourceProvider.get(), contextProvider.get());
        this.storageUseCaseProvider = AuthBaseFactory.create(authServiceProvider, resourceProvider, contextProvider);
        // Supplies AppPreferences from getPreferenceUtils(). It is the only input to the presenter
        // factory that is not a use case.
        this.errorMapperProvider = new AuthPresenterComponent.ErrorMapperProvider(componentParam);
        this.profileApiProvider = SyncSelfProfileFactory.create(profileProvider, resourceProvider, contextProvider);
        this.sessionUseCaseProvider = AuthBaseFifthFactory.create(authServiceProvider, resourceProvider, contextProvider);
        // Receives providers rather than instances, so the presenter factory decides when each use
        // case is obtained.
        this.presenterProvider = RegistrationPresenterFactory.create(loginUseCaseProvider, credentialsProvider, profileUseCaseProvider, storageUseCaseProvider, errorMapperProvider, profileApiProvider, sessionUseCaseProvider);
        // The presenter is exposed through its contract type.
        this.viewModelProvider = DoubleCheck.provider((Provider) presenterProvider);
        this.analyticsProvider = new AuthPresenterComponent.AnalyticsKitProvider(componentParam);
        // One tracker per component, bound to the screen name from FifthStringProvider and
        // to the AnalyticsKit read on first use.
        this.trackerProvider = DoubleCheck.provider(AnalyticsConfigFactory.create(FifthStringProvider.create(), analyticsProvider));
    }

    /**
     * Each nested provider holds the dependencies object and calls its getter again on every
     * get(), throwing a NullPointerException if that getter returns null. None of them caches.
     */
    private static class AnalyticsKitProvider implements Provider<AnalyticsKit> {
        private final ProfileScreenDependencies component;

        AnalyticsKitProvider(ProfileScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public AnalyticsKit get() {
            return Preconditions.checkNotNull(
                    component.getAnalytics(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps getPreferenceUtils() to the AppPreferences provider that the presenter factory
     * consumes.
     */
    private static class ErrorMapperProvider implements Provider<AppPreferences> {
        private final ProfileScreenDependencies component;

        ErrorMapperProvider(ProfileScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNull(
                    component.getPreferenceUtils(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The repository is read from getProfileRepository() on each get(). GetProfileByNickName2 and
     * SyncSelfProfile each obtain it through this provider.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final ProfileScreenDependencies component;

        ProfileProvider(ProfileScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(
                    component.getProfileRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<PostExecutionThread> {
        private final ProfileScreenDependencies component;

        ContextProvider(ProfileScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                    component.getPostExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResourceProvider implements Provider<ThreadExecutor> {
        private final ProfileScreenDependencies component;

        ResourceProvider(ProfileScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                    component.getThreadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AuthServiceProvider implements Provider<AuthRepository> {
        private final ProfileScreenDependencies component;

        AuthServiceProvider(ProfileScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public AuthRepository get() {
            return Preconditions.checkNotNull(
                    component.getAuthRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * setComponent rejects null at once.
     */
    public static final class AuthPresenterComponentBuilder {
        private ProfileScreenDependencies component;

        public AuthPresenterComponent.AuthPresenterComponentBuilder setComponent(ProfileScreenDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private AuthPresenterComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if setComponent was never called.
         */
        public EnterUsernameComponent build() {
            Preconditions.checkBuilderRequirement(component, ProfileScreenDependencies.class);
            return new AuthPresenterComponent(component);
        }
    }
}
