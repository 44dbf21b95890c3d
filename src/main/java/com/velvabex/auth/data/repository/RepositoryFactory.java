/*
 * Supplies a new data-layer AuthRepositoryImpl on every get() call by pulling one value from each
 * held provider and passing all five to newInstance. create and the public constructor only store
 * the providers, so the factory can be wired before any store, preference or mapper exists.
 * newInstance is the direct path for callers that already hold concrete values. Because get()
 * always calls a constructor, one shared repository needs a caching wrapper around this factory,
 * as DaggerAuthComponent adds with DoubleCheck.
 */
package com.velvabex.auth.data.repository;

import com.velvabex.auth.di.provider.LinkPhoneSendSmsMapper;
import com.velvabex.auth.di.provider.SignInMapper;
import com.velvabex.auth.data.source.local.LocalAuthDataStore;
import com.velvabex.auth.data.source.local.RemoteAuthDataStore;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AuthRepositoryImpl from five providers; nothing is resolved until get().
 */
public final class RepositoryFactory implements Factory<AuthRepositoryImpl> {

  /**
   * Each provider is queried on every get(), so whether a store or mapper is shared between
   * repositories depends on the provider passed in, not on this class.
   */
  private final Provider<LocalAuthDataStore> localAuthDataStoreProvider;

  private final Provider<RemoteAuthDataStore> remoteAuthDataStoreProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SignInMapper> signInMapperProvider;

  private final Provider<LinkPhoneSendSmsMapper> linkPhoneSendSmsMapperProvider;

  public RepositoryFactory(Provider<LocalAuthDataStore> localAuthDataStoreProvider,
      Provider<RemoteAuthDataStore> remoteAuthDataStoreProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SignInMapper> signInMapperProvider,
      Provider<LinkPhoneSendSmsMapper> linkPhoneSendSmsMapperProvider) {
    this.localAuthDataStoreProvider = localAuthDataStoreProvider;
    this.remoteAuthDataStoreProvider = remoteAuthDataStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.signInMapperProvider = signInMapperProvider;
    this.linkPhoneSendSmsMapperProvider = linkPhoneSendSmsMapperProvider;
  }

  /**
   * The providers are stored without being called or null-checked; a null provider only fails,
   * with a NullPointerException, on the first get().
   */
  public static RepositoryFactory create(Provider<LocalAuthDataStore> localAuthDataStoreProvider,
      Provider<RemoteAuthDataStore> remoteAuthDataStoreProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SignInMapper> signInMapperProvider,
      Provider<LinkPhoneSendSmsMapper> linkPhoneSendSmsMapperProvider) {
    return new RepositoryFactory(localAuthDataStoreProvider, remoteAuthDataStoreProvider, appPreferencesProvider, signInMapperProvider, linkPhoneSendSmsMapperProvider);
  }

  /**
   * Arguments go to the AuthRepositoryImpl constructor in this exact order: local store, remote store,
   * preferences, sign-in mapper, link-phone mapper.
   */
  public static AuthRepositoryImpl newInstance(LocalAuthDataStore localAuthDataStore,
      RemoteAuthDataStore remoteAuthDataStore,
      AppPreferences appPreferences,
      SignInMapper signInMapper,
      LinkPhoneSendSmsMapper linkPhoneSendSmsMapper) {
    return new AuthRepositoryImpl(localAuthDataStore, remoteAuthDataStore, appPreferences, signInMapper, linkPhoneSendSmsMapper);
  }

  @Override
  public AuthRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the local store is requested first and the
    // link-phone mapper last; if any provider throws, the later ones are not called and no
    // repository is built.
    return newInstance(localAuthDataStoreProvider.get(), remoteAuthDataStoreProvider.get(), appPreferencesProvider.get(), signInMapperProvider.get(), linkPhoneSendSmsMapperProvider.get());
  }
}
