/*
 * Supplies the PushTokenApi to the dependency graph. get() resolves a Retrofit from its provider
 * at call time and passes it to PushModule.providePushService. A null result is never returned:
 * Preconditions.checkNotNull throws a NullPointerException carrying the @Provides message instead.
 */
package com.velvabex.push.api;

import com.velvabex.push.subscription.token.api.PushTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushApiFactory implements Factory<PushTokenApi> {
  private final Provider<Retrofit> retrofit;

  public PushApiFactory(Provider<Retrofit> retrofit) {

    this.retrofit = retrofit;
  }

  public static PushApiFactory create(Provider<Retrofit> retrofit) {

    return new PushApiFactory(retrofit);
  }

  public static PushTokenApi provideApi(Retrofit retrofit) {

    return Preconditions.checkNotNull(
        PushModule.providePushService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushTokenApi get() {

    return provideApi(retrofit.get());
  }
}
