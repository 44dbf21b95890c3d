/*
 * Produces the AuthService by passing the Retrofit instance from the held provider to
 * AuthRepository_Module.provideAuthApiService and refusing a null result.
 */
package com.velvabex.auth.di;

import com.velvabex.auth.di.network.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiFactory2 implements Factory<AuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthApiFactory2(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthApiFactory2 create(Provider<Retrofit> retrofitProvider) {
    return new AuthApiFactory2(retrofitProvider);
  }

  public static AuthService provideAuthService(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(AuthRepository_Module.provideAuthApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthService get() {
    // Retrofit is requested on every call; caching the service is left to the DoubleCheck wrapper
    // in DaggerAuthComponent.
    return provideAuthService(retrofitProvider.get());
  }
}
