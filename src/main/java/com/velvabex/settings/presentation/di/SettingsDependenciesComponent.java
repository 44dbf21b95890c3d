/*
 * Bundles context, navigation, profile, executor, window-bounds, sign-in and auth access for
 * settings code into one object that is built in a single step. A caller gets a Builder from
 * builder(), sets all seven providers and calls build(), which confirms none is missing before
 * constructing the instance. After that, the eight getters are the only way in. The core
 * dependencies back two of the getters, and every other provider backs exactly one. Each getter
 * turns a null from upstream into a NullPointerException at the call.
 */
package com.velvabex.settings.presentation.di;

import com.velvabex.settings.presentation.di2.SettingsAppDependencies;
import android.content.Context;

import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.gsa.di.HelperProvider;
import com.velvabex.gsa.provider.SignInHandler;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

/**
 * Adapts seven upstream providers into the SettingsAppDependencies view. Each getter forwards to one
 * of them on every call, and nothing is cached.
 */
public final class SettingsDependenciesComponent implements SettingsAppDependencies {
    /**
     * Final and assigned only in the constructor, so which providers are used cannot change after
     * build(); only what those providers return can change.
     */
    private final ContextProvider appComponent;
    private final NavigatorProvider navigatorComponent;
    private final ProfileDependencies profileComponent;
    private final CoreDependencies baseComponent;
    private final WindowBoundsProvider presentationComponent;
    private final HelperProvider gsaComponent;
    private final AuthComponentProvider authComponent;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private; build() is the only caller and passes the arguments in this parameter order. The
     * assignment order inside does not matter, because the fields are independent of each other.
     */
    private SettingsDependenciesComponent(ContextProvider appComponent,
                                          NavigatorProvider navigatorComponent,
                                          ProfileDependencies profileComponent,
                                          CoreDependencies baseComponent,
                                          WindowBoundsProvider presentationComponent,
                                          HelperProvider gsaComponent,
                                          AuthComponentProvider authComponent) {
        this.appComponent = appComponent;
        this.navigatorComponent = navigatorComponent;
        this.baseComponent = baseComponent;
        this.profileComponent = profileComponent;
        this.presentationComponent = presentationComponent;
        this.gsaComponent = gsaComponent;
        this.authComponent = authComponent;
    }

    /**
     * The ThreadExecutor is fetched through getApiClient() on the core dependencies, whatever the
     * getter's own name suggests.
     */
    @Override
    public ThreadExecutor getCoreComponent() {
        return Preconditions.checkNotNull(baseComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The PostExecutionThread comes from getApiConfig() on the same object. Both executor getters
     * therefore depend on baseComponent, which build() guarantees is set.
     */
    @Override
    public PostExecutionThread getBaseComponent() {
        return Preconditions.checkNotNull(baseComponent.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the Android Context held by the context provider; because of the check, callers can
     * use it without testing it for null themselves.
     */
    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileComponent() {
        return Preconditions.checkNotNull(profileComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        return Preconditions.checkNotNull(presentationComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The sign-in handler is read through getGoogleSignInHelper(); a null from that accessor
     * surfaces here as a NullPointerException carrying the component message.
     */
    @Override
    public SignInHandler getGsaComponent() {
        return Preconditions.checkNotNull(gsaComponent.getGoogleSignInHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthRepository getAuthComponent() {
        return Preconditions.checkNotNull(authComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Setters may be called in any order and may be repeated, with the last value winning; the
     * fields are not checked against each other until build().
     */
    public static final class Builder {
        private ContextProvider appComponent;
        private NavigatorProvider navigatorComponent;
        private ProfileDependencies profileComponent;
        private CoreDependencies baseComponent;
        private WindowBoundsProvider presentationComponent;
        private HelperProvider gsaComponent;
        private AuthComponentProvider authComponent;

        private Builder() {
        }

        /**
         * Null is rejected immediately with a NullPointerException, so every field in this builder
         * is either unset or non-null.
         */
        public Builder setAppComponent(ContextProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileComponent) {
            this.profileComponent = Preconditions.checkNotNull(profileComponent);
            return this;
        }

        public Builder setBaseComponent(CoreDependencies baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public Builder setPresentationComponent(WindowBoundsProvider presentationComponent) {
            this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
            return this;
        }

        public Builder setGsaComponent(HelperProvider gsaComponent) {
            this.gsaComponent = Preconditions.checkNotNull(gsaComponent);
            return this;
        }

        public Builder setAuthComponent(AuthComponentProvider authComponent) {
            this.authComponent = Preconditions.checkNotNull(authComponent);
            return this;
        }

        /**
         * The checks run in the listed order, and the first unset provider raises
         * IllegalStateException naming its type. For example, if both the profile and auth
         * providers are missing, only ProfileDependencies is reported. The declared return type is
         * the interface, so callers cannot reach the concrete class.
         */
        public SettingsAppDependencies build() {
            Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(baseComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(presentationComponent, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(gsaComponent, HelperProvider.class);
            Preconditions.checkBuilderRequirement(authComponent, AuthComponentProvider.class);
            return new SettingsDependenciesComponent(appComponent, navigatorComponent, profileComponent, baseComponent, presentationComponent, gsaComponent, authComponent);
        }
    }

}
