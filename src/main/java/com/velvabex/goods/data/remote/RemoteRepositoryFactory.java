/*
 * Dagger factory for the remote GoodsRepositoryImpl. get() draws one value from each of four
 * providers and passes them in order through newInstance to the constructor. newInstance can also
 * be called directly with ready-made objects. create() only stores the providers, so nothing
 * upstream is resolved until get() runs.
 */
package com.velvabex.goods.data.remote;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GoodsRepositoryImpl. Every get() makes a new one; the component wraps this
 * factory in DoubleCheck so that only one is made per component.
 */
public final class RemoteRepositoryFactory implements Factory<GoodsRepositoryImpl> {
  private final Provider<GoodsService> apiProvider;

  private final Provider<NetworkResponseHandler> networkProvider;

  /**
   * Supplies the NetworkStateProvider, which is passed third as the service argument.
   */
  private final Provider<NetworkStateProvider> serviceProvider;

  private final Provider<ApiErrorHandler> errorsProvider;

  public RemoteRepositoryFactory(
      Provider<GoodsService> apiProvider,
      Provider<NetworkResponseHandler> networkProvider,
      Provider<NetworkStateProvider> serviceProvider,
      Provider<ApiErrorHandler> errorsProvider) {
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.serviceProvider = serviceProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public GoodsRepositoryImpl get() {
    // The arguments are evaluated left to right. A provider that throws, such as a component
    // provider that meets a null dependency, stops construction before the later providers are
    // read. The component passes its network-state and error-handler providers both here and to
    // ServiceFactory, so the response handler and this repository draw from the same providers.
    return newInstance(apiProvider.get(), networkProvider.get(), serviceProvider.get(), errorsProvider.get());
  }

  public static RemoteRepositoryFactory create(
      Provider<GoodsService> apiProvider,
      Provider<NetworkResponseHandler> networkProvider,
      Provider<NetworkStateProvider> serviceProvider,
      Provider<ApiErrorHandler> errorsProvider) {
    return new RemoteRepositoryFactory(apiProvider, networkProvider, serviceProvider, errorsProvider);
  }

  public static GoodsRepositoryImpl newInstance(GoodsService api, NetworkResponseHandler networkHandler, NetworkStateProvider service, ApiErrorHandler errors) {
    return new GoodsRepositoryImpl(api, networkHandler, service, errors);
  }
}
