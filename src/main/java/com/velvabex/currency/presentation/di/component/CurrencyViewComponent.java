/*
 * Fills a DominimExchangeSuccessView with a presenter, a window-bounds dispatcher and a screen
 * router. Construction keeps the NavigatorObserverDependencies and sets up one memoised presenter
 * provider. Each inject call then draws from that provider and makes fresh lookups on the
 * dependencies. Every view injected by the same component shares one presenter, while the
 * dispatcher and router are fetched again for each injection.
 */
package com.velvabex.currency.presentation.di.component;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.currency.presentation.contract.CurrencyAccountItemPresenterContract;
import com.velvabex.currency.presentation.dependencies.NavigatorObserverDependencies;
import com.velvabex.currency.presentation.factory.transaction.NoArgFactory;
import com.velvabex.currency.presentation.misc.injection.DominimExchangeSuccessView;
import com.velvabex.currency.presentation.misc.injection.MiscNavigatorMembersInjector2;
import com.velvabex.navigator.ScreenRouter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CurrencyViewComponent implements CurrencyViewDependencies {
    private final NavigatorObserverDependencies component;

    /**
     * Not final because initialize assigns it after the constructor stores the dependencies; it is
     * set before any inject can run.
     */
    private Provider<CurrencyAccountItemPresenterContract> presenterProvider;

    private CurrencyViewComponent(NavigatorObserverDependencies component) {
        this.component = component;
        initialize(component);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NavigatorObserverDependencies component;

        private Builder() {
        }

        public Builder setComponent(NavigatorObserverDependencies component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException naming NavigatorObserverDependencies if setComponent was
         * never called.
         */
        public CurrencyViewDependencies build() {
            Preconditions.checkBuilderRequirement(component, NavigatorObserverDependencies.class);
            return new CurrencyViewComponent(component);
        }
    }

    private void initialize(final NavigatorObserverDependencies component) {
        // DoubleCheck.provider makes the first get create the presenter and every later get return
        // that same instance; the raw cast lets the factory's provider stand in for the presenter
        // contract type. No presenter is created until the first injection.
        this.presenterProvider = DoubleCheck.provider((Provider) NoArgFactory.create());
    }

    @Override
    public void inject(DominimExchangeSuccessView dominimExchangeSuccessView) {
        injectView(dominimExchangeSuccessView);
    }

    /**
     * The presenter is injected first, so if the dispatcher or router lookup then throws on null,
     * the view has already received its presenter and is left partly filled.
     */
    private DominimExchangeSuccessView injectView(DominimExchangeSuccessView instance) {
        BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
        ObserverInjector.injectObserver(instance, getActivityObserver());
        MiscNavigatorMembersInjector2.injectNavigator(instance, getNavigator());
        return instance;
    }

    private WindowBoundsDispatcher getActivityObserver() {
        // Read from the dependencies on each injection rather than cached.
        WindowBoundsDispatcher windowBoundsDispatcher =component.getActivityObserver();
        Preconditions.checkNotNull(windowBoundsDispatcher, "Cannot return null from a non-@Nullable component method");

        return windowBoundsDispatcher;
    }

    private ScreenRouter getNavigator() {
        // Throws NullPointerException with the message below if the dependencies return no router.
        ScreenRouter screenRouter = component.getNavigator();
        Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable component method");

        return screenRouter;
    }
}
