/*
 * Supplies the two values a currency view needs, the screen router and the window-bounds
 * dispatcher, by wrapping the navigator and window-bounds providers. A Builder takes both, and
 * build throws IllegalStateException unless both were set. Each accessor then asks its provider
 * anew and throws NullPointerException rather than returning null.
 */
package com.velvabex.currency.presentation.di.component;

import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class CurrencyObserverComponent implements CurrencyViewDependencies.ComponentDependencies {
    private final NavigatorProvider navigatorComponent;
    private final WindowBoundsProvider observerComponent;

    private CurrencyObserverComponent(NavigatorProvider navigatorComponent,
                                      WindowBoundsProvider observerComponent) {
        this.navigatorComponent = navigatorComponent;
        this.observerComponent = observerComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NavigatorProvider navigatorComponent;

        private WindowBoundsProvider observerComponent;

        private Builder() {
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder setObserverComponent(WindowBoundsProvider observerComponent) {
            this.observerComponent = Preconditions.checkNotNull(observerComponent);
            return this;
        }

        /**
         * The navigator is checked first, so when both providers are missing the error names
         * NavigatorProvider.
         */
        public CurrencyViewDependencies.ComponentDependencies build() {
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(observerComponent, WindowBoundsProvider.class);
            return new CurrencyObserverComponent(navigatorComponent, observerComponent);
        }
    }

    /**
     * No router is kept here, so a provider that changes its answer is reflected on the next call.
     */
    @Override
    public ScreenRouter getNavigator() {
        ScreenRouter screenRouter = navigatorComponent.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");

        return screenRouter;
    }

    /**
     * Forwards to windowBoundsObserver on the provider passed to setObserverComponent.
     */
    @Override
    public WindowBoundsDispatcher getActivityObserver() {
        WindowBoundsDispatcher windowBoundsDispatcher = observerComponent.windowBoundsObserver();
        Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");

        return windowBoundsDispatcher;
    }
}
