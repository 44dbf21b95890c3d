/*
 * Supplies the Retrofit-based TransactionApi2 through Dagger's Factory contract: get() pulls
 * Retrofit from its provider and delegates to TransactionServiceModule.provideService, rejecting a
 * null result.
 */
package com.velvabex.transaction.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.velvabex.transaction.network.TransactionApi2;

import retrofit2.Retrofit;

public final class TransactionApiFactory implements Factory<TransactionApi2> {
  private final Provider<Retrofit> retrofitProvider;

  public TransactionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching here: each get() calls retrofitProvider.get() and provideService again, which is
   * why the component wraps this factory in DoubleCheck.
   */
  @Override
  public TransactionApi2 get() {
    return provideTransactionApi(retrofitProvider.get());
  }

  public static TransactionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TransactionApiFactory(retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit skip the provider; a null from provideService throws
   * NullPointerException.
   */
  public static TransactionApi2 provideTransactionApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(TransactionServiceModule.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
