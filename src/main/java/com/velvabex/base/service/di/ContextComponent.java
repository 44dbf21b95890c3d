package com.velvabex.base.service.di;

import android.content.Context;

import com.velvabex.base.app.di.context.ContextSource;

import dagger.internal.Preconditions;

/**
 * Adapts a ContextSource to ContextDependencies without caching; each getContext call goes back to
 * the source.
 */
public final class ContextComponent implements BranchComponent.ContextDependencies {
  private final ContextSource component;

  private ContextComponent(ContextSource component) {
    this.component = component;
  }

  public static ContextComponentBuilder builder() {
    return new ContextComponentBuilder();
  }

  @Override
  public Context getContext() {
    Context provided = component.getContext();
    // A null context throws NullPointerException here instead of being passed on to dependent
    // components.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  public static final class ContextComponentBuilder {
    private ContextSource component;

    private ContextComponentBuilder() {
    }

    public ContextComponentBuilder setComponent(ContextSource component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public BranchComponent.ContextDependencies build() {
      Preconditions.checkBuilderRequirement(component, ContextSource.class);
      return new ContextComponent(component);
    }
  }
}
