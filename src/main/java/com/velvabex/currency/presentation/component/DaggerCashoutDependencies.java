/*
 * Combines seven separate provider objects into one
 * CashoutOrderComponent2.CashoutOrderSubcomponent, so executors, navigation, context, the
 * window-bounds observer, analytics and two repositories can all be read from a single object. The
 * only way to get an instance is through the nested builder: each setter stores one provider, and
 * build checks that all seven are present before it calls the private constructor. Each getter
 * asks its provider again on every call, caches nothing, and turns a null answer into a
 * NullPointerException. Every method that DaggerCashoutOrdersComponent calls on its dependency
 * object is implemented here.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

public final class DaggerCashoutDependencies implements CashoutOrderComponent2.CashoutOrderSubcomponent {
  /**
   * ExchangeRepositoryProvider here is the type imported from the exchange di package, not the
   * adapter of the same name nested in DaggerCashoutOrdersComponent. Each field is final and set
   * once in the constructor. CoreDependencies backs two getters, and each of the other six fields
   * backs exactly one.
   */
  private final ExchangeRepositoryProvider exchangeComponent;

  private final CoreDependencies baseComponent;

  private final ContextProvider contextComponent;

  private final WindowBoundsProvider observerComponent;

  private final NavigatorProvider navigatorComponent;

  private final RepositoryProvider transactionComponent;

  private final AnalyticsProvider analyticsComponent;

  /**
   * The constructor is private, so a fresh builder is the only route to an instance.
   */
  public static DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder builder() {
    return new DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // The executor comes from the CoreDependencies method getApiClient. getPostExecutionThread
    // below reads getApiConfig on the same object, so both executors depend on one provider.
    ThreadExecutor threadExecutor = baseComponent.getApiClient();
    // A null from the provider is rejected immediately, so no caller of this getter ever receives
    // null. The same check guards every getter in this class.
    if (threadExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return threadExecutor;
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    PostExecutionThread postExecutionThread = baseComponent.getApiConfig();
    if (postExecutionThread == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return postExecutionThread;
  }

  @Override
  public ScreenRouter getNavigator() {
    // The lookup is repeated on each call with no caching, so this returns whatever router the
    // provider gives at that moment.
    ScreenRouter navigator = navigatorComponent.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return navigator;
  }

  @Override
  public Context getContext() {
    Context context = contextComponent.getContext();
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return context;
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    WindowBoundsDispatcher activityObserver = observerComponent.windowBoundsObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return activityObserver;
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    AnalyticsKit analyticsKit = analyticsComponent.getAnalytics();
    if (analyticsKit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return analyticsKit;
  }

  @Override
  public TransactionRepository getTransactionApi() {
    TransactionRepository transactionRepository = transactionComponent.transactionRepository();
    if (transactionRepository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return transactionRepository;
  }

  @Override
  public ExchangeRepository getExchangeApi() {
    ExchangeRepository exchangeRepository = exchangeComponent.getExchangeRepository();
    if (exchangeRepository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return exchangeRepository;
  }

  /**
   * Parameter order differs from field order. All seven parameter types are distinct, so if build
   * passed them in the wrong order it would fail to compile rather than connect the wrong
   * provider.
   */
  private DaggerCashoutDependencies(ContextProvider contextComponent,
      NavigatorProvider navigatorComponent, WindowBoundsProvider observerComponent,
      CoreDependencies baseComponent, ExchangeRepositoryProvider exchangeComponent,
      RepositoryProvider transactionComponent, AnalyticsProvider analyticsComponent) {
    this.contextComponent = contextComponent;
    this.navigatorComponent = navigatorComponent;
    this.exchangeComponent = exchangeComponent;
    this.baseComponent = baseComponent;
    this.observerComponent = observerComponent;
    this.transactionComponent = transactionComponent;
    this.analyticsComponent = analyticsComponent;
  }

  public static final class DaggerCashoutDependenciesBuilder {
    /**
     * Each builder field stays null until its setter runs, and build uses that null to detect a
     * missing provider.
     */
    private ExchangeRepositoryProvider exchangeComponent;

    private CoreDependencies baseComponent;

    private ContextProvider contextComponent;

    private WindowBoundsProvider observerComponent;

    private NavigatorProvider navigatorComponent;

    private RepositoryProvider transactionComponent;

    private AnalyticsProvider analyticsComponent;

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a builder
     * field can be null only if its setter was never called. Calling a setter twice keeps the last
     * value. Every setter returns the builder, so calls can be chained in any order.
     */
    public DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder setExchangeComponent(
        ExchangeRepositoryProvider exchangeComponent) {
      this.exchangeComponent = Preconditions.checkNotNull(exchangeComponent);
      return this;
    }

    public DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder setBaseComponent(
        CoreDependencies baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder setContextComponent(
        ContextProvider contextComponent) {
      this.contextComponent = Preconditions.checkNotNull(contextComponent);
      return this;
    }

    public DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder setObserverComponent(
        WindowBoundsProvider observerComponent) {
      this.observerComponent = Preconditions.checkNotNull(observerComponent);
      return this;
    }

    public DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder setNavigatorComponent(
        NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder setTransactionComponent(
        RepositoryProvider transactionComponent) {
      this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
      return this;
    }

    public DaggerCashoutDependencies.DaggerCashoutDependenciesBuilder setAnalyticsComponent(
        AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    /**
     * The checks run in a fixed order and stop at the first gap. For example, if both context and
     * navigator are unset, the message names only ContextProvider's canonical name. Because the
     * builder keeps its state, build can be called again, and each call returns a new instance
     * that shares the same providers.
     */
    public CashoutOrderComponent2.CashoutOrderSubcomponent build() {
      if (contextComponent == null) {
        throw new IllegalStateException(ContextProvider.class.getCanonicalName() + " must be set");
      }
      if (navigatorComponent == null) {
        throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
      }
      if (observerComponent == null) {
        throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      if (exchangeComponent == null) {
        throw new IllegalStateException(ExchangeRepositoryProvider.class.getCanonicalName() + " must be set");
      }
      if (transactionComponent == null) {
        throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
      }
      if (analyticsComponent == null) {
        throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
      }
      // These arguments follow the constructor's parameter order, not the order of the setters or
      // fields.
      return new DaggerCashoutDependencies(contextComponent, navigatorComponent, observerComponent, baseComponent, exchangeComponent, transactionComponent, analyticsComponent);
    }

    private DaggerCashoutDependenciesBuilder() {
    }
  }
}
