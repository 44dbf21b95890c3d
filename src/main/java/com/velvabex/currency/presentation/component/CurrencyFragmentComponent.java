/*
 * Injects a ZeroDominimExchangeView with a cached CurrencyListView presenter and a lazily built
 * DialogHelper. initialize builds the presenter provider from SimpleFactory, which takes no
 * inputs, and wraps it in DoubleCheck so one instance is reused. It derives the DialogHelper
 * provider from a Context adapter over ContextDependencies, and inject reads these providers.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.currency.presentation.contract.CurrencyListView;
import com.velvabex.currency.presentation.dependencies.ContextDependencies;
import com.velvabex.currency.presentation.presenter.SimpleFactory;
import com.velvabex.currency.presentation.dominim.cashout.RouterMembersInjector;
import com.velvabex.currency.presentation.dominim.cashout.ZeroDominimExchangeView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyFragmentComponent implements CashoutZeroComponent {
  private Provider<CurrencyListView> rateProvider;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> themeProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is fetched eagerly at injection time, while DoubleCheck.lazy postpones building
   * the DialogHelper, and so the Context lookup, until the view first asks for it.
   */
  private ZeroDominimExchangeView injectView(ZeroDominimExchangeView instance) {
    BaseFragmentInjector.inject(instance, rateProvider.get());
    RouterMembersInjector.injectProvider(instance, DoubleCheck.lazy(themeProvider));
    return instance;
  }

  private CurrencyFragmentComponent(ContextDependencies contextDependencies) {
    initialize(contextDependencies);
  }

  private void initialize(final ContextDependencies contextDependencies) {
    this.rateProvider = DoubleCheck.provider((Provider) SimpleFactory.create());
    this.contextProvider = new ContextProvider(contextDependencies);
    // Built from contextProvider, so it must be assigned after it.
    this.themeProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(ZeroDominimExchangeView view) {
    injectView(view);
  }

  /**
   * Reads the Context from ContextDependencies on every get and throws NullPointerException
   * instead of returning null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ContextDependencies contextDependencies;

    ContextProvider(ContextDependencies contextDependencies) {
      this.contextDependencies = contextDependencies;
    }

    @Override
    public Context get() {
      Context context = contextDependencies.getContext();
      if (context == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return context;
    }
  }

  public static final class Builder {
    private ContextDependencies contextDependencies;

    private Builder() {
    }

    public Builder contextDependencies(ContextDependencies contextDependencies) {
      // A null argument fails here with NullPointerException.
      this.contextDependencies = Preconditions.checkNotNull(contextDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException when contextDependencies was never set.
     */
    public CashoutZeroComponent build() {
      Preconditions.checkBuilderRequirement(contextDependencies, ContextDependencies.class);
      return new CurrencyFragmentComponent(contextDependencies);
    }
  }
}
