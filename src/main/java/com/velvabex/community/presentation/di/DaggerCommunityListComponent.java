/*
 * Injects a NewCommunityAccountController with a CommunityInfoPresenterHolder memoized per
 * component instance, a window-bounds dispatcher and a ScreenRouter, the last two read from the
 * CommunityNavigatorComponent at each injection. The builder requires that dependency before
 * build() creates the component.
 */
package com.velvabex.community.presentation.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.community.presentation.contract.CommunityInfoPresenterHolder;
import com.velvabex.community.presentation.di2.CommunityNavigatorComponent;
import com.velvabex.community.presentation.factory.ModelFactory;
import com.velvabex.community.presentation.account.NewCommunityAccountController;
import com.velvabex.community.presentation.account.SettingsMembersInjector;
import com.velvabex.navigator.ScreenRouter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCommunityListComponent implements NewCommunityAccountComponent {
    private final CommunityNavigatorComponent dependencies;

    private Provider<CommunityInfoPresenterHolder> communityViewModelProvider;

    private DaggerCommunityListComponent(
            CommunityNavigatorComponent communityNavigatorComponent) {

        this.dependencies = communityNavigatorComponent;
        initialize(communityNavigatorComponent);

    }

    private void initialize(final CommunityNavigatorComponent communityNavigatorComponent) {
        // The raw cast lets the factory instance be stored as a
        // Provider<CommunityInfoPresenterHolder>; DoubleCheck makes the first get() create the
        // holder and later calls return that same object.
        communityViewModelProvider = DoubleCheck.provider((Provider) ModelFactory.getInstance());
    }

    /**
     * The presenter goes in first through BaseFragmentInjector, then the observer and navigator,
     * each null-checked; a null navigator therefore throws after presenter and observer are
     * already set on the controller.
     */
    private NewCommunityAccountController injectList(NewCommunityAccountController accountController) {
        BaseFragmentInjector.inject(accountController, communityViewModelProvider.get());

        WindowBoundsDispatcher observer = dependencies.observer();
        ObserverInjector.inject(accountController, Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method"));

        ScreenRouter navigator = dependencies.navigator();
        SettingsMembersInjector.injectNavigator(accountController, Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method"));

        return accountController;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewCommunityAccountController controller) {
        injectList(controller);
    }

    public static final class Builder {
        private CommunityNavigatorComponent dependencies;

        private Builder() {}

        public Builder setDependencies(CommunityNavigatorComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Throws IllegalStateException naming CommunityNavigatorComponent if setDependencies was
         * skipped; setDependencies itself rejects null.
         */
        public NewCommunityAccountComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, CommunityNavigatorComponent.class);
            return new DaggerCommunityListComponent(dependencies);
        }
    }
}
