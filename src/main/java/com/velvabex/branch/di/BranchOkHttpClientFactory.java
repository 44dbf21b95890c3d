/*
 * Supplies the OkHttpClient from BranchModule.provideHttpClient and rejects a null result. The
 * factory has no state, so create() always returns one shared instance from a nested holder class.
 * Whether the client itself is reused is up to the caller; DaggerBranchComponent caches it with
 * DoubleCheck.
 */
package com.velvabex.branch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BranchOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return proxyProvideHttpClient();
  }

  public static BranchOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient proxyProvideHttpClient() {
    return Preconditions.checkNotNull(
        BranchModule.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, which gives lazy,
   * thread-safe creation through class loading.
   */
  private static final class InstanceHolder {
    private static final BranchOkHttpClientFactory INSTANCE = new BranchOkHttpClientFactory();
  }
}
