/*
 * Bundles six dependency holders behind PendingDeletionComponent.ParentComponent, which exposes
 * the executors, router, profile and auth repositories, the window-bounds dispatcher and a session
 * Listener. A Builder collects the holders, with each setter rejecting null, and build fails
 * unless all six were set. Every getter forwards to one holder on each call and throws
 * NullPointerException if that holder returns null; nothing is cached. The getter names match
 * those LoginViewComponent calls on its PermissionProfileDependencies.
 */
package com.velvabex.auth.presentation.component;

import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.component.dependency.SessionDependency;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.util3.Listener;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

public final class LoginComponent implements PendingDeletionComponent.ParentComponent {

    /**
     * One holder feeds two getters, getThreadExecutor and getPostExecutor.
     */
    private final CoreDependencies appDependencies;
    private final WindowBoundsProvider coreDependencies;
    /**
     * Read only by getAuthComponent, which is how the auth repository reaches a child of this
     * parent.
     */
    private final AuthComponentProvider authDependencies;
    private final ProfileDependencies profileDependencies;
    private final NavigatorProvider navigatorDependencies;
    private final SessionDependency baseDependencies;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
        // Called on every request and handed on unchanged, so any reuse of executor instances is
        // up to CoreDependencies.
        ThreadExecutor threadExecutor = appDependencies.getApiClient();
        Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        return threadExecutor;
    }

    @Override
    public PostExecutionThread getPostExecutor() {
        PostExecutionThread postExecutionThread = appDependencies.getApiConfig();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        return postExecutionThread;
    }

    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter screenRouter = navigatorDependencies.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");
        return screenRouter;
    }

    @Override
    public ProfileRepository getProfileComponent() {
        ProfileRepository profileRepository = profileDependencies.getRepository();
        Preconditions.checkNotNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        return profileRepository;
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        WindowBoundsDispatcher dispatcher = coreDependencies.windowBoundsObserver();
        Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable component method");
        return dispatcher;
    }

    @Override
    public AuthRepository getAuthComponent() {
        // The name says component, but the value is the AuthRepository from
        // AuthComponentProvider.getAuthRepository.
        AuthRepository authRepository = authDependencies.getAuthRepository();
        Preconditions.checkNotNull(authRepository, "Cannot return null from a non-@Nullable component method");
        return authRepository;
    }

    @Override
    public Listener getPermissionComponent() {
        // The session provider is exposed as a Listener under the name getPermissionComponent.
        Listener sessionProvider = baseDependencies.getSessionProvider();
        Preconditions.checkNotNull(sessionProvider, "Cannot return null from a non-@Nullable component method");
        return sessionProvider;
    }

    /**
     * Only Builder.build calls this, after checking that all six arguments are set. The parameter
     * order differs from the field order, so match parameters by type when editing.
     */
    private LoginComponent(SessionDependency baseDependencies,
                           AuthComponentProvider authDependencies,
                           CoreDependencies appDependencies,
                           ProfileDependencies profileDependencies,
                           NavigatorProvider navigatorProvider,
                           WindowBoundsProvider windowBoundsProvider) {
        this.baseDependencies = baseDependencies;
        this.authDependencies = authDependencies;
        this.appDependencies = appDependencies;
        this.profileDependencies = profileDependencies;
        this.navigatorDependencies = navigatorProvider;
        this.coreDependencies = windowBoundsProvider;
    }

    /**
     * Setters may be called in any order. Each one rejects null, replaces any earlier value and
     * returns this.
     */
    public static final class Builder {
        private SessionDependency baseDependencies;
        private AuthComponentProvider authDependencies;
        private CoreDependencies appDependencies;
        private ProfileDependencies profileDependencies;
        private NavigatorProvider navigatorDependencies;
        private WindowBoundsProvider coreDependencies;

        public Builder setBaseDependencies(SessionDependency baseDependencies) {
            this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
            return this;
        }

        private Builder() {
        }

        public Builder setAuthDependencies(AuthComponentProvider authDependencies) {
            this.authDependencies = Preconditions.checkNotNull(authDependencies);
            return this;
        }

        public Builder setAppDependencies(CoreDependencies appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder setProfileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
            this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
            return this;
        }

        public Builder setCoreDependencies(WindowBoundsProvider coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        /**
         * Checks the holders in the order session, auth, app, profile, navigator, window bounds,
         * and throws IllegalStateException for the first one missing. For example, a builder with
         * only setBaseDependencies called fails on AuthComponentProvider.
         */
        public PendingDeletionComponent.ParentComponent build() {
            Preconditions.checkBuilderRequirement(baseDependencies, SessionDependency.class);
            Preconditions.checkBuilderRequirement(authDependencies, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(appDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(navigatorDependencies, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(coreDependencies, WindowBoundsProvider.class);

            return new LoginComponent(
                    baseDependencies,
                    authDependencies,
                    appDependencies,
                    profileDependencies,
                    navigatorDependencies,
                    coreDependencies
            );
        }
    }
}
