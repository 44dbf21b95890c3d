/*
 * Dagger factory that builds a CashoutOrderProfileMapper from a ShortProfileApiToDomainMapper and
 * a NominationsApiMapper, taking each from its Provider whenever get() runs. create() makes a new
 * factory around the given providers on each call.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentTransferRepositoryFactory implements Factory<CashoutOrderProfileMapper> {
  private final Provider<ShortProfileApiToDomainMapper> shortProfileDomainMapperProvider;

  private final Provider<NominationsApiMapper> nominationsApiMapperProvider;

  public RecentTransferRepositoryFactory(
      Provider<ShortProfileApiToDomainMapper> shortProfileDomainMapperProvider,
      Provider<NominationsApiMapper> nominationsApiMapperProvider) {
    this.shortProfileDomainMapperProvider = shortProfileDomainMapperProvider;
    this.nominationsApiMapperProvider = nominationsApiMapperProvider;
  }

  @Override
  public CashoutOrderProfileMapper get() {
    // Both providers are asked anew on each call, so repeated get() calls yield separate
    // CashoutOrderProfileMapper objects whose dependencies follow the providers' scoping.
    return newInstance(shortProfileDomainMapperProvider.get(), nominationsApiMapperProvider.get());
  }

  public static RecentTransferRepositoryFactory create(
      Provider<ShortProfileApiToDomainMapper> shortProfileDomainMapperProvider,
      Provider<NominationsApiMapper> nominationsApiMapperProvider) {
    return new RecentTransferRepositoryFactory(shortProfileDomainMapperProvider, nominationsApiMapperProvider);
  }

  public static CashoutOrderProfileMapper newInstance(
      ShortProfileApiToDomainMapper shortProfileDomainMapper,
      NominationsApiMapper nominationsApiMapper) {
    return new CashoutOrderProfileMapper(shortProfileDomainMapper, nominationsApiMapper);
  }
}
