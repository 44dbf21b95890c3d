/*
 * Wires the Branch object graph from a single BranchNetworkDependencies and exposes the resulting
 * BranchRepository. initialize() builds the providers in dependency order. The HTTP client and
 * JSON converter feed Retrofit, and Retrofit feeds BranchApi. BranchApi and the error handler feed
 * BranchRemoteImpl, which feeds the data source. Finally that source and a mapper chain feed
 * BranchRepositoryImpl. Most links are wrapped in DoubleCheck, so within one component each of
 * those objects is created once, on first use, and then reused.
 */
package com.velvabex.branch.di;

import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.branch.mapper.BranchHelperFactory;
import com.velvabex.branch.mapper.BranchParamsMapper;
import com.velvabex.branch.mapper.BranchWorkerFactory;
import com.velvabex.branch.remote.BranchApi;
import com.velvabex.branch.remote.BranchRemoteImpl;
import com.velvabex.branch.remote.BranchRepositoryFactory;
import com.velvabex.branch.repository.BranchRepositoryImpl;
import com.velvabex.branch.repository.BranchUseCaseFactory;
import com.velvabex.branch.data.remote.BranchDataSource;
import com.velvabex.branch.data.remote.BranchDataSourceImpl;
import com.velvabex.branch.data.remote.BranchSourceFactory;
import com.velvabex.branch.domain.repository.BranchRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerBranchComponent implements BranchComponent {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<GsonConverterFactory> gsonConverterProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<BranchApi> apiProvider;

  private Provider<ApiErrorHandler> errorsProvider;

  private Provider<BranchRemoteImpl> repositoryProvider;

  private Provider<BranchDataSourceImpl> sourceFactory;

  private Provider<BranchDataSource> sourceProvider;

  private Provider<BranchParamsMapper> helperProvider;

  private Provider<BranchRepositoryImpl> useCaseProvider;

  /**
   * The constructor only builds providers; no client, Retrofit or repository exists until
   * getBranchApi() first pulls through the chain.
   */
  private DaggerBranchComponent(BranchNetworkDependencies networkDependencies) {
    initialize(networkDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each factory captures the provider field's value when
   * it is created. Moving a line above the one that assigns its input would hand it a null
   * provider.
   */
  private void initialize(final BranchNetworkDependencies networkDependencies) {

    this.okHttpClientProvider =
        DoubleCheck.provider(BranchOkHttpClientFactory.create());

    // This provider is not cached, so each get() asks networkDependencies again and the converter
    // factory's lifetime follows the upstream component.
    this.gsonConverterProvider =
        new GsonConverterProvider(networkDependencies);

    this.retrofitProvider =
        DoubleCheck.provider(
            BranchRetrofitFactory.create(okHttpClientProvider, gsonConverterProvider));

    this.apiProvider = 
        DoubleCheck.provider(BranchApiFactory.create(retrofitProvider));

    // The error handler is also uncached and is fetched from the dependencies whenever a
    // BranchRemoteImpl is built, which under this wiring happens once.
    this.errorsProvider =
        new ErrorsProvider(networkDependencies);

    this.repositoryProvider = 
        DoubleCheck.provider(BranchRepositoryFactory.create(apiProvider, errorsProvider));

    // The raw Provider cast lets the BranchRemoteImpl provider stand where a BranchRemoteSource
    // provider is expected. It compiles as an unchecked conversion, and the objects it supplies
    // are handed to BranchDataSourceImpl as BranchRemoteSource.
    this.sourceFactory = 
        BranchSourceFactory.create((Provider) repositoryProvider);

    // The implementation provider is exposed under its interface type.
    this.sourceProvider = 
        DoubleCheck.provider((Provider) sourceFactory);

    // This link has no DoubleCheck, so each get() builds a new BranchParamsMapper around a new
    // BranchDataMapper. Because useCaseProvider is cached, it is requested only once here.
    this.helperProvider = 
        BranchWorkerFactory.create(BranchHelperFactory.create());

    this.useCaseProvider = 
        DoubleCheck.provider(BranchUseCaseFactory.create(sourceProvider, helperProvider));
  }

  @Override
  public BranchRepository getBranchApi() {
    // Returns the same BranchRepositoryImpl on every call; the first call builds it and the whole
    // chain beneath it.
    return useCaseProvider.get();
  }

  public static final class Builder {
    private BranchNetworkDependencies component;

    private Builder() {}

    public BranchComponent build() {
      // This throws IllegalStateException if setComponent was never called; setComponent itself
      // rejects null with NullPointerException.
      Preconditions.checkBuilderRequirement(component, BranchNetworkDependencies.class);
      return new DaggerBranchComponent(component);
    }

    public Builder setComponent(BranchNetworkDependencies networkDependencies) {
      this.component = Preconditions.checkNotNull(networkDependencies);
      return this;
    }
  }

  private static class GsonConverterProvider implements Provider<GsonConverterFactory> {
    private final BranchNetworkDependencies component;

    GsonConverterProvider(BranchNetworkDependencies networkDependencies) {
      this.component = networkDependencies;
    }

    @Override
    public GsonConverterFactory get() {
      return Preconditions.checkNotNull(
          component.gsonConverterFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorsProvider implements Provider<ApiErrorHandler> {
    private final BranchNetworkDependencies component;

    ErrorsProvider(BranchNetworkDependencies networkDependencies) {
      this.component = networkDependencies;
    }

    @Override
    public ApiErrorHandler get() {
      return Preconditions.checkNotNull(
          component.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
