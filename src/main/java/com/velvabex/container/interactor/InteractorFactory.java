/*
 * Creates ContainerRepositoryImpl objects from eight providers: the ContainerApi, six types whose
 * names end in Mapper, and AppPreferences. get() pulls one value from each provider and passes
 * them, in constructor order, to newInstance, which calls the ContainerRepositoryImpl constructor.
 * create and the public constructor do the same work; AppComponent uses create and wraps the
 * result in DoubleCheck.
 */
package com.velvabex.container.interactor;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.container.factory.ContainerDomainMapper;
import com.velvabex.container.factory.ContainerEntityMapper;
import com.velvabex.container.factory.ContainerStatisticMapper;
import com.velvabex.container.factory.ContainerStatisticsResponseMapper;
import com.velvabex.container.factory.MasterProfileMapper;
import com.velvabex.container.factory.MasterProfileV3Mapper;
import com.velvabex.container.repository.ContainerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance; every get() builds a fresh ContainerRepositoryImpl, so a single shared
 * repository needs a memoizing wrapper around this factory.
 */
public final class InteractorFactory implements Factory<ContainerRepositoryImpl> {
  private final Provider<ContainerApi> repositoryProvider;

  private final Provider<ContainerEntityMapper> mapperProvider;

  private final Provider<MasterProfileMapper> localSourceProvider;

  private final Provider<MasterProfileV3Mapper> remoteSourceProvider;

  private final Provider<ContainerStatisticsResponseMapper> converterProvider;

  private final Provider<ContainerStatisticMapper> cacheProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<ContainerDomainMapper> validatorProvider;

  /**
   * The providers are only stored here; none is called until get(), so building this factory does
   * not yet create any of the dependencies.
   */
  public InteractorFactory(Provider<ContainerApi> repositoryProvider, Provider<ContainerEntityMapper> mapperProvider, Provider<MasterProfileMapper> localSourceProvider, Provider<MasterProfileV3Mapper> remoteSourceProvider, Provider<ContainerStatisticsResponseMapper> converterProvider, Provider<ContainerStatisticMapper> cacheProvider, Provider<AppPreferences> settingsProvider, Provider<ContainerDomainMapper> validatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.converterProvider = converterProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public ContainerRepositoryImpl get() {
    // Every provider's get() runs on each call, in parameter order, so an upstream provider that
    // is not memoized hands a new object to each repository built.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), localSourceProvider.get(), remoteSourceProvider.get(), converterProvider.get(), cacheProvider.get(), settingsProvider.get(), validatorProvider.get());
  }

  public static InteractorFactory create(Provider<ContainerApi> repositoryProvider, Provider<ContainerEntityMapper> mapperProvider, Provider<MasterProfileMapper> localSourceProvider, Provider<MasterProfileV3Mapper> remoteSourceProvider, Provider<ContainerStatisticsResponseMapper> converterProvider, Provider<ContainerStatisticMapper> cacheProvider, Provider<AppPreferences> settingsProvider, Provider<ContainerDomainMapper> validatorProvider) {
    return new InteractorFactory(repositoryProvider, mapperProvider, localSourceProvider, remoteSourceProvider, converterProvider, cacheProvider, settingsProvider, validatorProvider);
  }

  /**
   * Static route for callers that already hold the eight dependencies; the argument order must
   * match the constructor, with repository first and validator last.
   */
  public static ContainerRepositoryImpl newInstance(ContainerApi repository, ContainerEntityMapper mapper, MasterProfileMapper localSource, MasterProfileV3Mapper remoteSource, ContainerStatisticsResponseMapper converter, ContainerStatisticMapper cache, AppPreferences settings, ContainerDomainMapper validator) {
    return new ContainerRepositoryImpl(repository, mapper, localSource, remoteSource, converter, cache, settings, validator);
  }
}
