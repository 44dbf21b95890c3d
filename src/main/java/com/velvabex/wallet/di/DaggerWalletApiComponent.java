/*
 * Provides a WalletApi built from the Retrofit of a RetrofitComponent. The builder needs the
 * network module. The constructor then wires a RetrofitProvider into WalletApiFactory2 and wraps
 * it in DoubleCheck. As a result, the first getWalletApi call builds the WalletApi, and later
 * calls return that same object for the life of this component.
 */
package com.velvabex.wallet.di;

import com.velvabex.wallet.api.WalletApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerWalletApiComponent implements WalletComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<WalletApi> walletApiProvider;

  private DaggerWalletApiComponent(WalletComponent.RetrofitComponent networkModuleParam) {
    initialize(networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WalletComponent.RetrofitComponent networkModuleParam) {
    this.retrofitProvider = new RetrofitProvider(networkModuleParam);
    // Because of DoubleCheck, Retrofit is fetched from the network module only once, on the first
    // get.
    this.walletApiProvider = DoubleCheck.provider(WalletApiFactory2.create(retrofitProvider));
  }

  @Override
  public WalletApi getWalletApi() {
    return walletApiProvider.get();
  }

  public static final class Builder {
    private WalletComponent.RetrofitComponent networkModule;

    private Builder() {
    }

    public Builder setNetworkModule(WalletComponent.RetrofitComponent networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public WalletComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(WalletComponent.RetrofitComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletApiComponent(networkModule);
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final WalletComponent.RetrofitComponent networkModule;

    RetrofitProvider(WalletComponent.RetrofitComponent networkModule) {
      this.networkModule = networkModule;
    }

    @Override
    public Retrofit get() {
      // Each call asks the network module anew; a null Retrofit throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(networkModule.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
