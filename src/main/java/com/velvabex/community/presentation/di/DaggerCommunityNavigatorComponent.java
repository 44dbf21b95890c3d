/*
 * Exposes a ScreenRouter and a WindowBoundsDispatcher, each read from its provider on every call
 * and rejected if null; these two accessors are the methods DaggerCommunityListComponent calls on
 * its dependency while injecting. The nested Builder requires navigator, profile, core and
 * window-bounds providers before build() constructs, and returns the instance typed as
 * NewCommunityAccountComponent.Builder.
 */
package com.velvabex.community.presentation.di;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

public final class DaggerCommunityNavigatorComponent implements NewCommunityAccountComponent.Builder {
    private final NavigatorProvider navigatorComponent;
    private final WindowBoundsProvider coreComponent;

    private DaggerCommunityNavigatorComponent(
            NavigatorProvider navigatorProvider,
            ProfileDependencies profileDependencies,
            CoreDependencies coreDependencies,
            WindowBoundsProvider windowBoundsProvider) {
        this.navigatorComponent = navigatorProvider;
        this.coreComponent = windowBoundsProvider;
    }

    @Override
    public ScreenRouter navigator() {
        // A null from getNavigator() surfaces here as a NullPointerException with this message,
        // when a controller is being injected rather than at build time.
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher observer() {
        // Same pattern as navigator(): the window-bounds provider is asked on each call.
        return Preconditions.checkNotNull(coreComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters accept any order and reject null immediately; build() is where a skipped setter is
     * reported.
     */
    public static final class Builder {
        private NavigatorProvider navigatorComponent;
        private ProfileDependencies profileComponent;
        private CoreDependencies schedulersComponent;
        private WindowBoundsProvider coreComponent;

        private Builder() {}

        public Builder setNavigatorComponent(NavigatorProvider navigatorProvider) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder setProfileComponent(ProfileDependencies profileDependencies) {
            this.profileComponent = Preconditions.checkNotNull(profileDependencies);
            return this;
        }

        public Builder setSchedulersComponent(CoreDependencies coreDependencies) {
            this.schedulersComponent = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        public Builder setCoreComponent(WindowBoundsProvider windowBoundsProvider) {
            this.coreComponent = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        /**
         * The first unset provider in this order triggers an IllegalStateException naming its
         * class; skipping only setSchedulersComponent, for example, reports CoreDependencies after
         * the first two checks pass.
         */
        public NewCommunityAccountComponent.Builder build() {
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(profileComponent, ProfileDependencies.class);
            Preconditions.checkBuilderRequirement(schedulersComponent, CoreDependencies.class);
            Preconditions.checkBuilderRequirement(coreComponent, WindowBoundsProvider.class);
            return new DaggerCommunityNavigatorComponent(navigatorComponent, profileComponent, schedulersComponent, coreComponent);
        }
    }
}
