/*
 * Dagger factory for FaceIdApi: get() pulls a Retrofit and an ApiErrorHandler from its two
 * providers and hands them to FaceApiModule.provideFaceApi. If that returns null, a
 * NullPointerException is thrown.
 */
package com.velvabex.face_id.api.module;

import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.face_id.api.data.FaceIdApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FaceIdApiFactory implements Factory<FaceIdApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiErrorHandler> errorHandlerProvider;

  public FaceIdApiFactory(
      Provider<Retrofit> retrofitProvider, Provider<ApiErrorHandler> errorHandlerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static FaceIdApiFactory create(
      Provider<Retrofit> retrofitProvider, Provider<ApiErrorHandler> errorHandlerProvider) {
    return new FaceIdApiFactory(retrofitProvider, errorHandlerProvider);
  }

  /**
   * Also callable without providers; the null check lives here, so both this path and get() fail
   * the same way on a null module result.
   */
  public static FaceIdApi provideFaceIdApi(
      Retrofit retrofit, ApiErrorHandler errorHandler) {
    return Preconditions.checkNotNull(
        FaceApiModule.provideFaceApi(retrofit, errorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached here: each call reads both providers again and calls the module again.
   */
  @Override
  public FaceIdApi get() {
    return provideFaceIdApi(
        retrofitProvider.get(), errorHandlerProvider.get());
  }
}
