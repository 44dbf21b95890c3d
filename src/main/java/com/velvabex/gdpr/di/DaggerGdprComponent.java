/*
 * Wires the feature's object graph: the builder takes one CoreDependencies, the constructor runs
 * initialize once, and getGdprRepository returns the top of the chain. initialize links providers
 * bottom-up: Retrofit to the API service, network state and error handler to a response handler,
 * then remote source, remote data source, SharedPreferences, preferences store, local data source
 * and the repository. Providers wrapped in DoubleCheck hand back one instance for the component's
 * lifetime; the others build a new object per request. No dependency object is built until
 * getGdprRepository is first called, because providers only resolve on get.
 */
package com.velvabex.gdpr.di;

import android.content.SharedPreferences;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.gdpr.data.defaults.DefaultInstanceFactory;
import com.velvabex.gdpr.data.local.LocalStoreFactory;
import com.velvabex.gdpr.data.local.PreferencesGdprRules;
import com.velvabex.gdpr.data.local.prefs.PreferencesStoreFactory;
import com.velvabex.gdpr.data.local.prefs.RulesPreferences;
import com.velvabex.gdpr.data.remote.GdprApiService;
import com.velvabex.gdpr.data.remote.GdprRemoteSource;
import com.velvabex.gdpr.data.remote.GdprRemoteSourceImpl;
import com.velvabex.gdpr.data.remote.RemoteRepositoryFactory;
import com.velvabex.gdpr.data.repository.GdprInteractorFactory;
import com.velvabex.gdpr.data.repository.GdprRepositoryImpl;
import com.velvabex.gdpr.data.source.GdprDataSourceFactory;
import com.velvabex.gdpr.data.source.GdprLocalDataSource;
import com.velvabex.gdpr.data.source.GdprMapperFactory;
import com.velvabex.gdpr.data.source.GdprRemoteDataSource;
import com.velvabex.gdpr.domain.GdprRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerGdprComponent implements GdprComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<GdprApiService> gdprApiProvider;

  private Provider<NetworkStateProvider> networkServiceProvider;

  private Provider<ApiErrorHandler> errorHandlerProvider;

  private Provider<NetworkResponseHandler> networkClientProvider;

  private Provider<GdprRemoteSourceImpl> gdprRepository;

  private Provider<GdprRemoteSource> gdprRepositoryProvider;

  private Provider<GdprRemoteDataSource> gdprDataSource;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<RulesPreferences> localStoreProvider;

  private Provider<PreferencesGdprRules> localRepositoryProvider;

  private Provider<GdprLocalDataSource> mapperProvider;

  private Provider<GdprRepositoryImpl> gdprInteractorProvider;

  private Provider<GdprRepository> gdprUseCaseProvider;

  public static GdprComponentBuilder builder() {
    return new GdprComponentBuilder();
  }

  @Override
  public GdprRepository getGdprRepository() {
    // The provider is DoubleCheck-wrapped, so the first call builds the repository and every later
    // call returns that same instance.
    return gdprUseCaseProvider.get();
  }

  private DaggerGdprComponent(CoreDependencies coreDependenciesParam) {

    // Every provider field is assigned only in initialize, so it must run before any getter is
    // used.
    initialize(coreDependenciesParam);

  }

  /**
   * Order matters: each create call captures the provider fields already assigned, so moving a
   * line below a line that uses its field would hand a null provider to a factory.
   */
  private void initialize(final CoreDependencies coreDependenciesParam) {
    this.retrofitProvider = new RetrofitProvider(coreDependenciesParam);

    // Cached so the API service is built once per component and reused by every remote source.
    this.gdprApiProvider =
        DoubleCheck.provider(
            GdprApiFactory.create(retrofitProvider));

    this.networkServiceProvider = new NetworkServiceProvider(coreDependenciesParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(coreDependenciesParam);

    // The response handler provider is left unwrapped here, so its reuse depends on what
    // ServiceFactory returns.
    this.networkClientProvider =
        ServiceFactory.create(networkServiceProvider, errorHandlerProvider);

    this.gdprRepository =
        RemoteRepositoryFactory.create(gdprApiProvider, networkClientProvider);

    // The raw cast lets the implementation's provider serve where a GdprRemoteSource provider is
    // expected; DoubleCheck keeps one remote source per component.
    this.gdprRepositoryProvider =
        DoubleCheck.provider((Provider) gdprRepository);

    // Not cached: each request builds a new remote data source, combining the shared remote source
    // with a fresh rule mapper.
    this.gdprDataSource =
        GdprDataSourceFactory.create(gdprRepositoryProvider, DefaultInstanceFactory.create());

    this.preferencesProvider = new SharedPreferencesProvider(coreDependenciesParam);

    // Both preferences-backed layers are cached, so the component shares one RulesPreferences and
    // one PreferencesGdprRules.
    this.localStoreProvider =
        DoubleCheck.provider(PreferencesStoreFactory.create(preferencesProvider));

    this.localRepositoryProvider =
        DoubleCheck.provider(LocalStoreFactory.create(localStoreProvider));

    // The raw cast passes the PreferencesGdprRules provider where a GdprRulesStore provider is
    // expected.
    this.mapperProvider =
        GdprMapperFactory.create((Provider) localRepositoryProvider);

    // Unwrapped, but its only user is the cached provider below, so the repository and its data
    // sources are built only once.
    this.gdprInteractorProvider =
        GdprInteractorFactory.create(gdprDataSource, mapperProvider);

    this.gdprUseCaseProvider =
        DoubleCheck.provider((Provider) gdprInteractorProvider);
  }

  /**
   * Adapts a CoreDependencies getter to a Provider; each get calls through again, and a null
   * result throws NullPointerException with the message shown.
   */
  private static class ErrorHandlerProvider implements Provider<ApiErrorHandler> {
    private final CoreDependencies coreDependencies;

    ErrorHandlerProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public ApiErrorHandler get() {
      return Preconditions.checkNotNull(coreDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements Provider<NetworkStateProvider> {
    private final CoreDependencies coreDependencies;

    NetworkServiceProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public NetworkStateProvider get() {
      return Preconditions.checkNotNull(coreDependencies.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Retrofit is looked up only when the cached API service is first built.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreDependencies coreDependencies;

    RetrofitProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(coreDependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the single required dependency; setDependencies rejects null at once, and build
   * throws IllegalStateException if it was never called.
   */
  public static final class GdprComponentBuilder {
    private CoreDependencies coreDependencies;

    private GdprComponentBuilder() {
    }

    public GdprComponentBuilder setDependencies(CoreDependencies dependencies) {
      this.coreDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public GdprComponent build() {
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new DaggerGdprComponent(coreDependencies);
    }
  }

  /**
   * Feeds the cached preferences store, so this getter runs only once per component.
   */
  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final CoreDependencies coreDependencies;

    SharedPreferencesProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(coreDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
