/*
 * Injects a CashoutOrderView with a presenter, a WindowBoundsDispatcher and a ScreenRouter, all
 * taken from one ExchangeDependencies. initialize turns the thread executor, post-execution thread
 * and exchange repository into providers. RepositoryFactory combines them into a
 * GetExchangeOrderUseCase provider, CurrencyExchangeFactory builds the presenter from that, and
 * DoubleCheck caches the presenter. The observer and router are not held in providers; injectView
 * reads them from ExchangeDependencies on each injection.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.base.presentation.view.mvp.ObserverInjector;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.currency.presentation.contract.CurrencyDetailPresenterContract;
import com.velvabex.currency.presentation.dependencies.ExchangeDependencies;
import com.velvabex.currency.presentation.presenter.CashoutStatusPresenter;
import com.velvabex.currency.presentation.presenter.CurrencyExchangeFactory;
import com.velvabex.currency.presentation.dominim.cashout.CashoutOrderView;
import com.velvabex.currency.presentation.dominim.cashout.NavigatorMembersInjector;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.exchange.factory.GetExchangeOrderUseCase;
import com.velvabex.exchange.factory.RepositoryFactory;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeComponent implements CashoutOrderComponent {
  /**
   * Held for the direct observer and router lookups in injectView, alongside the references kept
   * by the provider adapters.
   */
  private final ExchangeDependencies component;

  private Provider<ThreadExecutor> eventBusProvider;

  private Provider<PostExecutionThread> analyticsProvider;

  private Provider<ExchangeRepository> exchangeProvider;

  private Provider<GetExchangeOrderUseCase> exchangeRepository;

  private Provider<CashoutStatusPresenter> exchangeModule;

  private Provider<CurrencyDetailPresenterContract> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets members in a fixed order: presenter, observer, then router. If the observer or router
   * lookup returns null, NullPointerException is thrown after the earlier members were assigned,
   * leaving the view partly injected.
   */
  private CashoutOrderView injectView(CashoutOrderView instance) {
    BaseFragmentInjector.inject(instance, presenterProvider.get());
    WindowBoundsDispatcher activityObserver = component.getActivityObserver();
    if (activityObserver == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    ObserverInjector.inject(instance, activityObserver);
    ScreenRouter router = component.getNavigator();
    if (router == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    NavigatorMembersInjector.injectNavigator(instance, router);
    return instance;
  }

  /**
   * The dependencies are stored before initialize runs, and initialize takes them as an argument
   * rather than reading the field.
   */
  private ExchangeComponent(ExchangeDependencies component) {
    this.component = component;
    initialize(component);
  }

  private void initialize(final ExchangeDependencies component) {
    this.eventBusProvider = new EventBusProvider(component);
    this.analyticsProvider = new AnalyticsProvider(component);
    this.exchangeProvider = new ExchangeRateProvider(component);
    // The three inputs must be assigned above this call, because the factory receives the provider
    // references as they stand at this point.
    this.exchangeRepository = RepositoryFactory.create(eventBusProvider, analyticsProvider, exchangeProvider);
    this.exchangeModule = CurrencyExchangeFactory.create(exchangeRepository);
    // the presenter is exposed through its contract type
    this.presenterProvider = DoubleCheck.provider((Provider) this.exchangeModule);
  }

  @Override
  public void inject(CashoutOrderView view) {
    injectView(view);
  }

  /**
   * Reads the exchange repository on every get with no caching and turns null into a
   * NullPointerException. The two adapters below follow the same pattern for the post-execution
   * thread and the thread executor.
   */
  private static class ExchangeRateProvider implements Provider<ExchangeRepository> {
    private final ExchangeDependencies component;

    ExchangeRateProvider(ExchangeDependencies component) {
      this.component = component;
    }

    @Override
    public ExchangeRepository get() {
      ExchangeRepository exchangeRepository = component.getExchangeApi();
      if (exchangeRepository == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return exchangeRepository;
    }
  }

  private static class AnalyticsProvider implements Provider<PostExecutionThread> {
    private final ExchangeDependencies component;

    AnalyticsProvider(ExchangeDependencies component) {
      this.component = component;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread postExecutionThread = component.getPostExecutionThread();
      if (postExecutionThread == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return postExecutionThread;
    }
  }

  private static class EventBusProvider implements Provider<ThreadExecutor> {
    private final ExchangeDependencies component;

    EventBusProvider(ExchangeDependencies component) {
      this.component = component;
    }

    @Override
    public ThreadExecutor get() {
      ThreadExecutor threadExecutor = component.getThreadExecutor();
      if (threadExecutor == null)
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      return threadExecutor;
    }
  }

  public static final class Builder {
    private ExchangeDependencies component;

    private Builder() {
    }

    public Builder component(ExchangeDependencies component) {
      // Rejects null at once with NullPointerException.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if component was never set; each build wires a fresh graph with
     * its own cached presenter.
     */
    public CashoutOrderComponent build() {
      Preconditions.checkBuilderRequirement(component, ExchangeDependencies.class);
      return new ExchangeComponent(component);
    }
  }
}
