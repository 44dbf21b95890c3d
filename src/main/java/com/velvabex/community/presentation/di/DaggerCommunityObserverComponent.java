/*
 * Supplies a WindowBoundsDispatcher, read from the window-bounds provider on each call and
 * rejected if null; observer() is the method DaggerCommunityFragmentComponent calls on its
 * dependency when injecting. The Builder requires auth, navigator, window-bounds and core
 * providers before build() returns the instance typed as CreateCommunityUserComponent.Builder.
 */
package com.velvabex.community.presentation.di;

import com.velvabex.auth.di.AuthComponentProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class DaggerCommunityObserverComponent implements CreateCommunityUserComponent.Builder {
    private final WindowBoundsProvider coreComponent;

    private DaggerCommunityObserverComponent(
            AuthComponentProvider authComponentProvider,
            NavigatorProvider navigatorProvider,
            WindowBoundsProvider windowBoundsProvider,
            CoreDependencies coreDependencies) {
        this.coreComponent = windowBoundsProvider;
    }

    @Override
    public WindowBoundsDispatcher observer() {
        // Fetched at each call, not at construction, so a windowBoundsObserver() that yields null
        // fails here with a NullPointerException during injection.
        return Preconditions.checkNotNull(coreComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every setter rejects null immediately with a NullPointerException; a setter never called
     * leaves its field null, which only build() detects.
     */
    public static final class Builder {
        private AuthComponentProvider authComponent;
        private NavigatorProvider navigatorComponent;
        private WindowBoundsProvider coreComponent;
        private CoreDependencies schedulersComponent;

        private Builder() {}

        public Builder setAuthComponent(AuthComponentProvider authComponentProvider) {
            this.authComponent = Preconditions.checkNotNull(authComponentProvider);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorProvider) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorProvider);
            return this;
        }

        public Builder setCoreComponent(WindowBoundsProvider windowBoundsProvider) {
            this.coreComponent = Preconditions.checkNotNull(windowBoundsProvider);
            return this;
        }

        public Builder setSchedulersComponent(CoreDependencies coreDependencies) {
            this.schedulersComponent = Preconditions.checkNotNull(coreDependencies);
            return this;
        }

        /**
         * Checks auth, navigator, window bounds and core in that order and throws
         * IllegalStateException for the first one missing; for example, a builder with only
         * setCoreComponent called reports AuthComponentProvider.
         */
        public CreateCommunityUserComponent.Builder build() {
            Preconditions.checkBuilderRequirement(authComponent, AuthComponentProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(coreComponent, WindowBoundsProvider.class);
            Preconditions.checkBuilderRequirement(schedulersComponent, CoreDependencies.class);
            return new DaggerCommunityObserverComponent(authComponent, navigatorComponent, coreComponent, schedulersComponent);
        }
    }
}
