/*
 * Builds the presenter and the other members of a DominimCashoutOrdersFragment from a single
 * AnalyticsDependencies object. initialize connects a chain of providers. Five small adapters read
 * executors, repositories and context from that object. Two factory-made use cases combine them.
 * ExchangeCurrencyFactory joins the use cases with a CurrencyModelFactory mapper into a presenter
 * provider, and DoubleCheck caches that presenter per component instance. inject then puts the
 * presenter, observer, router, a new controller, a lazy DialogHelper and the analytics kit into
 * the fragment, and build requires the dependency object.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.ContextFactory;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.currency.presentation.contract.CurrencySwapView;
import com.velvabex.currency.presentation.dependencies.AnalyticsDependencies;
import com.velvabex.currency.presentation.mapper.CurrencyModelFactory;
import com.velvabex.currency.presentation.presenter.CashoutOrdersPresenter;
import com.velvabex.currency.presentation.presenter.ExchangeCurrencyFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutOrdersMembersInjector;
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutOrdersFragment;
import com.velvabex.currency.presentation.view.adapter.DominimCashoutOrdersController;
import com.velvabex.exchange.factory.GetExchangeOrdersUseCase;
import com.velvabex.exchange.factory.SessionFactory;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.transaction.repository2.TransactionRepository;
import com.velvabex.transaction.usecase.OrderPayment;
import com.velvabex.transaction.usecase.TransactionBaseAltFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCashoutOrdersComponent implements CashoutOrderComponent2 {
  /**
   * Both use-case factories below receive this same adapter, so the exchange and transaction use
   * cases get their ThreadExecutor through one path. sessionConfigProvider is shared the same way
   * for PostExecutionThread.
   */
  private Provider<ThreadExecutor> featureConfigProvider;

  private Provider<PostExecutionThread> sessionConfigProvider;

  private Provider<ExchangeRepository> exchangeRepositoryProvider;

  private Provider<GetExchangeOrdersUseCase> exchangeUseCaseProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  private Provider<OrderPayment> transactionUseCaseProvider;

  private Provider<CashoutOrdersPresenter> cashoutPresenterFactory;

  /**
   * This is the cached form of cashoutPresenterFactory. Its first get builds the presenter, and
   * every later get, for any fragment this component injects, returns that same instance.
   */
  private Provider<CurrencySwapView> cashoutViewModelProvider;

  private Provider<Context> contextProvider;

  private Provider<DialogHelper> resourceProvider;

  /**
   * This field serves the direct lookups in injectFragment. The adapters created in initialize
   * each hold their own reference to the same object.
   */
  private final AnalyticsDependencies component;

  public static DaggerCashoutOrdersComponent.DaggerCashoutOrdersComponentBuilder builder() {
    return new DaggerCashoutOrdersComponent.DaggerCashoutOrdersComponentBuilder();
  }

  private DominimCashoutOrdersFragment injectFragment(
      DominimCashoutOrdersFragment instance) {
    // The adapters assigned in initialize only store the dependency object. This first get is
    // therefore the earliest point at which the repository and executor lookups can run, so a null
    // there shows up during the first inject rather than at build.
    BaseFragmentInjector.injectPresenter(instance, cashoutViewModelProvider.get());

    WindowBoundsDispatcher activityObserver = component.getActivityObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The observer is checked for null before it is stored, so a failure here leaves only the
    // presenter set on the fragment.
    ObserverInjector.injectObserver(instance, activityObserver);

    ScreenRouter navigator = component.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CashoutOrdersMembersInjector.injectNavigator(instance, navigator);

    // A new controller is created on every inject, so unlike the presenter, no two fragments share
    // one.
    CashoutOrdersMembersInjector.injectController(instance, new DominimCashoutOrdersController());

    // DoubleCheck.lazy postpones the DialogHelper: its provider, and the context lookup behind it,
    // runs only when the fragment first calls get, and later calls on that Lazy return the same
    // value.
    CashoutOrdersMembersInjector.injectProvider(instance, DoubleCheck.lazy(resourceProvider));

    // Analytics is set last, so any earlier NullPointerException leaves this field unset on the
    // fragment.
    AnalyticsKit analyticsKit = component.getAnalyticsKit();
    if (analyticsKit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CashoutOrdersMembersInjector.injectAnalytics(instance, analyticsKit);
    return instance;
  }

  private DaggerCashoutOrdersComponent(AnalyticsDependencies component) {
    this.component = component;
    initialize(component);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AnalyticsDependencies component) {
    // Order matters: every provider handed to a factory must already be assigned, or the factory
    // would receive null. The two executor adapters and the exchange repository adapter come
    // before SessionFactory, and the transaction repository adapter comes before
    // TransactionBaseAltFactory.
    this.featureConfigProvider = new FeatureConfigProvider(component);
    this.sessionConfigProvider = new SessionConfigProvider(component);
    this.exchangeRepositoryProvider = new ExchangeRepositoryProvider(component);
    this.exchangeUseCaseProvider = SessionFactory.create(featureConfigProvider, sessionConfigProvider, exchangeRepositoryProvider);
    this.transactionRepositoryProvider = new TransactionRepositoryProvider(component);
    this.transactionUseCaseProvider = TransactionBaseAltFactory.create(transactionRepositoryProvider, featureConfigProvider, sessionConfigProvider);
    // CurrencyModelFactory.create takes no arguments, so it is created inline between the two
    // use-case providers.
    this.cashoutPresenterFactory = ExchangeCurrencyFactory.create(exchangeUseCaseProvider, CurrencyModelFactory.create(), transactionUseCaseProvider);
    // The raw cast adapts Provider<CashoutOrdersPresenter> to Provider<CurrencySwapView>, which is
    // why this method suppresses unchecked warnings. DoubleCheck then makes the provider return a
    // single cached instance.
    this.cashoutViewModelProvider = DoubleCheck.provider((Provider) cashoutPresenterFactory);
    // The context adapter and the DialogHelper provider are assigned last because only
    // injectFragment uses them, and only through the lazy wrapper.
    this.contextProvider = new ContextProvider(component);
    this.resourceProvider = ContextFactory.create(contextProvider);
  }

  @Override
  public void inject(DominimCashoutOrdersFragment fragment) {
    injectFragment(fragment);
  }

  public static final class DaggerCashoutOrdersComponentBuilder {
    private AnalyticsDependencies component;

    public DaggerCashoutOrdersComponent.DaggerCashoutOrdersComponentBuilder setComponent(
        AnalyticsDependencies component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public CashoutOrderComponent2 build() {
      // setComponent already refuses null, so this catches only a builder whose setter was never
      // called.
      if (component == null) {
        throw new IllegalStateException(AnalyticsDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerCashoutOrdersComponent(component);
    }

    private DaggerCashoutOrdersComponentBuilder() {
    }
  }

  /**
   * Each nested adapter turns one AnalyticsDependencies getter into a Provider. It calls that
   * getter on every get, with no caching, and throws NullPointerException if the result is null.
   */
  private static class FeatureConfigProvider implements Provider<ThreadExecutor> {
    private final AnalyticsDependencies component;

    FeatureConfigProvider(AnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor threadExecutor = component.getThreadExecutor();
      if (threadExecutor == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return threadExecutor;
    }
  }

  private static class SessionConfigProvider implements Provider<PostExecutionThread> {
    private final AnalyticsDependencies component;

    SessionConfigProvider(AnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread postExecutionThread = component.getPostExecutionThread();
      if (postExecutionThread == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return postExecutionThread;
    }
  }

  private static class ExchangeRepositoryProvider implements Provider<ExchangeRepository> {
    private final AnalyticsDependencies component;

    ExchangeRepositoryProvider(AnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public ExchangeRepository get() {
      ExchangeRepository exchangeRepository = component.getExchangeApi();
      if (exchangeRepository == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return exchangeRepository;
    }
  }

  private static class TransactionRepositoryProvider implements Provider<TransactionRepository> {
    private final AnalyticsDependencies component;

    TransactionRepositoryProvider(AnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public TransactionRepository get() {
      TransactionRepository transactionRepository = component.getTransactionApi();
      if (transactionRepository == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return transactionRepository;
    }
  }

  /**
   * This class, like the nested ExchangeRepositoryProvider, has the same simple name as a type
   * that DaggerCashoutDependencies imports. Inside this class the name refers to the nested
   * adapter, which shadows that other type.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AnalyticsDependencies component;

    ContextProvider(AnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context context = component.getContext();
      if (context == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return context;
    }
  }
}
