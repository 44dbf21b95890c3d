/*
 * Creates WalletStatisticMapper instances for Dagger from four mapper providers. The constructor
 * and create only store the providers. get() asks each provider for an instance, and newInstance
 * passes the four mappers by position to the WalletStatisticMapper constructor. Nothing is cached,
 * so every get() yields a new mapper.
 */
package com.velvabex.wallet.di.state;

import com.velvabex.container.factory2.ContainerDetailsMapper;
import com.velvabex.container.factory2.MajorProfileMapper;
import com.velvabex.container.factory2.MasterProfileMapper;
import com.velvabex.container.factory2.TreasuryHistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletStateFactory implements Factory<WalletStatisticMapper> {
  private final Provider<MajorProfileMapper> stateProvider;

  private final Provider<ContainerDetailsMapper> balanceProvider;

  private final Provider<MasterProfileMapper> walletProvider;

  private final Provider<TreasuryHistoryMapper> settingsProvider;

  public WalletStateFactory(Provider<MajorProfileMapper> stateProvider,
      Provider<ContainerDetailsMapper> balanceProvider,
      Provider<MasterProfileMapper> walletProvider,
      Provider<TreasuryHistoryMapper> settingsProvider) {
    // Only stores the providers; no mapper is built until get().
    this.stateProvider = stateProvider;
    this.balanceProvider = balanceProvider;
    this.walletProvider = walletProvider;
    this.settingsProvider = settingsProvider;
  }

  public static WalletStateFactory create(Provider<MajorProfileMapper> stateProvider,
      Provider<ContainerDetailsMapper> balanceProvider,
      Provider<MasterProfileMapper> walletProvider,
      Provider<TreasuryHistoryMapper> settingsProvider) {
    return new WalletStateFactory(stateProvider, balanceProvider, walletProvider, settingsProvider);
  }

  /**
   * The argument order is MajorProfileMapper, ContainerDetailsMapper, MasterProfileMapper,
   * TreasuryHistoryMapper, and it must match the WalletStatisticMapper constructor.
   */
  public static WalletStatisticMapper newInstance(MajorProfileMapper stateProvider,
      ContainerDetailsMapper balanceProvider, MasterProfileMapper walletProvider,
      TreasuryHistoryMapper settingsProvider) {
    return new WalletStatisticMapper(stateProvider, balanceProvider, walletProvider, settingsProvider);
  }

  @Override
  public WalletStatisticMapper get() {
    // The arguments are evaluated left to right; a provider that throws stops creation before the
    // constructor runs.
    return newInstance(stateProvider.get(), balanceProvider.get(), walletProvider.get(), settingsProvider.get());
  }
}
