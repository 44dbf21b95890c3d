/*
 * Builds the network-layer AuthRepositoryImpl from an AuthService and a NetworkResponseHandler,
 * taking both from held providers on each get(). create only stores the providers; newInstance
 * builds the repository from concrete values. Every get() returns a new repository.
 */
package com.velvabex.auth.di.network;

import com.velvabex.base.data.network.NetworkResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAuthFactory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<NetworkResponseHandler> networkResponseHandlerProvider;

  public NetworkAuthFactory(Provider<AuthService> authServiceProvider,
      Provider<NetworkResponseHandler> networkResponseHandlerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.networkResponseHandlerProvider = networkResponseHandlerProvider;
  }

  public static NetworkAuthFactory create(Provider<AuthService> authServiceProvider,
      Provider<NetworkResponseHandler> networkResponseHandlerProvider) {
    return new NetworkAuthFactory(authServiceProvider, networkResponseHandlerProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthService authService,
      NetworkResponseHandler networkResponseHandler) {
    return new AuthRepositoryImpl(authService, networkResponseHandler);
  }

  @Override
  public AuthRepositoryImpl get() {
    // The service is requested before the response handler; DaggerAuthComponent wraps this factory
    // in DoubleCheck so its component keeps one repository.
    return newInstance(authServiceProvider.get(), networkResponseHandlerProvider.get());
  }
}
