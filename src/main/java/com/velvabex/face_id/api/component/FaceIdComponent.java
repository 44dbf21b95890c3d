/*
 * Dagger component that exposes a FaceIdApi built from a Retrofit instance and an ApiErrorHandler
 * taken from FaceApiDependencies. Builder collects the dependencies object and build() refuses to
 * proceed without it. initialize() wires two small adapter providers that read from those
 * dependencies on demand, then feeds them to FaceIdApiFactory. That result is wrapped in
 * DoubleCheck, so one FaceIdApi is created on first use and reused for the component's lifetime.
 */
package com.velvabex.face_id.api.component;

import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.face_id.api.module.FaceIdApiFactory;
import com.velvabex.face_id.api.data.FaceIdApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FaceIdComponent implements FaceApiComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiErrorHandler> errorsProvider;

  private Provider<FaceIdApi> faceIdServiceProvider;

  private FaceIdComponent(FaceApiDependencies faceApiDependencies) {
    initialize(faceApiDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run from the constructor before getGetFaceApi() is used, since the provider fields start
   * out null.
   */
  private void initialize(FaceApiDependencies faceApiDependencies) {
    this.retrofitProvider = new RetrofitProvider(faceApiDependencies);
    this.errorsProvider = new ErrorsProvider(faceApiDependencies);
    // Through DoubleCheck, the factory runs once, on the first get(), and later calls return the
    // cached FaceIdApi; the Retrofit and error-handler adapters are only invoked at that first
    // call.
    this.faceIdServiceProvider = DoubleCheck.provider(FaceIdApiFactory.create(retrofitProvider, errorsProvider));
  }

  @Override
  public FaceIdApi getGetFaceApi() {
    return faceIdServiceProvider.get();
  }

  public static final class Builder {
    private FaceApiDependencies faceApiDependencies;

    private Builder() {
    }

    public Builder setComponent(FaceApiDependencies faceApiDependencies) {
      // Rejects null at once with a NullPointerException instead of failing later in build().
      this.faceApiDependencies = Preconditions.checkNotNull(faceApiDependencies);
      return this;
    }

    public FaceApiComponent build() {
      // Throws IllegalStateException if setComponent was never called, so a component cannot exist
      // without its dependencies.
      Preconditions.checkBuilderRequirement(faceApiDependencies, FaceApiDependencies.class);
      return new FaceIdComponent(faceApiDependencies);
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final FaceApiDependencies faceApiDependencies;

    RetrofitProvider(FaceApiDependencies faceApiDependencies) {
      this.faceApiDependencies = faceApiDependencies;
    }

    @Override
    public Retrofit get() {
      // Fetched from the dependencies each time get() runs, and a null result raises a
      // NullPointerException with the given message.
      Retrofit retrofit = faceApiDependencies.getGetRetrofit();
      Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
      return retrofit;
    }
  }

  private static class ErrorsProvider implements Provider<ApiErrorHandler> {
    private final FaceApiDependencies faceApiDependencies;

    ErrorsProvider(FaceApiDependencies faceApiDependencies) {
      this.faceApiDependencies = faceApiDependencies;
    }

    @Override
    public ApiErrorHandler get() {
      // Read from the dependencies on every get(), and null is rejected with a
      // NullPointerException.
      ApiErrorHandler apiErrorHandler = faceApiDependencies.getGetApiErrorProvider();
      Preconditions.checkNotNull(apiErrorHandler, "Cannot return null from a non-@Nullable component method");
      return apiErrorHandler;
    }
  }
}
