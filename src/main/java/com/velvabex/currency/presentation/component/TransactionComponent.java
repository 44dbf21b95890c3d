/*
 * Combines five sources into one object implementing CashoutSuccessComponent.Builder. It exposes a
 * thread executor, post-execution thread, ScreenRouter, Context, WindowBoundsDispatcher and
 * transaction repository. Each getter forwards to one stored source on every call, with no
 * caching, and turns a null result into a NullPointerException so a missing value fails at the
 * getter. The nested Builder takes six values, ProfileDependencies among them, and build demands
 * all six before constructing.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;
import com.velvabex.transaction.di.RepositoryProvider;
import com.velvabex.transaction.repository2.TransactionRepository;

import dagger.internal.Preconditions;

public final class TransactionComponent implements CashoutSuccessComponent.Builder {
  /**
   * The six getters draw on these five fields; coreComponent alone serves two of them.
   */
  private final ContextProvider baseComponent;

  private final NavigatorProvider navigatorComponent;

  private final WindowBoundsProvider presentationComponent;

  private final CoreDependencies coreComponent;

  private final RepositoryProvider transactionComponent;

  /**
   * Callers start here, set all six values in any order and then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // The executor comes from CoreDependencies.getApiClient and is returned as the ThreadExecutor.
    ThreadExecutor threadExecutor = coreComponent.getApiClient();
    if (threadExecutor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return threadExecutor;
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    // Likewise served by CoreDependencies, through getApiConfig.
    PostExecutionThread postExecutionThread = coreComponent.getApiConfig();
    if (postExecutionThread == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return postExecutionThread;
  }

  @Override
  public ScreenRouter getNavigator() {
    // Navigation comes from its own NavigatorProvider source, not from CoreDependencies.
    ScreenRouter navigator = navigatorComponent.getNavigator();
    if (navigator == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return navigator;
  }

  @Override
  public Context getContext() {
    // The Context is read from the ContextProvider, separate from the CoreDependencies that supply
    // both executors.
    Context context = baseComponent.getContext();
    if (context == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return context;
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    WindowBoundsDispatcher windowBoundsObserver = presentationComponent.windowBoundsObserver();
    // As with the other getters, null throws at once rather than giving consumers a missing
    // observer.
    if (windowBoundsObserver == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return windowBoundsObserver;
  }

  @Override
  public TransactionRepository getTransactionApi() {
    TransactionRepository transactionRepository = transactionComponent.transactionRepository();
    if (transactionRepository == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return transactionRepository;
  }

  /**
   * Takes the six values in the same order build passes them; the field assignments below follow a
   * different order, which has no effect because they are independent.
   */
  private TransactionComponent(ContextProvider baseComponent,
      NavigatorProvider navigatorComponent, WindowBoundsProvider presentationComponent,
      CoreDependencies coreComponent, ProfileDependencies profileDependencies,
      RepositoryProvider transactionComponent) {
    this.baseComponent = baseComponent;
    this.navigatorComponent = navigatorComponent;
    this.coreComponent = coreComponent;
    this.presentationComponent = presentationComponent;
    this.transactionComponent = transactionComponent;
  }

  public static final class Builder {
    private ContextProvider baseComponent;

    private NavigatorProvider navigatorComponent;

    private WindowBoundsProvider presentationComponent;

    private CoreDependencies coreComponent;

    private ProfileDependencies profileDependencies;

    private RepositoryProvider transactionComponent;

    private Builder() {
    }

    public Builder baseComponent(ContextProvider baseComponent) {
      // Every setter rejects null at once with NullPointerException and returns this for chaining;
      // calling a setter twice keeps the later value.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder navigatorComponent(NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public Builder presentationComponent(WindowBoundsProvider presentationComponent) {
      this.presentationComponent = Preconditions.checkNotNull(presentationComponent);
      return this;
    }

    public Builder coreComponent(CoreDependencies coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    public Builder transactionComponent(RepositoryProvider transactionComponent) {
      this.transactionComponent = Preconditions.checkNotNull(transactionComponent);
      return this;
    }

    /**
     * Checks run in the order base, navigator, presentation, core, profile, transaction, and the
     * first unset value throws IllegalStateException naming its type. ProfileDependencies must
     * therefore be supplied for build to succeed.
     */
    public CashoutSuccessComponent.Builder build() {
      Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(presentationComponent, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(transactionComponent, RepositoryProvider.class);
      return new TransactionComponent(baseComponent, navigatorComponent, presentationComponent, coreComponent, profileDependencies, transactionComponent);
    }
  }
}
