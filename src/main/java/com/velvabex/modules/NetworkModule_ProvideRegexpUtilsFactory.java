/*
 * Dagger factory with no dependencies that builds RegexpUtils through
 * NetworkModule.createRegexpUtils. Each get() therefore runs the builder again and registers both
 * host pins anew. A null result throws NullPointerException with the fixed message.
 */
package com.velvabex.modules;

import com.velvabex.http.RegexpUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRegexpUtilsFactory implements Factory<RegexpUtils> {
  private final NetworkModule module;

  public NetworkModule_ProvideRegexpUtilsFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RegexpUtils get() {  
    // Nothing is stored between calls; any sharing of the result has to come from scoping outside
    // this class.
    return Preconditions.checkNotNull(
        module.createRegexpUtils(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegexpUtils> create(NetworkModule module) {  
    return new NetworkModule_ProvideRegexpUtilsFactory(module);
  }

  /** Proxies {@link NetworkModule#createRegexpUtils()}. */
  public RegexpUtils provideRegexpUtils() {  
    return Preconditions.checkNotNull(
        module.createRegexpUtils(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
