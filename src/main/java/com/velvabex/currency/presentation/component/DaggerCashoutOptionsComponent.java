/*
 * Injects a DominimCashoutPendingFragment with a presenter, a window-bounds observer and a screen
 * router. WrapperFactory builds the presenter once per component instance and DoubleCheck caches
 * it. The observer and router are read from the NavigationObserverDependencies object on every
 * injection, and build requires that object.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.currency.presentation.contract.CurrencyLimitPresenterContract;
import com.velvabex.currency.presentation.dependencies.NavigationObserverDependencies;
import com.velvabex.currency.presentation.presenter.WrapperFactory;
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutPendingFragment;
import com.velvabex.currency.presentation.dominim.cashout.NavigatorMembersInjector5;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCashoutOptionsComponent implements CashoutPendingComponent {
  /**
   * This provider is wrapped in DoubleCheck during initialization, so every fragment injected by
   * one component instance shares one presenter, while a new component instance gives a new one.
   */
  private Provider<CurrencyLimitPresenterContract> optionsViewModelProvider;

  private final NavigationObserverDependencies component;

  public static DaggerCashoutOptionsComponent.DaggerCashoutOptionsComponentBuilder builder() {
    return new DaggerCashoutOptionsComponent.DaggerCashoutOptionsComponentBuilder();
  }

  private DominimCashoutPendingFragment injectFragment(
      DominimCashoutPendingFragment instance) {
    // The presenter is set first. If the observer or router lookup below then throws, the fragment
    // keeps its presenter but the later fields stay unset.
    BaseFragmentInjector.injectPresenter(instance, optionsViewModelProvider.get());

    WindowBoundsDispatcher activityObserver = component.getActivityObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ObserverInjector.injectObserver(instance, activityObserver);

    ScreenRouter navigator = component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    NavigatorMembersInjector5.injectNavigator(instance, navigator);
    return instance;
  }

  /**
   * The dependency object is stored before initialize runs, and injectFragment reads it directly
   * for the observer and router.
   */
  private DaggerCashoutOptionsComponent(NavigationObserverDependencies component) {
    this.component = component;
    initialize(component);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NavigationObserverDependencies component) {
    // The raw Provider cast, allowed by the unchecked suppression, lets WrapperFactory's provider
    // be stored as a Provider<CurrencyLimitPresenterContract>.
    this.optionsViewModelProvider = DoubleCheck.provider((Provider) WrapperFactory.create());
  }

  @Override
  public void inject(DominimCashoutPendingFragment fragment) {
    injectFragment(fragment);
  }

  public static final class DaggerCashoutOptionsComponentBuilder {
    private NavigationObserverDependencies component;

    public DaggerCashoutOptionsComponent.DaggerCashoutOptionsComponentBuilder setComponent(
        NavigationObserverDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public CashoutPendingComponent build() {
      // setComponent already refuses null, so this only catches a builder whose setter was never
      // called.
      if (component == null) {
        throw new IllegalStateException(NavigationObserverDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerCashoutOptionsComponent(component);
    }

    private DaggerCashoutOptionsComponentBuilder() {
    }
  }
}
