/*
 * Adapts seven separately supplied dependency sources into the GoogleAuthScreenComponent
 * interface, so a caller asking for a repository, executor, router, window-bounds dispatcher,
 * sign-in handler or splash presenter gets it from the source that holds it. Instances are made
 * only through the nested builder: each setter stores one source and rejects null at once, and
 * build() fails unless all seven were set, then hands them to the private constructor. Each getter
 * asks its source afresh on every call, with no caching here, and throws if that source returns
 * null.
 */
package com.velvabex.google.auth.presentation.di.component;

import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.gsa.di.HelperProvider;
import com.velvabex.gsa.provider.SignInHandler;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.splash.SplashPresenter;

import dagger.internal.Preconditions;

public final class AuthSubcomponent implements GoogleAuthComponent.GoogleAuthScreenComponent {
    /**
     * The seven sources set through the builder; they are final and, because build() checks each
     * one first, none is null once an instance exists.
     */
    private final WindowBoundsProvider activityModule;
    private final HelperProvider gsaModule;
    private final NavigatorProvider navigatorModule;
    private final AuthComponentProvider authModule;
    private final ProfileDependencies profileModule;
    private final CoreDependencies baseModule;
    private final com.velvabex.splash.di.SplashComponent2 splashModule;

    private AuthSubcomponent(WindowBoundsProvider activityModule, HelperProvider gsaModule, NavigatorProvider navigatorModule, AuthComponentProvider authModule, ProfileDependencies profileModule, CoreDependencies baseModule, com.velvabex.splash.di.SplashComponent2 splashModule) {
        this.activityModule = activityModule;
        this.gsaModule = gsaModule;
        this.navigatorModule = navigatorModule;
        this.authModule = authModule;
        this.profileModule = profileModule;
        this.baseModule = baseModule;
        this.splashModule = splashModule;

    }

    @Override
    public AuthRepository getAuthRepository() {
        // Delegates to the auth source; the null check turns a missing repository into an
        // immediate NullPointerException here instead of a later failure in the caller.
        return Preconditions.checkNotNull(authModule.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return Preconditions.checkNotNull(profileModule.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor getSchedulerProvider() {
        // Both executor getters draw from the same core source: the background executor comes from
        // getApiClient() here and the post-execution thread from getApiConfig() below.
        return Preconditions.checkNotNull(baseModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PostExecutionThread getAppDispatcher() {
        return Preconditions.checkNotNull(baseModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getViewObserver() {
        return Preconditions.checkNotNull(activityModule.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SignInHandler getGoogleSignInHelper() {
        return Preconditions.checkNotNull(gsaModule.getGoogleSignInHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorModule.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SplashPresenter getSplashInitializer() {
        return Preconditions.checkNotNull(splashModule.getSplashPresenter(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns a fresh builder with no sources set; each call starts empty.
     */
    public static SubcomponentBuilder builder() {
        return new SubcomponentBuilder();
    }

    public static final class SubcomponentBuilder {

        private WindowBoundsProvider activityModule;
        private HelperProvider gsaModule;
        private NavigatorProvider navigatorModule;
        private AuthComponentProvider authModule;
        private ProfileDependencies profileModule;
        private CoreDependencies baseModule;
        private com.velvabex.splash.di.SplashComponent2 splashModule;

        public SubcomponentBuilder setActivityModule(WindowBoundsProvider activityModule) {
            // Rejects null immediately, so a bad argument fails at the setter call instead of at
            // build(); calling a setter twice keeps the later value.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public SubcomponentBuilder setGsaModule(HelperProvider gsaModule) {
            this.gsaModule = Preconditions.checkNotNull(gsaModule);
            return this;
        }

        public SubcomponentBuilder setNavigatorModule(NavigatorProvider navigatorModule) {
            this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
            return this;
        }

        public SubcomponentBuilder setProfileModule(ProfileDependencies module) {
            this.profileModule = Preconditions.checkNotNull(module);
            return this;
        }

        public SubcomponentBuilder setAuthModule(AuthComponentProvider authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public SubcomponentBuilder setBaseModule(CoreDependencies baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        public SubcomponentBuilder setSplashModule(com.velvabex.splash.di.SplashComponent2 splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }

        public GoogleAuthComponent.GoogleAuthScreenComponent build() {
            // Checks run in field order, so when several sources are missing the
            // IllegalStateException names the first unset one, the window-bounds source before the
            // rest.
            Preconditions.checkBuilderRequirement(activityModule, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(gsaModule, HelperProvider.class);
            Preconditions.checkBuilderRequirement(navigatorModule, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(authModule, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(profileModule, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(baseModule, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(splashModule, com.velvabex.splash.di.SplashComponent2.class);
            // The builder's current field values are passed in, so setter calls on the same
            // builder after build() do not change an instance already made.
            return new AuthSubcomponent(activityModule, gsaModule, navigatorModule, authModule, profileModule, baseModule, splashModule);
        }

        /**
         * Private so that builder() is the only way to obtain one.
         */
        private SubcomponentBuilder() {
        }
    }
}
