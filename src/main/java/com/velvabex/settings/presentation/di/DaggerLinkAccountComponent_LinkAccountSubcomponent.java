package com.velvabex.settings.presentation.di;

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
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Preconditions;

/**
 * The dependency object that LinkAccountComponent's factory builds (Dagger's output for it is not
 * in the tree): each binding is read from the component that provides it, on every call.
 */
public final class DaggerLinkAccountComponent_LinkAccountSubcomponent implements LinkAccountComponent.LinkAccountSubcomponent {
    private final ContextProvider contextProvider;
    private final NavigatorProvider navigatorProvider;
    private final WindowBoundsProvider windowBoundsProvider;
    private final CoreDependencies coreDependencies;
    private final ProfileDependencies profileDependencies;
    private final AuthComponentProvider authComponentProvider;
    private final HelperProvider helperProvider;

    private DaggerLinkAccountComponent_LinkAccountSubcomponent(Builder builder) {
        this.contextProvider = builder.contextProvider;
        this.navigatorProvider = builder.navigatorProvider;
        this.windowBoundsProvider = builder.windowBoundsProvider;
        this.coreDependencies = builder.coreDependencies;
        this.profileDependencies = builder.profileDependencies;
        this.authComponentProvider = builder.authComponentProvider;
        this.helperProvider = builder.helperProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PostExecutionThread getBaseComponent() {
        return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ThreadExecutor getCoreComponent() {
        return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AuthRepository getAuthComponent() {
        return Preconditions.checkNotNull(authComponentProvider.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SignInHandler getGsaComponent() {
        return Preconditions.checkNotNull(helperProvider.getGoogleSignInHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileRepository getProfileComponent() {
        return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getObserver() {
        return Preconditions.checkNotNull(windowBoundsProvider.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context getContext() {
        return Preconditions.checkNotNull(contextProvider.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ContextProvider contextProvider;
        private NavigatorProvider navigatorProvider;
        private WindowBoundsProvider windowBoundsProvider;
        private CoreDependencies coreDependencies;
        private ProfileDependencies profileDependencies;
        private AuthComponentProvider authComponentProvider;
        private HelperProvider helperProvider;

        private Builder() {
        }

        public Builder contextProvider(ContextProvider contextProvider) {
            this.contextProvider = Preconditions.checkNotNull(contextProvider);
            return this;
        }

        public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
            this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder windowBoundsProvider(WindowBoundsProvider windowBoundsProvider) {
            this.windowBoundsProvider = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        public Builder coreDependencies(CoreDependencies coreDependencies) {
            this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder profileDependencies(ProfileDependencies profileDependencies) {
            this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder authComponentProvider(AuthComponentProvider authComponentProvider) {
            this.authComponentProvider = Preconditions.checkNotNull(authComponentProvider);
            return this;
        }

        public Builder helperProvider(HelperProvider helperProvider) {
            this.helperProvider = Preconditions.checkNotNull(helperProvider);
            return this;
        }

        public LinkAccountComponent.LinkAccountSubcomponent build() {
            Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(windowBoundsProvider, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(authComponentProvider, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(helperProvider, HelperProvider.class);
            return new DaggerLinkAccountComponent_LinkAccountSubcomponent(this);
        }
    }
}
