/*
 * Builds ContainerStatisticMapper instances for Dagger from four mapper providers. get() asks each
 * provider for a value in parameter order and passes the four results to newInstance, which calls
 * the mapper's constructor. Every get() therefore yields a new mapper, and this factory caches
 * nothing.
 */
package com.velvabex.container.factory2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedFactory implements Factory<ContainerStatisticMapper> {
  private final Provider<MajorProfileMapper> majorProfileMapperProvider;

  private final Provider<ContainerDetailsMapper> detailsMapperProvider;

  private final Provider<MasterProfileMapper> masterProfileMapperProvider;

  private final Provider<TreasuryHistoryMapper> treasuryHistoryMapperProvider;

  public CombinedFactory(Provider<MajorProfileMapper> majorProfileMapperProvider, Provider<ContainerDetailsMapper> detailsMapperProvider, Provider<MasterProfileMapper> masterProfileMapperProvider, Provider<TreasuryHistoryMapper> treasuryHistoryMapperProvider) {
    this.majorProfileMapperProvider = majorProfileMapperProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.masterProfileMapperProvider = masterProfileMapperProvider;
    this.treasuryHistoryMapperProvider = treasuryHistoryMapperProvider;
  }

  @Override
  public ContainerStatisticMapper get() {
    // The providers are queried on every call, so the four inner mappers are new or shared exactly
    // as the providers given to create decide.
    return newInstance(majorProfileMapperProvider.get(), detailsMapperProvider.get(), masterProfileMapperProvider.get(), treasuryHistoryMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and resolves none of them.
   */
  public static CombinedFactory create(Provider<MajorProfileMapper> majorProfileMapperProvider, Provider<ContainerDetailsMapper> detailsMapperProvider, Provider<MasterProfileMapper> masterProfileMapperProvider, Provider<TreasuryHistoryMapper> treasuryHistoryMapperProvider) {
    return new CombinedFactory(majorProfileMapperProvider, detailsMapperProvider, masterProfileMapperProvider, treasuryHistoryMapperProvider);
  }

  /**
   * Usable without providers when the four mappers are already at hand; it performs no null checks
   * of its own.
   */
  public static ContainerStatisticMapper newInstance(MajorProfileMapper majorProfileMapper, ContainerDetailsMapper detailsMapper, MasterProfileMapper masterProfileMapper, TreasuryHistoryMapper treasureHistoryMapper) {
    return new ContainerStatisticMapper(majorProfileMapper, detailsMapper, masterProfileMapper, treasureHistoryMapper);
  }
}
