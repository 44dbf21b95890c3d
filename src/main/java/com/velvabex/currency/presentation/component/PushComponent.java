/*
 * Adapts four separate sources into one object implementing CashoutSuspendedComponent.Builder,
 * which exposes a thread executor, post-execution thread, Context, AnalyticsKit and push
 * repository. Each getter forwards to one stored source on every call, without caching, and
 * replaces a null result with a NullPointerException. The nested Builder requires all four sources
 * before build returns, and the built object keeps them for its lifetime.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.push.dependencies.PushDependencies;
import com.velvabex.push.domain.PushRepository;

import dagger.internal.Preconditions;

public final class PushComponent implements CashoutSuspendedComponent.Builder {
  private final ContextProvider baseComponent;

  private final CoreDependencies coreComponent;

  private final PushDependencies pushComponent;

  private final AnalyticsProvider analyticsComponent;

  /**
   * Callers set all four sources in any order, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // Served by CoreDependencies.getApiClient, whose result is returned as the ThreadExecutor.
    ThreadExecutor threadExecutor = coreComponent.getApiClient();
    if (threadExecutor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return threadExecutor;
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    // Served by CoreDependencies.getApiConfig, whose result is returned as the
    // PostExecutionThread.
    PostExecutionThread postExecutionThread = coreComponent.getApiConfig();
    if (postExecutionThread == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return postExecutionThread;
  }

  @Override
  public Context getContext() {
    // The Context comes from the ContextProvider, a separate source from the CoreDependencies that
    // supply both executors.
    Context context = baseComponent.getContext();
    if (context == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return context;
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    // The analytics source is consulted only here; no other getter reads it.
    AnalyticsKit analyticsKit = analyticsComponent.getAnalytics();
    if (analyticsKit == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return analyticsKit;
  }

  @Override
  public PushRepository getPushApi() {
    PushRepository pushRepository = pushComponent.getPushApi();
    if (pushRepository == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return pushRepository;
  }

  /**
   * Parameter order differs from field declaration order; the Builder passes core, base, push and
   * analytics in that order to match this signature.
   */
  private PushComponent(CoreDependencies coreComponent, ContextProvider baseComponent,
      PushDependencies pushComponent, AnalyticsProvider analyticsComponent) {
    this.coreComponent = coreComponent;
    this.baseComponent = baseComponent;
    this.pushComponent = pushComponent;
    this.analyticsComponent = analyticsComponent;
  }

  public static final class Builder {
    private CoreDependencies coreComponent;

    private ContextProvider baseComponent;

    private PushDependencies pushComponent;

    private AnalyticsProvider analyticsComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreDependencies coreComponent) {
      // Null arguments throw NullPointerException here rather than at build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder baseComponent(ContextProvider baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder pushComponent(PushDependencies pushComponent) {
      this.pushComponent = Preconditions.checkNotNull(pushComponent);
      return this;
    }

    public Builder analyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    /**
     * Sources are checked in the order core, base, push, analytics, and the first unset one throws
     * IllegalStateException naming its type.
     */
    public CashoutSuspendedComponent.Builder build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
      Preconditions.checkBuilderRequirement(pushComponent, PushDependencies.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      return new PushComponent(coreComponent, baseComponent, pushComponent, analyticsComponent);
    }
  }
}
