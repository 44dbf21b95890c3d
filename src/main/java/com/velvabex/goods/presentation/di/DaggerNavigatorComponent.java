/*
 * Implements a thin Dagger component that exposes the `ScreenRouter` of a `NavigatorProvider`
 * given to its builder. Each `getNavigator` call asks the provider again and throws
 * `NullPointerException` instead of returning null. The builder rejects a null provider and
 * refuses to build until one is set.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class DaggerNavigatorComponent implements EmptyErrorComponent.EmptyErrorSubcomponent {

    private final NavigatorProvider navigatorComponent;

    private DaggerNavigatorComponent(NavigatorProvider navigatorComponent) {
        this.navigatorComponent = navigatorComponent;
    }

    @Override
    public ScreenRouter getNavigator() {
        // A null navigator becomes a `NullPointerException` with this message.
        ScreenRouter injectedNavigator = navigatorComponent.getNavigator();
        Preconditions.checkNotNull(injectedNavigator, "Cannot return null from a non-@Nullable component method");
        return injectedNavigator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NavigatorProvider navigatorComponent;

        private Builder() {
        }

        /**
         * Rejects null at once, and a later call replaces the earlier provider.
         */
        public Builder setComponent(NavigatorProvider navigatorComponent) {
            Preconditions.checkNotNull(navigatorComponent);
            this.navigatorComponent = navigatorComponent;
            return this;
        }

        /**
         * Throws `IllegalStateException` if `setComponent` was never called.
         */
        public EmptyErrorComponent.EmptyErrorSubcomponent build() {
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            return new DaggerNavigatorComponent(navigatorComponent);
        }
    }
}
