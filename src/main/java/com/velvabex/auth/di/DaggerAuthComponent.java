/*
 * Implements AuthComponent by linking provider chains that turn four objects read from
 * AuthDependencies (preferences, Retrofit, network state and error handler) into one data-layer
 * auth repository. initialize runs once from the constructor and connects every provider without
 * creating any object; getAuthRepository is the only entry point and triggers the whole chain on
 * its first call. DoubleCheck wrappers keep one local store, auth service, network repository,
 * remote store and final repository per component instance. Instances come only from Builder,
 * which requires authDependencies.
 */
package com.velvabex.auth.di;

import com.velvabex.auth.repository.AuthRepository;
import com.velvabex.auth.di.provider.AuthConfigFactory;
import com.velvabex.auth.di.provider.AuthSourceFactory;
import com.velvabex.auth.di.network.AuthRepositoryImpl;
import com.velvabex.auth.di.network.AuthService;
import com.velvabex.auth.di.network.NetworkAuthFactory;
import com.velvabex.auth.data.repository.RepositoryFactory;
import com.velvabex.auth.data.source.local.LocalAuthDataStore;
import com.velvabex.auth.data.source.local.RemoteAuthDataStore;
import com.velvabex.auth.data.source.local.impl.InteractorFactory;
import com.velvabex.auth.data.source.local.impl.LocalAuthDataStoreImpl;
import com.velvabex.auth.data.source.remote.MapperFactory;
import com.velvabex.auth.data.source.remote.RemoteAuthDataStoreImpl;
import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAuthComponent implements AuthComponent {
  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<LocalAuthDataStoreImpl> localAuthDataStoreImplProvider;

  private Provider<LocalAuthDataStore> localAuthDataStoreProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AuthService> authServiceProvider;

  private Provider<NetworkStateProvider> networkStateProvider;

  private Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private Provider<NetworkResponseHandler> networkResponseHandlerProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  /**
   * Typed as the network-layer com.velvabex.auth.di.network.AuthRepository, which is a different
   * type from the AuthRepository imported above and returned by getAuthRepository.
   */
  private Provider<com.velvabex.auth.di.network.AuthRepository> authRepositoryProvider;

  private Provider<RemoteAuthDataStoreImpl> remoteAuthDataStoreImplProvider;

  private Provider<RemoteAuthDataStore> remoteAuthDataStoreProvider;

  /**
   * Unscoped: each get() builds a new data-layer repository, though it reuses the scoped local and
   * remote stores.
   */
  private Provider<com.velvabex.auth.data.repository.AuthRepositoryImpl> authRepositoryProvider2;

  /**
   * Scoped wrapper over authRepositoryProvider2; getAuthRepository reads only this field, so it is
   * what makes repeated calls return the same repository.
   */
  private Provider<AuthRepository> authRepositoryProvider3;

  private DaggerAuthComponent(AuthDependencies authDependencies) {

    // Every provider field is null until initialize returns, so nothing may call getAuthRepository
    // earlier.
    initialize(authDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AuthDependencies authDependencies) {
    // Fields are assigned in dependency order: each create call receives provider fields set on
    // earlier lines, and moving a line above the field it reads would pass null into that factory.
    this.appPreferencesProvider = new AppPreferencesDelegate(authDependencies);
    this.localAuthDataStoreImplProvider = InteractorFactory.create(appPreferencesProvider);
    // The raw Provider cast lets the implementation provider serve as a LocalAuthDataStore
    // provider; DoubleCheck calls InteractorFactory once on the first get() and returns that same
    // store afterwards.
    this.localAuthDataStoreProvider = DoubleCheck.provider((Provider) localAuthDataStoreImplProvider);
    this.retrofitProvider = new RetrofitDelegate(authDependencies);
    this.authServiceProvider = DoubleCheck.provider(AuthApiFactory2.create(retrofitProvider));
    this.networkStateProvider = new NetworkStateProviderDelegate(authDependencies);
    this.apiErrorHandlerProvider = new ApiErrorHandlerDelegate(authDependencies);
    // Not wrapped in DoubleCheck; the handler ends up created once only because the scoped
    // authRepositoryProvider below requests it a single time.
    this.networkResponseHandlerProvider = ServiceFactory.create(networkStateProvider, apiErrorHandlerProvider);
    this.authRepositoryImplProvider = NetworkAuthFactory.create(authServiceProvider, networkResponseHandlerProvider);
    this.authRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    this.remoteAuthDataStoreImplProvider = MapperFactory.create(authRepositoryProvider);
    this.remoteAuthDataStoreProvider = DoubleCheck.provider((Provider) remoteAuthDataStoreImplProvider);
    // AuthConfigFactory and AuthSourceFactory return shared factories that build a new
    // SignInMapper and LinkPhoneSendSmsMapper on each get(), so each new data-layer repository
    // gets fresh mappers.
    this.authRepositoryProvider2 = RepositoryFactory.create(localAuthDataStoreProvider, remoteAuthDataStoreProvider, appPreferencesProvider, AuthConfigFactory.create(), AuthSourceFactory.create());
    this.authRepositoryProvider3 = DoubleCheck.provider((Provider) authRepositoryProvider2);
  }

  @Override
  public AuthRepository getAuthRepository() {
    // The first call walks the whole chain, reaching AuthDependencies for preferences, Retrofit,
    // network state and error handler; a null from any of them throws here, and later calls return
    // the cached repository.
    return authRepositoryProvider3.get();
  }

  /**
   * Calls AuthDependencies.getPreferenceUtils on every get() without caching and throws
   * NullPointerException if it returns null; the three delegates below follow the same pattern for
   * their own getter.
   */
  private static class AppPreferencesDelegate implements Provider<AppPreferences> {
    private final AuthDependencies authDependencies;

    AppPreferencesDelegate(AuthDependencies authDependencies) {
      this.authDependencies = authDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(authDependencies.getPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AuthDependencies.getErrorHandler with the same per-call null check.
   */
  private static class ApiErrorHandlerDelegate implements Provider<ApiErrorHandler> {
    private final AuthDependencies authDependencies;

    ApiErrorHandlerDelegate(AuthDependencies authDependencies) {
      this.authDependencies = authDependencies;
    }

    @Override
    public ApiErrorHandler get() {
      return Preconditions.checkNotNull(authDependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AuthDependencies.getRetrofit with the same per-call null check.
   */
  private static class RetrofitDelegate implements Provider<Retrofit> {
    private final AuthDependencies authDependencies;

    RetrofitDelegate(AuthDependencies authDependencies) {
      this.authDependencies = authDependencies;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(authDependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AuthDependencies.getNetworkService with the same per-call null check.
   */
  private static class NetworkStateProviderDelegate implements Provider<NetworkStateProvider> {
    private final AuthDependencies authDependencies;

    NetworkStateProviderDelegate(AuthDependencies authDependencies) {
      this.authDependencies = authDependencies;
    }

    @Override
    public NetworkStateProvider get() {
      return Preconditions.checkNotNull(authDependencies.getNetworkService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AuthDependencies authDependencies;

    private Builder() {
    }

    public Builder authDependencies(AuthDependencies authDependencies) {
      // A null argument throws at once, so a missing dependency shows up at this setter instead of
      // at build().
      this.authDependencies = Preconditions.checkNotNull(authDependencies);
      return this;
    }

    public AuthComponent build() {
      // Throws IllegalStateException if authDependencies was never set, so no component exists
      // without its dependency source.
      Preconditions.checkBuilderRequirement(authDependencies, AuthDependencies.class);
      return new DaggerAuthComponent(authDependencies);
    }
  }
}
