/*
 * Provides the BranchApi for Dagger by passing the Retrofit instance from its provider to
 * BranchModule.provideBranchService. The result is null-checked, so a module method that returns
 * null fails here instead of passing null onward.
 */
package com.velvabex.branch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.velvabex.branch.remote.BranchApi;

public final class BranchApiFactory implements Factory<BranchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BranchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BranchApi get() {
    return proxyProvideBranchService(retrofitProvider.get());
  }

  public static BranchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BranchApiFactory(retrofitProvider);
  }

  /** Proxies {@link BranchModule#provideBranchService}. */
  public static BranchApi proxyProvideBranchService(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null; otherwise the service is returned unchanged.
    return Preconditions.checkNotNull(
        BranchModule.provideBranchService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
