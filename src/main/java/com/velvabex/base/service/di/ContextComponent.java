/*
 * Dagger component that bridges a ContextProvider dependency into BranchComponent.ContextComponent
 * and exposes only a Context.
 */
package com.velvabex.base.service.di;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;

import dagger.internal.Preconditions;

/**
 * Adapts a ContextProvider to BranchComponent.ContextComponent without caching; each getContext call goes back to
 * the source.
 */
public final class ContextComponent implements BranchComponent.ContextComponent {
  private final ContextProvider component;

  private ContextComponent(ContextProvider component) {
    this.component = component;
  }

  public static ContextComponentBuilder builder() {
    return new ContextComponentBuilder();
  }

  @Override
  public Context getContext() {
    // A null from the source throws NullPointerException here, on each call that returns it,
    // instead of reaching callers.
    Context provided = component.getContext();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  public static final class ContextComponentBuilder {
    private ContextProvider component;

    private ContextComponentBuilder() {
    }

    /**
     * Null is rejected immediately, and build throws IllegalStateException if no ContextProvider
     * was set, so every built component has a source.
     */
    public ContextComponentBuilder setComponent(ContextProvider component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public BranchComponent.ContextComponent build() {
      Preconditions.checkBuilderRequirement(component, ContextProvider.class);
      return new ContextComponent(component);
    }
  }
}
