/*
 * Dagger factory for the base URL string, read from NetworkModule.baseUrl on every get(), so the
 * api.baseUrl system property is checked at each call rather than once.
 */
package com.velvabex.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideVelvabexEndpointFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideVelvabexEndpointFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // System.getProperty with a non-null default never returns null, so this check can fail only
    // if baseUrl itself changes.
    return Preconditions.checkNotNull(
        module.baseUrl(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetworkModule module) {  
    return new NetworkModule_ProvideVelvabexEndpointFactory(module);
  }

  /** Proxies {@link NetworkModule#baseUrl()}. */
  public String provideVelvabexEndpoint() {  
    return Preconditions.checkNotNull(
        module.baseUrl(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
