/*
 * Assembles a MasterProfileMapper from four mappers: MajorProfileMapper, ContainerDetailsMapper,
 * MasterToMasterProfileMapper and TreasuryHistoryMapper. Each of these has a no-argument factory
 * in this package. get resolves the four Providers in that order on every call and passes them to
 * newInstance, so each get builds a new MasterProfileMapper. ContainerAdapterFactory and
 * ContainerInteractorFactory take this type as their input.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerViewModelFactory implements Factory<MasterProfileMapper> {
  private final Provider<MajorProfileMapper> stateProvider;

  private final Provider<ContainerDetailsMapper> holderProvider;

  private final Provider<MasterToMasterProfileMapper> usecaseProvider;

  private final Provider<TreasuryHistoryMapper> dataProvider;

  public ContainerViewModelFactory(Provider<MajorProfileMapper> stateProvider,
                                   Provider<ContainerDetailsMapper> holderProvider,
                                   Provider<MasterToMasterProfileMapper> usecaseProvider,
                                   Provider<TreasuryHistoryMapper> dataProvider) {
    this.stateProvider = stateProvider;
    this.holderProvider = holderProvider;
    this.usecaseProvider = usecaseProvider;
    this.dataProvider = dataProvider;
  }

  public static ContainerViewModelFactory create(Provider<MajorProfileMapper> stateProvider,
                                                 Provider<ContainerDetailsMapper> holderProvider,
                                                 Provider<MasterToMasterProfileMapper> usecaseProvider,
                                                 Provider<TreasuryHistoryMapper> dataProvider) {
    return new ContainerViewModelFactory(stateProvider, holderProvider, usecaseProvider, dataProvider);
  }

  @Override
  public MasterProfileMapper get() {
    // The four inputs are distinct types, so a swapped argument would not compile. If an earlier
    // Provider throws, the later ones are never asked.
    return newInstance(stateProvider.get(), holderProvider.get(), usecaseProvider.get(), dataProvider.get());
  }

  /**
   * Takes ready mappers, so a caller can build a MasterProfileMapper without Providers, for
   * example with a TreasuryHistoryMapper it made itself.
   */
  public static MasterProfileMapper newInstance(MajorProfileMapper majorProfileMapper, ContainerDetailsMapper detailsMapper, MasterToMasterProfileMapper masterProfileMapper, TreasuryHistoryMapper treasuryHistoryMapper) {
    return new MasterProfileMapper(majorProfileMapper, detailsMapper, masterProfileMapper, treasuryHistoryMapper);
  }
}
