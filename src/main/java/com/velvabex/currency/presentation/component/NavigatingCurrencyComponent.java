/*
 * Answers the six getters of CashoutSellSubcomponent by forwarding each to one of the dependency
 * objects given to the builder. The executors come from CoreDependencies, the router from
 * NavigatorProvider, the profile and transaction repositories from their providers, and the window
 * bounds dispatcher from WindowBoundsProvider. Each getter checks the result with checkNotNull, so
 * a null surfaces as NullPointerException at the call that asked for it. No result is cached, so
 * every call reaches the dependency again. The builder demands all six dependencies before it will
 * construct an instance.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.profile.repository.ProfileRepository;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

public final class NavigatingCurrencyComponent implements CashoutSellComponent.CashoutSellSubcomponent {
  private final NavigatorProvider navigatorComponent;

  private final ProfileDependencies profileDependencies;

  private final CoreDependencies baseDependencies;

  private final WindowBoundsProvider observerComponent;

  private final RepositoryProvider transactionDependencies;

  /**
   * Keeps references to the dependencies the getters read. None is called during construction, so
   * a dependency returning null only fails when its getter is first used.
   */
  private NavigatingCurrencyComponent(ContextProvider baseComponent,
      NavigatorProvider navigatorComponent, WindowBoundsProvider observerComponent,
      CoreDependencies baseDependencies, ProfileDependencies profileDependencies,
      RepositoryProvider transactionDependencies) {
    this.navigatorComponent = navigatorComponent;
    this.profileDependencies = profileDependencies;
    this.baseDependencies = baseDependencies;
    this.observerComponent = observerComponent;
    this.transactionDependencies = transactionDependencies;
  }

  /**
   * The only way to create an instance, since the constructor is private.
   */
  public static NavigatingCurrencyComponentBuilder builder() {
    return new NavigatingCurrencyComponentBuilder();
  }

  /**
   * Returns the result of CoreDependencies.getApiClient typed as ThreadExecutor; the
   * post-execution thread below comes likewise from getApiConfig.
   */
  @Override
  public ThreadExecutor getThreadExecutor() {
    return Preconditions.checkNotNull(baseDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return Preconditions.checkNotNull(baseDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileRepository getProfileApi() {
    return Preconditions.checkNotNull(profileDependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The activity observer is the WindowBoundsDispatcher returned by windowBoundsObserver.
   */
  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    return Preconditions.checkNotNull(observerComponent.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TransactionRepository getTransactionApi() {
    return Preconditions.checkNotNull(transactionDependencies.transactionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Holds each dependency until build. Setters may run in any order, and each replaces any earlier
   * value.
   */
  public static final class NavigatingCurrencyComponentBuilder {
    private ContextProvider baseComponent;

    private NavigatorProvider navigatorComponent;

    private WindowBoundsProvider observerComponent;

    private CoreDependencies baseDependencies;

    private ProfileDependencies profileDependencies;

    private RepositoryProvider transactionDependencies;

    private NavigatingCurrencyComponentBuilder() {
    }

    /**
     * Like every setter here, this fails at once with NullPointerException on null, so the later
     * build check only catches setters that were never called.
     */
    public NavigatingCurrencyComponentBuilder setBaseComponent(ContextProvider baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public NavigatingCurrencyComponentBuilder setNavigatorComponent(
        NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public NavigatingCurrencyComponentBuilder setObserverComponent(
        WindowBoundsProvider observerComponent) {
      this.observerComponent = Preconditions.checkNotNull(observerComponent);
      return this;
    }

    public NavigatingCurrencyComponentBuilder setBaseDependencies(CoreDependencies baseDependencies) {
      this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
      return this;
    }

    public NavigatingCurrencyComponentBuilder setProfileDependencies(
        ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public NavigatingCurrencyComponentBuilder setTransactionDependencies(
        RepositoryProvider transactionDependencies) {
      this.transactionDependencies = Preconditions.checkNotNull(transactionDependencies);
      return this;
    }

    /**
     * Validates the six fields in the listed order and throws IllegalStateException for the first
     * one unset. For example, it reports NavigatorProvider if setNavigatorComponent was skipped
     * while setBaseComponent ran. Only then is a new component constructed; two builds from one
     * builder yield two components sharing the same dependency objects.
     */
    public CashoutSellComponent.CashoutSellSubcomponent build() {
      Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(observerComponent, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(transactionDependencies, RepositoryProvider.class);
      return new com.velvabex.currency.presentation.component.NavigatingCurrencyComponent(baseComponent, navigatorComponent, observerComponent, baseDependencies, profileDependencies, transactionDependencies);
    }
  }
}
