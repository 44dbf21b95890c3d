/*
 * Wires the pending-deletion screen from one PermissionProfileDependencies object. In initialize,
 * four dependency getters are wrapped in small Providers, and the executor pair is shared among
 * three use-case factories: ClearAuthUseCase from the auth repository, plus SyncSelfProfile and
 * ObserveProfile from one profile repository provider. ProfileFactoryA combines the three into a
 * CancelDeleteAccountPresenter, which DoubleCheck memoizes, so controllers injected by the same
 * component instance share one presenter. inject then sets the presenter, dispatcher, session
 * Listener and router on a PendingDeletionController; the last three are read from the
 * dependencies at each injection.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.auth.usecase.ClearAuthUseCase;
import com.velvabex.auth.usecase.AuthBaseAltFactory;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.presentation.di.PermissionProfileDependencies;
import com.velvabex.auth.presentation.factories.CancelDeleteAccountPresenter;
import com.velvabex.auth.presentation.factories.ProfileFactoryA;
import com.velvabex.auth.presentation.onboarding.AuthActivityMembersInjector;
import com.velvabex.auth.presentation.onboarding.PendingDeletionController;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.util3.Listener;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.domain.usecase.ObserveProfileFactory;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.profile.domain.usecase.SyncSelfProfileFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewComponent implements PendingDeletionComponent {

    /**
     * Kept because injectMembers reads three members straight from it rather than through
     * providers.
     */
    private final PermissionProfileDependencies dependencies;

    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<ThreadExecutor> schedulersProvider;
    private Provider<PostExecutionThread> dispatchersProvider;
    private Provider<ClearAuthUseCase> authUseCaseProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<SyncSelfProfile> profileUseCaseProvider;
    private Provider<ObserveProfile> profileMapperProvider;
    /**
     * Unscoped presenter source that loginPresenterProvider wraps.
     */
    private Provider<CancelDeleteAccountPresenter> loginPresenterFactory;
    /**
     * The first get builds the presenter through ProfileFactoryA, and later gets return that same
     * object.
     */
    private Provider<CancelDeleteAccountPresenter> loginPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException at the first dependency getter that returns null, leaving the
     * earlier members already set on the controller. The two AuthActivityMembersInjector.inject
     * calls are overloads told apart by argument type: one takes the Listener and one the
     * ScreenRouter.
     */
    private PendingDeletionController injectMembers(PendingDeletionController viewController) {
        BaseFragmentInjector.inject(viewController, loginPresenterProvider.get());

        WindowBoundsDispatcher viewObserver = dependencies.getViewObserver();
        Preconditions.checkNotNull(viewObserver, "Cannot return null from a non-@Nullable component method");
        ObserverInjector.inject(viewController, viewObserver);

        Listener listener = dependencies.getPermissionComponent();
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable component method");
        AuthActivityMembersInjector.inject(viewController, listener);

        ScreenRouter navigator = dependencies.getNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        AuthActivityMembersInjector.inject(viewController, navigator);
        return viewController;
    }

    private LoginViewComponent(PermissionProfileDependencies dependencies) {
        this.dependencies = dependencies;

        initialize(dependencies);
    }

    /**
     * Assignment order is required because each factory takes provider references at create time.
     * For example, profileRepositoryProvider must be set before SyncSelfProfileFactory and
     * ObserveProfileFactory receive it, and all three use-case providers must exist before
     * ProfileFactoryA.
     */
    private void initialize(final PermissionProfileDependencies dependencies) {
        this.authRepositoryProvider = new AuthRepositoryProvider(dependencies);
        this.schedulersProvider = new SchedulersProvider(dependencies);
        this.dispatchersProvider = new DispatchersProvider(dependencies);
        this.authUseCaseProvider = AuthBaseAltFactory.create(authRepositoryProvider, schedulersProvider, dispatchersProvider);
        this.profileRepositoryProvider = new ProfileRepositoryProvider(dependencies);
        // Both profile use cases receive the same repository and executor providers.
        this.profileUseCaseProvider = SyncSelfProfileFactory.create(profileRepositoryProvider, schedulersProvider, dispatchersProvider);
        this.profileMapperProvider = ObserveProfileFactory.create(profileRepositoryProvider, schedulersProvider, dispatchersProvider);
        this.loginPresenterFactory = ProfileFactoryA.create(authUseCaseProvider, profileUseCaseProvider, profileMapperProvider);
        this.loginPresenterProvider = DoubleCheck.provider(loginPresenterFactory);
    }

    @Override
    public void inject(PendingDeletionController viewController) {
        injectMembers(viewController);
    }

    /**
     * Like the other nested providers, this one reads its getter on every get, caches nothing, and
     * turns a null into NullPointerException.
     */
    private static class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        private final PermissionProfileDependencies dependencies;

        ProfileRepositoryProvider(PermissionProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ProfileRepository get() {
            // On this dependencies interface, the ProfileRepository comes from
            // getProfileComponent.
            ProfileRepository profileRepository = dependencies.getProfileComponent();
            Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
            return profileRepository;
        }
    }

    private static class DispatchersProvider implements Provider<PostExecutionThread> {
        private final PermissionProfileDependencies dependencies;

        DispatchersProvider(PermissionProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = dependencies.getPostExecutor();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    private static class SchedulersProvider implements Provider<ThreadExecutor> {
        private final PermissionProfileDependencies dependencies;

        SchedulersProvider(PermissionProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = dependencies.getThreadExecutor();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }

    private static class AuthRepositoryProvider implements Provider<AuthRepository> {
        private final PermissionProfileDependencies dependencies;

        AuthRepositoryProvider(PermissionProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AuthRepository get() {
            AuthRepository authRepository = dependencies.getAuthComponent();
            Preconditions.checkNotNull(authRepository, "Cannot return null from a non-@Nullable component method");
            return authRepository;
        }
    }

    /**
     * Needs only setDependencies, and build throws IllegalStateException without it. Each build
     * makes a new component with its own memoized presenter.
     */
    public static final class Builder {
        private PermissionProfileDependencies dependencies;

        public Builder setDependencies(PermissionProfileDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }

        public PendingDeletionComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, PermissionProfileDependencies.class);

            return new LoginViewComponent(dependencies);
        }
    }
}
