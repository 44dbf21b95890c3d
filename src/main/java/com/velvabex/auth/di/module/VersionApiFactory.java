/*
 * Supplies VersionApi by calling PromoApiModule.getPromoApi on every get(), and shares one factory
 * object through a lazily initialized holder class.
 */
package com.velvabex.auth.di.module;

import com.velvabex.auth.version.api.VersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionApiFactory implements Factory<VersionApi> {
  private static final class Holder {
    /**
     * The holder class is loaded on the first create() call, so JVM class-initialization rules
     * build INSTANCE exactly once, even under concurrent calls.
     */
    private static final VersionApiFactory INSTANCE = new VersionApiFactory();
  }

  public static VersionApiFactory create() {
    return Holder.INSTANCE;
  }

  public static VersionApi provideVersionApi() {
    // A null from PromoApiModule.getPromoApi throws NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNull(PromoApiModule.getPromoApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VersionApi get() {
    return provideVersionApi();
  }
}
