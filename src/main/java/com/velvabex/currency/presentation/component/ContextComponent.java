/*
 * Supplies a Context to code that depends on CashoutZeroComponent.Builder, taking it from a
 * ContextProvider. The nested Builder collects four collaborators and rejects each null as it is
 * set. build refuses to proceed until all four are present, and getContext then reads from the
 * kept ContextProvider on every call.
 */
package com.velvabex.currency.presentation.component;

import android.content.Context;

import com.velvabex.base.di.provider.ContextProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.exchange.di.ExchangeRepositoryProvider;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

public final class ContextComponent implements CashoutZeroComponent.Builder {
  private final ContextProvider baseComponent;

  /**
   * Callers chain the four setters in any order and then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getContext() {
    Context context = baseComponent.getContext();
    // A null from the provider becomes an immediate NullPointerException instead of reaching
    // callers.
    if (context == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return context;
  }

  private ContextComponent(ContextProvider baseComponent, CoreDependencies coreComponent,
      ProfileDependencies profileDependencies,
      ExchangeRepositoryProvider exchangeRepositoryProvider) {
    this.baseComponent = baseComponent;
  }

  public static final class Builder {
    private ContextProvider baseComponent;

    private CoreDependencies coreComponent;

    private ProfileDependencies profileDependencies;

    private ExchangeRepositoryProvider exchangeRepositoryProvider;

    private Builder() {
    }

    public Builder baseComponent(ContextProvider baseComponent) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
      // at build.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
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

    public Builder exchangeRepositoryProvider(
        ExchangeRepositoryProvider exchangeRepositoryProvider) {
      this.exchangeRepositoryProvider = Preconditions.checkNotNull(exchangeRepositoryProvider);
      return this;
    }

    public CashoutZeroComponent.Builder build() {
      // Each check throws IllegalStateException naming the type if that setter was never called,
      // so all four setters are required.
      Preconditions.checkBuilderRequirement(baseComponent, ContextProvider.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      Preconditions.checkBuilderRequirement(exchangeRepositoryProvider, ExchangeRepositoryProvider.class);
      return new ContextComponent(baseComponent, coreComponent, profileDependencies, exchangeRepositoryProvider);
    }
  }
}
