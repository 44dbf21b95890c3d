package com.velvabex.gcm;

import com.velvabex.http.NimApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<NimApi> provider;

  public RegistrationIntentService_MembersInjector(Provider<NimApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RegistrationIntentService> create(Provider<NimApi> provider) {
    return new RegistrationIntentService_MembersInjector(provider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    // A null target fails here rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls provider.get() on every injection; whether instances are shared depends on the
    // provider's binding.
    instance.api = provider.get();
  }
}
