/*
 * Assembles the cashout-order subcomponent from four dependency objects and exposes five objects
 * taken from them. No getter caches anything: each one asks the matching dependency on every call
 * and null-checks the answer. A dependency that returns null therefore fails right at the getter
 * instead of inside a later consumer. The nested Builder collects the four dependencies and
 * rejects nulls as they are set. Its build() refuses to construct until all four are present.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.exchange.repository.ExchangeRepository;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

public final class CurrencyAppComponent implements CashoutOrderComponent.CashoutOrderSubcomponent {
  /**
   * Source of getNavigator; each of the other three fields backs the getter that reads it, and all
   * four are fixed once at construction.
   */
  private final NavigatorProvider navigatorDeps;

  private final CoreDependencies baseDeps;

  private final ExchangeRepositoryProvider exchangeDeps;

  private final WindowBoundsProvider presentationDeps;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked
   * every argument for null.
   */
  private CurrencyAppComponent(
      NavigatorProvider navigatorDeps,
      CoreDependencies baseDeps,
      ExchangeRepositoryProvider exchangeDeps,
      WindowBoundsProvider presentationDeps) {
    this.navigatorDeps = navigatorDeps;
    this.baseDeps = baseDeps;
    this.exchangeDeps = exchangeDeps;
    this.presentationDeps = presentationDeps;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // Both executor getters read the same CoreDependencies object: this one calls getApiClient,
    // and getPostExecutionThread calls getApiConfig.
    ThreadExecutor threadExecutor = baseDeps.getApiClient();
    // Throws NullPointerException with this message if the dependency yields null; the same guard
    // follows every delegated getter in this class.
    Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
    return threadExecutor;
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    PostExecutionThread postExecutionThread = baseDeps.getApiConfig();
    Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
    return postExecutionThread;
  }

  @Override
  public ScreenRouter getNavigator() {
    ScreenRouter navigator = navigatorDeps.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    return navigator;
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    WindowBoundsDispatcher observer = presentationDeps.windowBoundsObserver();
    Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable component method");
    return observer;
  }

  @Override
  public ExchangeRepository getExchangeApi() {
    ExchangeRepository exchangeRepository = exchangeDeps.getExchangeRepository();
    Preconditions.checkNotNull(exchangeRepository, "Cannot return null from a non-@Nullable component method");
    return exchangeRepository;
  }

  /**
   * Mutable collector: setters may be called in any order and more than once, and the last value
   * set wins.
   */
  public static final class Builder {
    private NavigatorProvider navigatorDeps;

    private CoreDependencies baseDeps;

    private ExchangeRepositoryProvider exchangeDeps;

    private WindowBoundsProvider presentationDeps;

    private Builder() {}

    public Builder setNavigatorDeps(NavigatorProvider navigatorProvider) {
      // A null argument throws NullPointerException here, so a builder field is null only while
      // its setter has not been called.
      navigatorDeps = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder setBaseDeps(CoreDependencies coreDependencies) {
      baseDeps = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder setExchangeDeps(ExchangeRepositoryProvider exchangeRepositoryProvider) {
      exchangeDeps = Preconditions.checkNotNull(exchangeRepositoryProvider);
      return this;
    }

    public Builder setPresentationDeps(WindowBoundsProvider windowBoundsProvider) {
      presentationDeps = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    public CashoutOrderComponent.CashoutOrderSubcomponent build() {
      // Checked in this order, so a builder missing both navigator and exchange dependencies
      // reports the NavigatorProvider one first, as an IllegalStateException.
      Preconditions.checkBuilderRequirement(navigatorDeps, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(baseDeps, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(exchangeDeps, ExchangeRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(presentationDeps, WindowBoundsProvider.class);
      return new CurrencyAppComponent(navigatorDeps, baseDeps, exchangeDeps, presentationDeps);
    }
  }
}
