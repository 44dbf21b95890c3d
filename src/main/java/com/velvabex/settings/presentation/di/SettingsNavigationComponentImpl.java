/*
 * Provides a screen router and a window-bounds observer to the newcomer-description scope, looking
 * each one up on demand from the navigator and window-bounds providers. Instances come only from
 * Builder.build(), which requires a context provider, a navigator provider and a window-bounds
 * provider to have been set. Each setter rejects null as soon as it is called.
 */
package com.velvabex.settings.presentation.di;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class SettingsNavigationComponentImpl implements NewcomerDescriptionComponent.NewcomerDescriptionDependencies {
    /**
     * Both fields are fixed at construction, and the getters call through them every time, so
     * nothing is cached here.
     */
    private final NavigatorProvider navigatorComponent;
    private final WindowBoundsProvider presentationComponent;

    public static Builder builder() {
        return new Builder();
    }

    private SettingsNavigationComponentImpl(ContextProvider appComponent,
                                            NavigatorProvider navigatorComponent,
                                            WindowBoundsProvider presentationComponent) {

        this.navigatorComponent = navigatorComponent;
        this.presentationComponent = presentationComponent;
    }

    /**
     * A null router from upstream becomes a NullPointerException at this call instead of reaching
     * the fragment.
     */
    @Override
    public ScreenRouter getNavigator() {
        return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The observer is looked up again on every call, so callers receive whatever the window-bounds
     * provider currently returns.
     */
    @Override
    public WindowBoundsDispatcher getObserver() {
        return Preconditions.checkNotNull(presentationComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        private ContextProvider appComponent;
        private NavigatorProvider navigatorComponent;
        private WindowBoundsProvider presentationComponent;

        private Builder() {
        }

        public Builder setAppComponent(ContextProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setNavigatorComponent(NavigatorProvider navigatorComponent) {
            this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
            return this;
        }

        public Builder setPresentationComponent(WindowBoundsProvider presentationComponent) {
            this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first unset type, checked in the order context,
         * navigator, window bounds. For example, a builder given only the navigator reports
         * ContextProvider.
         */
        public NewcomerDescriptionComponent.NewcomerDescriptionDependencies build() {
            Preconditions.checkBuilderRequirement(appComponent, ContextProvider.class);
            Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
            Preconditions.checkBuilderRequirement(presentationComponent, WindowBoundsProvider.class);
            return new SettingsNavigationComponentImpl(appComponent, navigatorComponent, presentationComponent);
        }
    }

}
