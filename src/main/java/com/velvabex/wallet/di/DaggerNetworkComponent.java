/*
 * Supplies a Retrofit instance drawn from a ClientProvider, which the builder must receive before
 * build succeeds.
 */
package com.velvabex.wallet.di;

import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements WalletComponent.RetrofitComponent {
  private final ClientProvider networkDependencies;

  private DaggerNetworkComponent(ClientProvider networkDependenciesParam) {
    this.networkDependencies = networkDependenciesParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Retrofit getRetrofit() {
    // Not cached: each call asks the ClientProvider again and throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNull(networkDependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ClientProvider dependencies;

    private Builder() {
    }

    public Builder setDependencies(ClientProvider dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public WalletComponent.RetrofitComponent build() {
      // setDependencies already rejects null, so this only fires when setDependencies was never
      // called before build.
      if (dependencies == null) {
        throw new IllegalStateException(ClientProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(dependencies);
    }
  }
}
