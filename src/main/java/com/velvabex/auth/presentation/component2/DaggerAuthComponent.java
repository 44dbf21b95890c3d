/*
 * Hands out a NavigationPresenter through a component that only Builder.build() can create. The
 * private constructor runs initialize(), and each build() makes a new component with its own
 * presenter.
 */
package com.velvabex.auth.presentation.component2;

import com.velvabex.auth.presentation.navigation.NavigationPresenter;
import com.velvabex.auth.presentation.navigation.PresenterFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAuthComponent implements NewProfileNavigationComponent {
    private Provider<NavigationPresenter> presenterProvider;

    private DaggerAuthComponent() {
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize() {
        // The presenter is created once and reused by this component.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
    }

    @Override
    public NavigationPresenter getNavigationPresenter() {
        // The first call builds the presenter through PresenterFactory; DoubleCheck then returns
        // that same object on every later call to this component.
        return this.presenterProvider.get();
    }


    public static final class Builder {
        private Builder() {
        }

        public NewProfileNavigationComponent build() {
            return new DaggerAuthComponent();
        }
    }
}
