/*
 * Wraps a ContextDependency as a ContextProvider: newBuilder(), setModule() and build() fix the
 * dependency, and getContext() then forwards to it on each call.
 */
package com.velvabex.base.di.component;

import android.content.Context;

import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.contract.ContextProvider;

import dagger.internal.Preconditions;

public final class ContextComponent implements ContextProvider {
  private final ContextDependency module;

  public static ContextComponent.Builder newBuilder() {
    return new ContextComponent.Builder();
  }

  @Override
  public Context getContext() {
    // A null Context from the dependency becomes a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  private ContextComponent(ContextDependency module) {
    this.module = module;
  }

  public static final class Builder {
    private ContextDependency module;

    private Builder() {
    }

    public ContextComponent.Builder setModule(ContextDependency module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if setModule was never called; setModule itself already rejects
     * null.
     */
    public ContextProvider build() {
      Preconditions.checkBuilderRequirement(module, ContextDependency.class);
      return new ContextComponent(module);
    }
  }
}
