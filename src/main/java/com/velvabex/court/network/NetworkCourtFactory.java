/*
 * Wires a CourtRepositoryImpl from a CourtService and a NetworkResponseHandler. The two providers
 * are stored at construction and read only inside get(), service first and then handler, before
 * newInstance calls the repository constructor.
 */
package com.velvabex.court.network;

import com.velvabex.base.data.network.NetworkResponseHandler;
import com.velvabex.court.network.service.CourtService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new CourtRepositoryImpl from the CourtService and
 * NetworkResponseHandler supplied for that call.
 */
public final class NetworkCourtFactory implements Factory<CourtRepositoryImpl> {
  private final Provider<CourtService> courtServiceProvider;

  private final Provider<NetworkResponseHandler> networkResponseHandlerProvider;

  public NetworkCourtFactory(Provider<CourtService> courtServiceProvider,
      Provider<NetworkResponseHandler> networkResponseHandlerProvider) {
    this.courtServiceProvider = courtServiceProvider;
    this.networkResponseHandlerProvider = networkResponseHandlerProvider;
  }

  public static NetworkCourtFactory create(Provider<CourtService> courtServiceProvider,
      Provider<NetworkResponseHandler> networkResponseHandlerProvider) {
    return new NetworkCourtFactory(courtServiceProvider, networkResponseHandlerProvider);
  }

  /**
   * Takes the service and response handler directly, for callers that already hold both; get()
   * delegates here.
   */
  public static CourtRepositoryImpl newInstance(CourtService courtService,
      NetworkResponseHandler networkResponseHandler) {
    return new CourtRepositoryImpl(courtService, networkResponseHandler);
  }

  @Override
  public CourtRepositoryImpl get() {
    // A throwing provider aborts the call; if the service provider had already succeeded, its
    // value is simply discarded.
    CourtRepositoryImpl instance = newInstance(courtServiceProvider.get(), networkResponseHandlerProvider.get());
    return instance;
  }
}
