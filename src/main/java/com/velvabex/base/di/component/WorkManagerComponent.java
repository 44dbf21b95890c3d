/*
 * Creates a single WorkManager from a ContextProvider, such as the one ContextComponent builds.
 * The Builder stores the provider, and the constructor wraps it in ContextAdapter. DoubleCheck
 * then asks WorkManagerFactory for the WorkManager on the first getWorkManager() call and returns
 * that same object afterwards.
 */
package com.velvabex.base.di.component;

import android.content.Context;

import androidx.work.WorkManager;

import com.velvabex.base.di.contract.ContextProvider;
import com.velvabex.base.di.core.WorkManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerComponent implements SessionFactory {
  private Provider<Context> contextProvider;

  private Provider<WorkManager> workManagerProvider;

  public static WorkManagerComponent.Builder newBuilder() {
    return new WorkManagerComponent.Builder();
  }

  @Override
  public WorkManager getWorkManager() {
    return workManagerProvider.get();
  }

  private WorkManagerComponent(ContextProvider module) {
    initialize(module);
  }

  /**
   * contextProvider must exist before WorkManagerFactory.create receives it.
   */
  private void initialize(ContextProvider module) {
    this.contextProvider = new ContextAdapter(module);
    this.workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(contextProvider));
  }

  public static final class Builder {
    private ContextProvider module;

    private Builder() {
    }

    public Builder setModule(ContextProvider module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Requires setModule; otherwise throws IllegalStateException naming ContextProvider.
     */
    public SessionFactory build() {
      Preconditions.checkBuilderRequirement(module, ContextProvider.class);
      return new WorkManagerComponent(module);
    }
  }

  private static class ContextAdapter implements Provider<Context> {
    private final ContextProvider module;

    ContextAdapter(ContextProvider module) {
      this.module = module;
    }

    @Override
    public Context get() {
      // Reads the Context from ContextProvider on each get() and throws NullPointerException
      // instead of passing null to the factory.
      return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
