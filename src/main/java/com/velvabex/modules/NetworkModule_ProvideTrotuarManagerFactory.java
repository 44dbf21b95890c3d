/*
 * Dagger factory for TrotuarManager that resolves the NimApi provider and then the RequestManager
 * provider on every get(). It passes both to NetworkModule.createTrotuarManager, which constructs
 * a new manager each time. A null result becomes a NullPointerException with the fixed message,
 * and nothing is cached between calls.
 */
package com.velvabex.modules;

import com.bumptech.glide.RequestManager;
import com.velvabex.http.NimApi;
import com.velvabex.ui.managers.TrotuarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTrotuarManagerFactory implements Factory<TrotuarManager> {
  private final NetworkModule module;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public NetworkModule_ProvideTrotuarManagerFactory(
      NetworkModule module, 
      Provider<NimApi> nimApiProvider, 
      Provider<RequestManager> requestManagerProvider) {  
    // These asserts guard the constructor only when JVM assertions are on; with them off, a null
    // provider is stored and fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public TrotuarManager get() {  
    return Preconditions.checkNotNull(
        module.createTrotuarManager(nimApiProvider.get(), requestManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrotuarManager> create(
      NetworkModule module, 
      Provider<NimApi> nimApiProvider, 
      Provider<RequestManager> requestManagerProvider) {  
    return new NetworkModule_ProvideTrotuarManagerFactory(
        module, nimApiProvider, requestManagerProvider);
  }

  /** Proxies {@link NetworkModule#createTrotuarManager(NimApi, RequestManager)}. */
  public TrotuarManager provideTrotuarManager() {  
    return Preconditions.checkNotNull(
        module.createTrotuarManager(nimApiProvider.get(), requestManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
