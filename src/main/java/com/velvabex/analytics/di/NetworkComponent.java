/*
 * Wires the analytics object graph from an AnalyticsDependencies source and a NetworkModule, and
 * exposes it through getRepository. initialize chains providers in dependency order. Retrofit
 * feeds the device-info service, and context feeds the network state provider. The network state
 * provider and an error handler feed the response handler. These form DeviceInfoApiImpl, which
 * becomes DeviceInfoApi, then DeviceInfoRemoteStore, then the repository. Providers wrapped in
 * DoubleCheck create their object on the first get() and return that same object afterwards, so
 * the repository, API and data store are single per component.
 */
package com.velvabex.analytics.di;

import android.content.Context;

import com.velvabex.analytics.remote.api.DeviceInfoApi;
import com.velvabex.analytics.remote.api.DeviceInfoApiImpl;
import com.velvabex.analytics.remote.api.DeviceInfoService;
import com.velvabex.analytics.data.DataInfoRepositoryImpl;
import com.velvabex.analytics.data.RepositoryFactory;
import com.velvabex.analytics.data.store.DataInfoDataStore;
import com.velvabex.analytics.data.store.DeviceInfoRemoteStore;
import com.velvabex.analytics.data.store.MapperFactory;
import com.velvabex.analytics.domain.repository.AnalyticsRepository;
import com.velvabex.analytics.mapper.RefRequestIdMapper;
import com.velvabex.base.data.network.NetworkClientFactory;
import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.ServiceFactory;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.data.network.errors.ErrorFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class NetworkComponent implements AnalyticsComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<DeviceInfoService> apiProvider;

  private Provider<Context> contextProvider;

  private Provider<NetworkStateProvider> okHttpProvider;

  private Provider<ApiErrorHandler> errorsProvider;

  private Provider<NetworkResponseHandler> networkBridge;

  private Provider<DeviceInfoApiImpl> clientProvider;

  private Provider<DeviceInfoApi> clientHolder;

  private Provider<DeviceInfoRemoteStore> mapperHolder;

  private Provider<DataInfoDataStore> mapperSource;

  private Provider<DataInfoRepositoryImpl> repositoryHolder;

  private Provider<AnalyticsRepository> repositoryProvider;

  private NetworkComponent(NetworkModule networkModuleParam, AnalyticsDependencies analyticsDependenciesParam) {
    initialize(networkModuleParam, analyticsDependenciesParam);
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam, final AnalyticsDependencies analyticsDependenciesParam) {
    // Each factory below receives fields assigned earlier in this method, so reordering these
    // lines would pass a null provider into a factory.
    this.retrofitProvider = new RetrofitProvider(analyticsDependenciesParam);
    this.apiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam, retrofitProvider));
    this.contextProvider = new ContextProvider(analyticsDependenciesParam);
    this.okHttpProvider = DoubleCheck.provider(NetworkClientFactory.create(contextProvider));
    this.errorsProvider = DoubleCheck.provider(ErrorFactory.create());
    this.networkBridge = ServiceFactory.create(okHttpProvider, errorsProvider);
    // The lambda reads apiProvider and networkBridge when it is invoked, not when it is created;
    // it builds a new DeviceInfoApiImpl on each call, but clientHolder caches the first result.
    this.clientProvider = () -> new DeviceInfoApiImpl(apiProvider.get(), networkBridge.get());
    this.clientHolder = DoubleCheck.provider(ClientFactory.create(networkModuleParam, clientProvider));
    this.mapperHolder = MapperFactory.create(clientHolder);
    // The raw cast lets the cached DeviceInfoRemoteStore provider stand where a DataInfoDataStore
    // provider is expected.
    this.mapperSource = (Provider) DoubleCheck.provider(mapperHolder);
    // RefRequestIdMapper::new acts as a provider giving a fresh mapper on each request; since the
    // repository is cached, it is asked only once.
    this.repositoryHolder = RepositoryFactory.create(mapperSource, RefRequestIdMapper::new);
    this.repositoryProvider = (Provider) DoubleCheck.provider(repositoryHolder);
  }

  @Override
  public AnalyticsRepository getRepository() {
    // Returns the same repository object on every call for the life of this component.
    return repositoryProvider.get();
  }

  public static final class ComponentBuilder {
    private NetworkModule module;

    private AnalyticsDependencies component;

    private ComponentBuilder() {
    }

    public AnalyticsComponent build() {
      // The builder has no module setter, so build always creates a default NetworkModule here.
      if (module == null) {
        this.module = new NetworkModule();
      }
      // The dependencies are mandatory; build throws if component(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(component, AnalyticsDependencies.class);
      return new NetworkComponent(module, component);
    }

    public ComponentBuilder component(AnalyticsDependencies component) {
      this.component = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AnalyticsDependencies analyticsDependencies;

    ContextProvider(AnalyticsDependencies analyticsDependencies) {
      this.analyticsDependencies = analyticsDependencies;
    }

    @Override
    public Context get() {
      // Fetched from the dependencies on every get() with no caching; a null context becomes a
      // NullPointerException.
      return dagger.internal.Preconditions.checkNotNull(analyticsDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AnalyticsDependencies component;

    RetrofitProvider(AnalyticsDependencies component) {
      this.component = component;
    }

    @Override
    public Retrofit get() {
      return dagger.internal.Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
