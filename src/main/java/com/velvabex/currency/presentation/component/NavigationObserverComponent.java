/*
 * Supplies the navigator and activity observer that CashoutErrorComponent.Builder exposes by
 * forwarding to a NavigatorProvider and a WindowBoundsProvider. Both must be set on Builder before
 * build(). Each accessor checks its provider's result for null again on every call.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

public final class NavigationObserverComponent implements CashoutErrorComponent.Builder {

    private final NavigatorProvider navigatorComponent;

    private final WindowBoundsProvider observerComponent;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NavigatorProvider navigatorComponent;

        private WindowBoundsProvider observerComponent;

        private Builder() {
        }

        public Builder navigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = dagger.internal.Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder observerComponent(WindowBoundsProvider observerComponent) {
            this.observerComponent = dagger.internal.Preconditions.checkNotNull(observerComponent);
            return this;
        }

        /**
         * The navigator is checked before the observer, so when both are unset the
         * IllegalStateException names NavigatorProvider.
         */
        public CashoutErrorComponent.Builder build() {
            dagger.internal.Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(observerComponent, WindowBoundsProvider.class);
            return new NavigationObserverComponent(navigatorComponent, observerComponent);
        }
    }

    @Override
    public ScreenRouter getNavigator() {
        return dagger.internal.Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WindowBoundsDispatcher getActivityObserver() {
        // Fetched again on every call; this component keeps no copy of the dispatcher.
        return dagger.internal.Preconditions.checkNotNull(observerComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    private NavigationObserverComponent(NavigatorProvider navigatorComponent, WindowBoundsProvider observerComponent) {

        this.navigatorComponent = navigatorComponent;
        this.observerComponent = observerComponent;
    }

}
