/*
 * Injects a NewCommunityUsernameController with a presenter and a window-bounds dispatcher. The
 * presenter comes from ReactionsFactory wrapped in DoubleCheck, so every controller injected
 * through one component instance shares the same UsernamePresenter, while the dispatcher is asked
 * of the ObserverComponent anew on each injection. Construction goes through builder(),
 * setDependencies, then build().
 */
package com.velvabex.community.presentation.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.community.presentation.di2.ObserverComponent;
import com.velvabex.community.presentation.factory.ReactionsFactory;
import com.velvabex.community.presentation.factory.UsernamePresenter;
import com.velvabex.community.presentation.account.NewCommunityUsernameController;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCommunityFragmentComponent implements CreateCommunityUserComponent {
    private final ObserverComponent dependencies;

    private Provider<UsernamePresenter> presenterProvider;

    private DaggerCommunityFragmentComponent(
            ObserverComponent observerComponent) {
        this.dependencies = observerComponent;
        initialize(observerComponent);

    }

    private void initialize(final ObserverComponent observerComponent) {
        // DoubleCheck.provider memoizes the first presenter the factory produces, with thread-safe
        // initialization, for the life of this component.
        presenterProvider = DoubleCheck.provider(ReactionsFactory.getInstance());
    }

    /**
     * The presenter is set first, then the observer; if observer() yields null, checkNotNull
     * throws a NullPointerException after the presenter is already on the controller.
     */
    private NewCommunityUsernameController injectFragment(NewCommunityUsernameController usernameController) {
        BaseFragmentInjector.inject(usernameController, presenterProvider.get());

        WindowBoundsDispatcher observer = dependencies.observer();
        ObserverInjector.inject(usernameController, Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method"));

        return usernameController;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewCommunityUsernameController controller) {
        injectFragment(controller);
    }

    public static final class Builder {
        private ObserverComponent dependencies;

        private Builder() {}

        public Builder setDependencies(ObserverComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public CreateCommunityUserComponent build() {
            // Throws IllegalStateException naming ObserverComponent when setDependencies was never
            // called.
            Preconditions.checkBuilderRequirement(dependencies, ObserverComponent.class);
            return new DaggerCommunityFragmentComponent(dependencies);
        }
    }
}
