/*
 * Builds the presenter for NewProfileController from a PermissionScreenDependencies.
 * PhonePresenterFactory combines an own-profile use case, made from the profile repository and the
 * two executors, with a Listener from permissionComponent(). The constructor runs initialize()
 * once, which wraps the presenter, a String from SixthStringProvider and the screen tracker in
 * DoubleCheck. Those three are created on first use and then shared by every inject() call.
 * injectView sets the presenter, view observer, navigator, navigation presenter and tracker in
 * that order. The three values that come from the dependencies are fetched and null-checked again
 * on each injection.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.analytics.AnalyticsConfigFactory;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.ScreenTracker;
import com.velvabex.auth.presentation.view.CountryPickerView;
import com.velvabex.auth.presentation.di.PermissionScreenDependencies;
import com.velvabex.auth.presentation.screens.SixthStringProvider;
import com.velvabex.auth.presentation.factories.PhonePresenterFactory;
import com.velvabex.auth.presentation.factories.ProfileCheckPresenter;
import com.velvabex.auth.presentation.onboarding.NewProfileController;
import com.velvabex.auth.presentation.onboarding.PasswordMembersInjector;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.util3.Listener;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.domain.usecase.GetOwnProfileUseCaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewProfileViewComponent implements NewProfilePresentationComponent {
    private Provider<ProfileRepository> profileProvider;

    private Provider<ThreadExecutor> resourceProvider;

    private Provider<PostExecutionThread> contextProvider;

    private Provider<GetOwnProfileUseCase> loginUseCaseProvider;

    private Provider<Listener> sessionProvider;

    /**
     * Unscoped ProfileCheckPresenter factory, reached only through the cached presenterProvider.
     */
    private Provider<ProfileCheckPresenter> viewModelProvider;

    /**
     * Cached presenter, typed as the CountryPickerView that is injected into the controller.
     */
    private Provider<CountryPickerView> presenterProvider;

    /**
     * Holds the String from SixthStringProvider. It is cached once and handed to the tracker
     * factory.
     */
    private Provider<String> tokenProvider;

    private Provider<AnalyticsKit> analyticsProvider;

    private Provider<ScreenTracker> trackerProvider;
    /**
     * Kept so injectView can read the view observer, navigator and navigation presenter directly
     * on each injection.
     */
    private final PermissionScreenDependencies component;

    public static NewProfileViewComponent.AuthViewComponentBuilder builder() {
        return new NewProfileViewComponent.AuthViewComponentBuilder();
    }

    @Override
    public void inject(NewProfileController controller) {
        injectView(controller);
    }

    private NewProfileController injectView(NewProfileController instance) {
        // The presenter is injected first. If a later dependency is null, the NullPointerException
        // leaves the earlier members already set on the instance.
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        ObserverInjector.inject(instance, Preconditions.checkNotNull(component.viewObserver(),
                "Cannot return null from a non-@Nullable component method"));
        PasswordMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.navigator(),
                "Cannot return null from a non-@Nullable component method"));
        PasswordMembersInjector.injectNavigationPresenter(instance, Preconditions.checkNotNull(component.navigationPresenter(),
                "Cannot return null from a non-@Nullable component method"));
        // The tracker is injected last here, whereas EnterUsernameController gets it right after
        // the presenter. The first call creates it from tokenProvider and analyticsProvider.
        PasswordMembersInjector.injectScreenTracker(instance, trackerProvider.get());
        return instance;
    }


    private NewProfileViewComponent(PermissionScreenDependencies componentParam) {
        this.component = componentParam;
        initialize(componentParam);
    }

    /**
     * The unchecked suppression covers the raw cast that lets the ProfileCheckPresenter provider
     * fill a Provider<CountryPickerView> field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PermissionScreenDependencies componentParam) {
        this.profileProvider = new NewProfileViewComponent.ProfileProvider(componentParam);
        this.resourceProvider = new NewProfileViewComponent.ResourceProvider(componentParam);
        this.contextProvider = new NewProfileViewComponent.ContextProvider(componentParam);
        // Providers are passed by reference at this point, so profileProvider, resourceProvider
        // and contextProvider must already be assigned. Moving this line above them would pass
        // null.
        this.loginUseCaseProvider = GetOwnProfileUseCaseFactory.create(profileProvider, resourceProvider, contextProvider);
        this.sessionProvider = new NewProfileViewComponent.SessionProvider(componentParam);
        // The presenter factory gets the use-case provider and the Listener read from
        // permissionComponent().
        this.viewModelProvider = PhonePresenterFactory.create(loginUseCaseProvider, sessionProvider);
        // The presenter is exposed through its contract type.
        this.presenterProvider = DoubleCheck.provider((Provider) viewModelProvider);
        // Wrapping the string provider in DoubleCheck means the tracker factory always receives
        // one cached String.
        this.tokenProvider = DoubleCheck.provider(SixthStringProvider.create());
        this.analyticsProvider = new NewProfileViewComponent.AnalyticsKitProvider(componentParam);
        // Wired after tokenProvider and analyticsProvider for the same ordering reason.
        // DoubleCheck keeps one tracker per component.
        this.trackerProvider = DoubleCheck.provider(AnalyticsConfigFactory.create(tokenProvider, analyticsProvider));
    }

    private static class AnalyticsKitProvider implements Provider<AnalyticsKit> {
        private final PermissionScreenDependencies component;

        AnalyticsKitProvider(PermissionScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public AnalyticsKit get() {
            return Preconditions.checkNotNull(
                    component.analytics(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps permissionComponent() to a Listener. Like every nested provider here, it reads and
     * null-checks again on each get().
     */
    private static class SessionProvider implements Provider<Listener> {
        private final PermissionScreenDependencies component;

        SessionProvider(PermissionScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public Listener get() {
            return Preconditions.checkNotNull(
                    component.permissionComponent(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<PostExecutionThread> {
        private final PermissionScreenDependencies component;

        ContextProvider(PermissionScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                    component.postExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResourceProvider implements Provider<ThreadExecutor> {
        private final PermissionScreenDependencies component;

        ResourceProvider(PermissionScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                    component.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps profileComponent() to the ProfileRepository that GetOwnProfileUseCaseFactory consumes.
     */
    private static class ProfileProvider implements Provider<ProfileRepository> {
        private final PermissionScreenDependencies component;

        ProfileProvider(PermissionScreenDependencies componentParam) {
            this.component = componentParam;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(
                    component.profileComponent(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * setComponent rejects null immediately. build() throws IllegalStateException if it was never
     * called.
     */
    public static final class AuthViewComponentBuilder {
        private PermissionScreenDependencies component;

        public NewProfileViewComponent.AuthViewComponentBuilder setComponent(PermissionScreenDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        private AuthViewComponentBuilder() {
        }

        public NewProfilePresentationComponent build() {
            Preconditions.checkBuilderRequirement(component, PermissionScreenDependencies.class);
            return new NewProfileViewComponent(component);
        }
    }
}
