package com.velvabex.location;

import com.velvabex.http.NimApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListenerService_MembersInjector implements MembersInjector<LocationListenerService> {
  private final Provider<NimApi> provider;

  public LocationListenerService_MembersInjector(Provider<NimApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<LocationListenerService> create(Provider<NimApi> provider) {
    return new LocationListenerService_MembersInjector(provider);
  }

  @Override
  public void injectMembers(LocationListenerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls provider.get() on every injection; whether instances are shared depends on the
    // provider's binding.
    instance.api = provider.get();
  }
}
