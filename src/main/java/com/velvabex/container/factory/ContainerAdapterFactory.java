/*
 * Builds a ContainerStatisticMapper that wraps a MasterProfileMapper. get pulls the
 * MasterProfileMapper from its Provider on each call. ContainerViewModelFactory in this package
 * shows how that mapper is itself assembled from four others.
 */
package com.velvabex.container.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerAdapterFactory implements Factory<ContainerStatisticMapper> {
  private final Provider<MasterProfileMapper> modelProvider;

  public ContainerAdapterFactory(Provider<MasterProfileMapper> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static ContainerAdapterFactory create(Provider<MasterProfileMapper> modelProvider) {
    return new ContainerAdapterFactory(modelProvider);
  }

  @Override
  public ContainerStatisticMapper get() {
    return newInstance(modelProvider.get());
  }

  /**
   * Accepts a ready MasterProfileMapper, for callers that build one themselves.
   */
  public static ContainerStatisticMapper newInstance(MasterProfileMapper masterProfileMapper) {
    return new ContainerStatisticMapper(masterProfileMapper);
  }
}
