/*
 * Builds a MasterProfileV3Mapper from a ShortProfileBalanceMapper. ContainerSettingsFactory builds
 * that input from a ShortProfileApiToDomainMapper, so each get here can trigger that whole chain
 * through the Provider.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerRepositoryFactory implements Factory<MasterProfileV3Mapper> {
  private final Provider<ShortProfileBalanceMapper> walletProvider;

  public ContainerRepositoryFactory(Provider<ShortProfileBalanceMapper> walletProvider) {
    this.walletProvider = walletProvider;
  }

  public static ContainerRepositoryFactory create(Provider<ShortProfileBalanceMapper> walletProvider) {
    return new ContainerRepositoryFactory(walletProvider);
  }

  @Override
  public MasterProfileV3Mapper get() {
    return newInstance(walletProvider.get());
  }

  /**
   * Takes a ready ShortProfileBalanceMapper, skipping the Provider.
   */
  public static MasterProfileV3Mapper newInstance(ShortProfileBalanceMapper shortProfileBalanceMapper) {
    return new MasterProfileV3Mapper(shortProfileBalanceMapper);
  }
}
