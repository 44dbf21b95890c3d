/*
 * Builds the object graph for the Google auth screen from one parent dependency source and uses it
 * to fill a GoogleAuthFragment's fields. At construction, initialize() wires four adapter
 * providers that read repositories and executors from the parent, feeds them into factories for
 * the sign-in and profile-activation use cases, and feeds those into the presenter factory; the
 * presenter provider is wrapped so one instance is reused. inject() then sets that presenter as
 * the fragment's view dependency and copies four more objects straight from the parent. Only
 * Builder can create it, and it requires the parent.
 */
package com.velvabex.google.auth.presentation.di.component;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.usecase.GoogleSignIn2;
import com.velvabex.auth.usecase.ProfileAuthBaseFourthFactory;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.google.auth.presentation.di.dependencies.GoogleAuthDependencies;
import com.velvabex.google.auth.presentation.factory.GoogleAuthPresenter;
import com.velvabex.google.auth.presentation.factory.PresenterFactory;
import com.velvabex.google.auth.presentation.view2.AuthViewMembersInjector;
import com.velvabex.google.auth.presentation.view2.GoogleAuthFragment;
import com.velvabex.google.auth.presentation.view.GoogleAuthView;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.usecase.ActivateProfile;
import com.velvabex.profile.domain.usecase.ActivateProfileFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthComponent implements GoogleAuthComponent {
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<ProfileRepository> profileManagerProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<GoogleSignIn2> authManagerProvider;
    private Provider<ActivateProfile> profileStoreProvider;
    private Provider<GoogleAuthPresenter> presenterProvider;
    private Provider<GoogleAuthView> viewProvider;
    /**
     * Kept as well as passed to initialize() because injectView() reads the observer, router,
     * splash presenter and sign-in handler from it on every injection.
     */
    private final GoogleAuthDependencies parentComponent;

    private DaggerAuthComponent(GoogleAuthDependencies parentComponent) {
        this.parentComponent = parentComponent;
        initialize(parentComponent);
    }

    /**
     * Order matters: each provider field must be assigned before the factory that takes it is
     * created, since the factories receive the field values as arguments and would otherwise get
     * null.
     */
    private void initialize(final GoogleAuthDependencies parentComponent) {
        this.authRepositoryProvider = new AuthProvider(parentComponent);
        this.profileManagerProvider = new ProfileProvider(parentComponent);
        this.threadExecutorProvider = new ThreadExecutorProvider(parentComponent);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(parentComponent);
        this.authManagerProvider = ProfileAuthBaseFourthFactory.create(authRepositoryProvider, profileManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.profileStoreProvider = ActivateProfileFactory.create(profileManagerProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.presenterProvider = PresenterFactory.create(authManagerProvider, profileStoreProvider);
        // DoubleCheck memoizes the first get() result, so every injection through this component
        // receives the same presenter, created lazily on the first inject() call.
        this.viewProvider = DoubleCheck.provider((Provider) presenterProvider);
    }

    @Override
    public void inject(GoogleAuthFragment fragment) {
        injectView(fragment);
    }

    private GoogleAuthFragment injectView(GoogleAuthFragment instance) {
        // viewProvider.get() creates the presenter on the first injection and reuses it
        // afterwards; the four lines below instead fetch from the parent on every call and throw
        // if it returns null.
        BaseFragmentInjector.inject(instance, viewProvider.get());
        ObserverInjector.inject(instance, Preconditions.checkNotNull(parentComponent.getViewObserver(), "Cannot return null from a non-@Nullable component method"));
        AuthViewMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(parentComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        AuthViewMembersInjector.injectSplash(instance, Preconditions.checkNotNull(parentComponent.getSplashInitializer(), "Cannot return null from a non-@Nullable component method"));
        AuthViewMembersInjector.injectGsa(instance, Preconditions.checkNotNull(parentComponent.getGoogleSignInHelper(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }


    /**
     * Adapts one parent getter to the Provider interface; get() asks the parent each time, with no
     * caching, and throws if the parent returns null. The three classes below follow the same
     * pattern.
     */
    private static class AuthProvider implements Provider<AuthRepository> {

        private final GoogleAuthDependencies component;

        AuthProvider(GoogleAuthDependencies component) {
            this.component = component;
        }

        @Override
        public AuthRepository get() {
            return Preconditions.checkNotNull(component.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ProfileProvider implements Provider<ProfileRepository> {

        private final GoogleAuthDependencies component;

        ProfileProvider(GoogleAuthDependencies component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(component.getProfileRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {

        private final GoogleAuthDependencies component;

        ThreadExecutorProvider(GoogleAuthDependencies component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            // The background executor is read through the parent's getSchedulerProvider().
            return Preconditions.checkNotNull(component.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {

        private final GoogleAuthDependencies component;

        PostExecutionThreadProvider(GoogleAuthDependencies component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(component.getAppDispatcher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private GoogleAuthDependencies component;

        public Builder setComponent(GoogleAuthDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException if setComponent() was never called; setComponent() itself
         * already rejects null.
         */
        public GoogleAuthComponent build() {
            Preconditions.checkBuilderRequirement(component, GoogleAuthDependencies.class);
            return new DaggerAuthComponent(component);
        }

        private Builder() {
        }
    }
}
