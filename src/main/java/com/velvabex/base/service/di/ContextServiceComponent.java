/*
 * Dagger component implementing BranchComponent that turns a ContextHolder into a single
 * ShareLinkHelper. A private adapter reads the holder's Context on demand with a null check.
 * AppServiceFactory builds the helper from it under DoubleCheck, so the Context is read only when
 * the helper is first requested and the helper is then reused.
 */
package com.velvabex.base.service.di;

import android.content.Context;

import com.velvabex.base.service.AppServiceFactory;
import com.velvabex.base.service.ShareLinkHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextServiceComponent implements BranchComponent {
  private Provider<Context> contextProvider;

  private Provider<ShareLinkHelper> serviceProvider;

  private ContextServiceComponent(ContextHolder component) {
    initialize(component);
  }

  public static ContextServiceComponentBuilder builder() {
    return new ContextServiceComponentBuilder();
  }

  private void initialize(final ContextHolder component) {
    this.contextProvider = new ContextProvider(component);
    // contextProvider must be assigned first because AppServiceFactory.of stores that provider.
    this.serviceProvider = DoubleCheck.provider(AppServiceFactory.of(contextProvider));
  }

  @Override
  public ShareLinkHelper getShareLinkHelper() {
    return serviceProvider.get();
  }

  public static final class ContextServiceComponentBuilder {
    private ContextHolder component;

    private ContextServiceComponentBuilder() {
    }

    public ContextServiceComponentBuilder setComponent(ContextHolder component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public BranchComponent build() {
      // Throws IllegalStateException if setComponent was never called; each build gets its own
      // ShareLinkHelper.
      Preconditions.checkBuilderRequirement(component, ContextHolder.class);
      return new ContextServiceComponent(component);
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ContextHolder component;

    ContextProvider(ContextHolder component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context provided = component.getContext();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
