/*
 * Builds a ContainerStatisticsResponseMapper around a MasterProfileMapper, the same input
 * ContainerAdapterFactory uses. Each get fetches the MasterProfileMapper from the Provider again,
 * so two results share it only if the binding hands back the same object.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerInteractorFactory implements Factory<ContainerStatisticsResponseMapper> {
  private final Provider<MasterProfileMapper> modelProvider;

  public ContainerInteractorFactory(Provider<MasterProfileMapper> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static ContainerInteractorFactory create(Provider<MasterProfileMapper> modelProvider) {
    return new ContainerInteractorFactory(modelProvider);
  }

  @Override
  public ContainerStatisticsResponseMapper get() {
    return newInstance(modelProvider.get());
  }

  /**
   * Direct construction for callers already holding a MasterProfileMapper.
   */
  public static ContainerStatisticsResponseMapper newInstance(MasterProfileMapper masterProfileMapper) {
    return new ContainerStatisticsResponseMapper(masterProfileMapper);
  }
}
