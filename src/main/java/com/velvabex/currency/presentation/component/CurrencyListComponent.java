/*
 * Injects a CashoutErrorController with a presenter, an activity observer and a navigator, all
 * drawn from a RouterObserverDependencies instance. build() requires that dependency, and the
 * constructor wires the presenter provider once. Each inject() call then fills the three members
 * in a fixed order. The presenter is shared per component instance, while the observer and
 * navigator are read again from the dependency on every injection.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.currency.presentation.contract.CurrencyWithdrawPresenterContract;
import com.velvabex.currency.presentation.dependencies.RouterObserverDependencies;
import com.velvabex.currency.presentation.presenter.ObjectFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutErrorController;
import com.velvabex.currency.presentation.dominim.cashout.NavigatorMembersInjector3;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CurrencyListComponent implements CashoutErrorComponent {

    private final RouterObserverDependencies component;

    /**
     * Wrapped in DoubleCheck, so ObjectFactory's presenter is created on the first get(). That
     * same instance goes to every controller this component injects.
     */
    private Provider<CurrencyWithdrawPresenterContract> viewPresenter;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RouterObserverDependencies component;

        private Builder() {
        }

        public Builder component(RouterObserverDependencies component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        public CashoutErrorComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(component, RouterObserverDependencies.class);
            return new CurrencyListComponent(component);
        }
    }

    /**
     * Order is presenter, then observer, then navigator. If the observer or navigator accessor
     * returns null, NullPointerException is thrown after the presenter has already been set on the
     * controller.
     */
    private CashoutErrorController injectView(CashoutErrorController controller) {
        BaseFragmentInjector.inject(controller, viewPresenter.get());
        ObserverInjector.inject(controller, dagger.internal.Preconditions.checkNotNull(component.getActivityObserver(), "Cannot return null from a non-@Nullable component method"));
        NavigatorMembersInjector3.injectNavigator(controller, dagger.internal.Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        return controller;
    }

    private CurrencyListComponent(RouterObserverDependencies component) {
        this.component = component;
        initialize(component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(RouterObserverDependencies component) {

        // The raw Provider cast lets ObjectFactory's provider fill the contract-typed field; the
        // unchecked warning for it is suppressed on the method.
        this.viewPresenter = DoubleCheck.provider((Provider) ObjectFactory.create());

    }

    @Override
    public void inject(CashoutErrorController target) {
        injectView(target);
    }

}
