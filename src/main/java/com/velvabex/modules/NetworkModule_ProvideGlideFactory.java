/*
 * Dagger factory that supplies the Glide RequestManager by passing the app from its provider to
 * NetworkModule.createRequestManager. The provider is read on each get() call, not at
 * construction, and a null result becomes a NullPointerException with the fixed message.
 */
package com.velvabex.modules;

import com.bumptech.glide.RequestManager;
import com.velvabex.base.NimApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGlideFactory implements Factory<RequestManager> {
  private final NetworkModule module;

  private final Provider<NimApp> nimAppProvider;

  public NetworkModule_ProvideGlideFactory(NetworkModule module, Provider<NimApp> nimAppProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails at the first get().
    assert module != null;
    this.module = module;
    assert nimAppProvider != null;
    this.nimAppProvider = nimAppProvider;
  }

  @Override
  public RequestManager get() {  
    return Preconditions.checkNotNull(
        module.createRequestManager(nimAppProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(NetworkModule module, Provider<NimApp> nimAppProvider) {  
    return new NetworkModule_ProvideGlideFactory(module, nimAppProvider);
  }

  /** Proxies {@link NetworkModule#createRequestManager(NimApp)}. */
  public RequestManager provideGlide() {  
    return Preconditions.checkNotNull(
        module.createRequestManager(nimAppProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
