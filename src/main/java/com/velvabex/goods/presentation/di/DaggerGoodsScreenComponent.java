/*
 * Implements a Dagger component that injects an `OfferErrorFragment` with a presenter and a
 * `ScreenRouter`. The presenter comes from `GoodsScreenPresenterFactory` and is wrapped in
 * `DoubleCheck`, so every fragment injected by one component instance receives the same presenter.
 * The navigator is fetched from the parent component on each injection.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.goods.presentation.dependencies.NavigatorHolder;
import com.velvabex.goods.presentation.injection.OffersView;
import com.velvabex.goods.presentation.merchant.GoodsScreenPresenterFactory;
import com.velvabex.goods.presentation.view.screens.NavigatorMembersInjector;
import com.velvabex.goods.presentation.view.screens.OfferErrorFragment;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsScreenComponent implements EmptyErrorComponent {

    private final NavigatorHolder parentComponent;

    /**
     * Scoped provider: the first `get` creates the presenter and later calls return that same
     * object.
     */
    private Provider<OffersView> presenterProvider;

    /**
     * The presenter is set first, then the navigator. A null navigator from the parent throws
     * before the fragment receives it.
     */
    private OfferErrorFragment injectScreen(OfferErrorFragment instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        ScreenRouter injectedNavigator = parentComponent.getNavigator();
        Preconditions.checkNotNull(injectedNavigator, "Cannot return null from a non-@Nullable component method");
        NavigatorMembersInjector.injectNavigator(instance, injectedNavigator);
        return instance;
    }

    private DaggerGoodsScreenComponent(NavigatorHolder parentComponent) {
        this.parentComponent = parentComponent;
        initialize(parentComponent);
    }

    private void initialize(NavigatorHolder parentComponent) {
        // `DoubleCheck.provider` ensures the factory is called at most once for this component.
        this.presenterProvider = DoubleCheck.provider((Provider) GoodsScreenPresenterFactory.getInstance());
    }

    @Override
    public void inject(OfferErrorFragment screen) {
        injectScreen(screen);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NavigatorHolder parentComponent;

        private Builder() {
        }

        public Builder setComponent(NavigatorHolder parentComponent) {
            Preconditions.checkNotNull(parentComponent);
            this.parentComponent = parentComponent;
            return this;
        }

        /**
         * Fails with `IllegalStateException` unless `setComponent` was called.
         */
        public EmptyErrorComponent build() {
            Preconditions.checkBuilderRequirement(parentComponent, NavigatorHolder.class);
            return new DaggerGoodsScreenComponent(parentComponent);
        }
    }
}
