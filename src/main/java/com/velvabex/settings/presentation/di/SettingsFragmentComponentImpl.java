/*
 * Injects NewcomerDescriptionFragment instances with a presenter, a window-bounds observer, a
 * controller and a navigator; the observer and navigator come from one upstream dependency object.
 * The presenter provider is created once in the constructor and memoized, so every fragment
 * injected through the same instance of this component receives the same presenter. Each
 * injection, by contrast, gets a newly created controller.
 */
package com.velvabex.settings.presentation.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.settings.presentation.contract.ReportScreenView;
import com.velvabex.settings.presentation.di2.SettingsNavigatorDependencies;
import com.velvabex.settings.presentation.account.ReportSettingsFactory;
import com.velvabex.settings.presentation.view.adapter.NewcomerController;
import com.velvabex.settings.presentation.view.screens.NewcomerDescriptionFragment;
import com.velvabex.settings.presentation.view.screens.NewcomerSettingsMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentComponentImpl implements NewcomerDescriptionComponent {

    /**
     * Wrapped by DoubleCheck, so the first get() obtains the presenter from the
     * ReportSettingsFactory instance and every later call returns that same object.
     */
    private Provider<ReportScreenView> settingsPresenterProvider;

    private final SettingsNavigatorDependencies settingsScreenComponent;

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private SettingsFragmentComponentImpl(SettingsNavigatorDependencies settingsScreenComponent) {
        this.settingsScreenComponent = settingsScreenComponent;
        initialize(settingsScreenComponent);
    }

    private void initialize(SettingsNavigatorDependencies settingsComponent) {
        // The raw Provider cast lets the factory instance be stored as a
        // Provider<ReportScreenView> without a compile-time type check.
        this.settingsPresenterProvider = DoubleCheck.provider((Provider) ReportSettingsFactory.getInstance());
    }

    @Override
    public void inject(NewcomerDescriptionFragment instance) {
        injectScreen(instance);
    }

    /**
     * The observer and navigator are fetched from the dependencies at each injection, and a null
     * result is thrown as a NullPointerException; the controller is constructed anew every time.
     */
    private NewcomerDescriptionFragment injectScreen(NewcomerDescriptionFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, settingsPresenterProvider.get());
        ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(settingsScreenComponent.getObserver(), "Cannot return null from a non-@Nullable component method"));

        NewcomerSettingsMembersInjector.injectController(instance, new NewcomerController());
        NewcomerSettingsMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(settingsScreenComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    public static final class Builder {
        private SettingsNavigatorDependencies screenComponent;

        public SettingsFragmentComponentImpl.Builder setScreenComponent(SettingsNavigatorDependencies screenComponent) {
            this.screenComponent = Preconditions.checkNotNull(screenComponent);
            return this;
        }

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming SettingsNavigatorDependencies if setScreenComponent
         * was never called.
         */
        public NewcomerDescriptionComponent build() {
            Preconditions.checkBuilderRequirement(screenComponent, SettingsNavigatorDependencies.class);
            return new SettingsFragmentComponentImpl(screenComponent);
        }
    }
}
