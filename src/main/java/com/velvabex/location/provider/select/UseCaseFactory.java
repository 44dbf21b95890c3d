/*
 * Dagger factory for ProviderSelector, which combines a PlayServicesChecker with the fused and
 * network location providers. The checker is resolved at once on each get(). The two location
 * providers are handed over as Lazy wrappers, so neither is constructed until the selector first
 * asks for it.
 */
package com.velvabex.location.provider.select;

import com.velvabex.location.provider2.FusedLocationProvider;
import com.velvabex.location.provider2.NetworkLocationProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<ProviderSelector> {
  private final Provider<PlayServicesChecker> sourceProvider;

  private final Provider<FusedLocationProvider> repositoryProvider;

  private final Provider<NetworkLocationProvider> helperProvider;

  public UseCaseFactory(
      Provider<PlayServicesChecker> sourceProvider,
      Provider<FusedLocationProvider> repositoryProvider,
      Provider<NetworkLocationProvider> helperProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ProviderSelector get() {
    // Each call builds a new selector with its own DoubleCheck.lazy wrappers. A wrapper calls its
    // provider at most once and then returns that same instance, but two selectors never share a
    // wrapper.
    return newInstance(sourceProvider.get(), DoubleCheck.lazy(repositoryProvider), DoubleCheck.lazy(helperProvider));
  }

  public static UseCaseFactory create(
      Provider<PlayServicesChecker> sourceProvider,
      Provider<FusedLocationProvider> repositoryProvider,
      Provider<NetworkLocationProvider> helperProvider) {
    return new UseCaseFactory(sourceProvider, repositoryProvider, helperProvider);
  }

  public static ProviderSelector newInstance(PlayServicesChecker source, Lazy<FusedLocationProvider> repository, Lazy<NetworkLocationProvider> helper) {
    return new ProviderSelector(source, repository, helper);
  }
}
