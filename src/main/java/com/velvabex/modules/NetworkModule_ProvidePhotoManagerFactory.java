/*
 * Dagger factory for PhotoManager. Each get() resolves the NimApi and the app from their providers
 * and passes both to NetworkModule.createPhotoManager, which always constructs a new PhotoManager.
 * A null from the module method is turned into a NullPointerException with the fixed message.
 */
package com.velvabex.modules;

import com.velvabex.base.NimApp;
import com.velvabex.http.NimApi;
import com.velvabex.utils.PhotoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePhotoManagerFactory implements Factory<PhotoManager> {
  private final NetworkModule module;

  private final Provider<NimApi> nimApiProvider;

  private final Provider<NimApp> nimAppProvider;

  public NetworkModule_ProvidePhotoManagerFactory(
      NetworkModule module, 
      Provider<NimApi> nimApiProvider, 
      Provider<NimApp> nimAppProvider) {  
    // These asserts run only with JVM assertions enabled; otherwise a null provider fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert nimApiProvider != null;
    this.nimApiProvider = nimApiProvider;
    assert nimAppProvider != null;
    this.nimAppProvider = nimAppProvider;
  }

  @Override
  public PhotoManager get() {  
    // Java evaluates arguments left to right, so nimApiProvider is asked before nimAppProvider on
    // every call.
    return Preconditions.checkNotNull(
        module.createPhotoManager(nimApiProvider.get(), nimAppProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoManager> create(
      NetworkModule module, 
      Provider<NimApi> nimApiProvider, 
      Provider<NimApp> nimAppProvider) {  
    return new NetworkModule_ProvidePhotoManagerFactory(module, nimApiProvider, nimAppProvider);
  }

  /** Proxies {@link NetworkModule#createPhotoManager(NimApi, NimApp)}. */
  public PhotoManager providePhotoManager() {  
    return Preconditions.checkNotNull(
        module.createPhotoManager(nimApiProvider.get(), nimAppProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
