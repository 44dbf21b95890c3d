/*
 * Supplies CashoutSuccessFragment and CashoutCancelSuccessController with presenters, observer and
 * navigator from one ContextTransactionDependencies object, and also gives the fragment a lazy
 * DialogHelper. initialize builds two chains. In the first, adapters for the transaction
 * repository and executors feed the OrderPayment factory, which feeds CurrencyTransactionFactory
 * to make the CancelCashoutPresenter. In the second, a Context adapter feeds ContextFactory for
 * the DialogHelper. Both presenter providers are memoized with DoubleCheck, so within one
 * component every fragment shares one presenter and every controller shares another, while the
 * observer and navigator are read from the dependencies on each inject.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.currency.presentation.contract.CurrencyTransactionPresenterContract;
import com.velvabex.currency.presentation.contract.CurrencyTransferView;
import com.velvabex.currency.presentation.dependencies.ContextTransactionDependencies;
import com.velvabex.currency.presentation.presenter.CancelCashoutPresenter;
import com.velvabex.currency.presentation.presenter.CurrencyStateFactory;
import com.velvabex.currency.presentation.presenter.CurrencyTransactionFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutCancelSuccessController;
import com.velvabex.currency.presentation.dominim.cashout.NavigatorMembersInjector2;
import com.velvabex.currency.presentation.dominim.cashout.CashoutSuccessFragment;
import com.velvabex.currency.presentation.dominim.cashout.NavigatorProviderMembersInjector;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.OrderPayment;
import com.velvabex.transaction.usecase.TransactionBaseAltFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CurrencyInjectorComponent implements CashoutSuccessComponent {
  private Provider<TransactionRepository> transactionApiProvider;

  private Provider<ThreadExecutor> primaryBaseProvider;

  private Provider<PostExecutionThread> secondaryBaseProvider;

  private Provider<OrderPayment> transactionPresenterFactory;

  private Provider<CancelCashoutPresenter> transactionPresenterProvider;

  /**
   * Memoized CancelCashoutPresenter, handed out under its CurrencyTransferView contract.
   */
  private Provider<CurrencyTransferView> transactionAdapterProvider;

  private Provider<Context> contextProvider;

  /**
   * Not memoized here; caching happens per fragment through the DoubleCheck.lazy wrapper built in
   * injectTransactionView.
   */
  private Provider<DialogHelper> contextHolderProvider;

  /**
   * Memoized presenter from CurrencyStateFactory. That factory takes no inputs, so this chain
   * never touches the dependencies.
   */
  private Provider<CurrencyTransactionPresenterContract> sellersAdapterProvider;

  private final ContextTransactionDependencies component;

  private CurrencyInjectorComponent(ContextTransactionDependencies component) {
    this.component = component;
    // initialize has to finish before any inject, since both inject helpers call get on the
    // memoized providers.
    initialize(component);
  }

  public static CurrencyInjectorComponentBuilder builder() {
    return new CurrencyInjectorComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextTransactionDependencies component) {
    this.transactionApiProvider = new CurrencyInjectorComponent.TransactionApiProvider(component);
    this.primaryBaseProvider = new CurrencyInjectorComponent.PrimaryBaseProvider(component);
    this.secondaryBaseProvider = new CurrencyInjectorComponent.SecondaryBaseProvider(component);
    this.transactionPresenterFactory =
        TransactionBaseAltFactory.create(this.transactionApiProvider, this.primaryBaseProvider, this.secondaryBaseProvider);
    this.transactionPresenterProvider = CurrencyTransactionFactory.create(this.transactionPresenterFactory);
    // presenters are exposed through their view contracts, hence the raw providers
    this.transactionAdapterProvider = DoubleCheck.provider((Provider) this.transactionPresenterProvider);
    this.contextProvider = new CurrencyInjectorComponent.ContextProvider(component);
    this.contextHolderProvider = ContextFactory.create(this.contextProvider);
    this.sellersAdapterProvider = DoubleCheck.provider((Provider) CurrencyStateFactory.create());
  }

  /**
   * Sets the presenter first, then the observer and navigator (each checked with checkNotNull),
   * and finally a new Lazy DialogHelper. The Lazy resolves the Context only when the fragment
   * first calls get and then keeps that helper, so a fragment that never needs a dialog never
   * reads the Context. A null observer or navigator throws NullPointerException, leaving the
   * fragment with only the presenter set.
   */
  private CashoutSuccessFragment injectTransactionView(CashoutSuccessFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, transactionAdapterProvider.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.getActivityObserver(), "Cannot return null from a non-@Nullable component method"));
    NavigatorProviderMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    NavigatorProviderMembersInjector.injectProvider(instance, DoubleCheck.lazy(contextHolderProvider));
    return instance;
  }

  /**
   * Same pattern as injectTransactionView minus the DialogHelper. The controller receives the
   * CurrencyStateFactory presenter, never the CancelCashoutPresenter.
   */
  private CashoutCancelSuccessController injectSellersView(CashoutCancelSuccessController instance) {
    BaseFragmentInjector.injectPresenter(instance, sellersAdapterProvider.get());
    ObserverInjector.injectObserver(instance, Preconditions.checkNotNull(component.getActivityObserver(), "Cannot return null from a non-@Nullable component method"));
    NavigatorMembersInjector2.injectNavigator(instance, Preconditions.checkNotNull(component.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The overload is chosen by the argument's static type; both overloads mutate their argument in
   * place.
   */
  @Override
  public void inject(CashoutSuccessFragment fragment) {
    injectTransactionView(fragment);
  }

  @Override
  public void inject(CashoutCancelSuccessController controller) {
    injectSellersView(controller);
  }

  public static final class CurrencyInjectorComponentBuilder {
    private ContextTransactionDependencies component;

    private CurrencyInjectorComponentBuilder() {
    }

    /**
     * Null is rejected at once; a later call replaces the earlier value.
     */
    public CurrencyInjectorComponentBuilder setComponent(ContextTransactionDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if setComponent was never called. Each build gives a new
     * component with its own two presenter caches.
     */
    public CashoutSuccessComponent build() {
      Preconditions.checkBuilderRequirement(component, ContextTransactionDependencies.class);
      return new com.velvabex.currency.presentation.component.CurrencyInjectorComponent(component);
    }
  }

  /**
   * Reads the Context from the dependencies on every get; ContextFactory wraps this provider to
   * build the DialogHelper.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ContextTransactionDependencies component;

    ContextProvider(ContextTransactionDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * As with the context adapter, each get asks the dependencies again, with no caching.
   */
  private static class PrimaryBaseProvider implements Provider<ThreadExecutor> {
    private final ContextTransactionDependencies baseDependencies;

    PrimaryBaseProvider(ContextTransactionDependencies baseDependencies) {
      this.baseDependencies = baseDependencies;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(baseDependencies.getThreadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SecondaryBaseProvider implements Provider<PostExecutionThread> {
    private final ContextTransactionDependencies baseDependencies;

    SecondaryBaseProvider(ContextTransactionDependencies baseDependencies) {
      this.baseDependencies = baseDependencies;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(baseDependencies.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionApiProvider implements Provider<TransactionRepository> {
    private final ContextTransactionDependencies component;

    TransactionApiProvider(ContextTransactionDependencies component) {
      this.component = component;
    }

    @Override
    public TransactionRepository get() {
      return Preconditions.checkNotNull(component.getTransactionApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
