/*
 * Builds a ShortProfileBalanceMapper around a ShortProfileApiToDomainMapper that it fetches from
 * the Provider on each get. Its output is the input ContainerRepositoryFactory needs to build a
 * MasterProfileV3Mapper.
 */
package com.velvabex.container.factory;

import com.velvabex.profile.mapper.ShortProfileApiToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerSettingsFactory implements Factory<ShortProfileBalanceMapper> {
  private final Provider<ShortProfileApiToDomainMapper> accountProvider;

  public ContainerSettingsFactory(Provider<ShortProfileApiToDomainMapper> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static ContainerSettingsFactory create(Provider<ShortProfileApiToDomainMapper> accountProvider) {
    return new ContainerSettingsFactory(accountProvider);
  }

  @Override
  public ShortProfileBalanceMapper get() {
    return newInstance(accountProvider.get());
  }

  /**
   * Lets a caller supply its own ShortProfileApiToDomainMapper instead of going through the
   * Provider.
   */
  public static ShortProfileBalanceMapper newInstance(ShortProfileApiToDomainMapper account) {
    return new ShortProfileBalanceMapper(account);
  }
}
