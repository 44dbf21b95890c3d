/*
 * Builds AdsManager objects from four sources: a bidder repository, a last-location repository, a
 * container cache and a profile repository. Each get() reads all four providers and constructs a
 * new AdsManager, so nothing is memoized here and any sharing must come from the caller. The
 * static newInstance lets code that already holds the four objects build a manager directly.
 */
package com.velvabex.ads.factory.wrapped;

import com.velvabex.ads.bidding2.BidderRepository;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdsWrappedFactory implements Factory<AdsManager> {
  private final Provider<BidderRepository> bidderRepositoryProvider;

  private final Provider<LastLocationRepository> lastLocationRepositoryProvider;

  private final Provider<ContainerCache> containerCacheProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The constructor only stores the providers, so creating the factory never touches any
   * repository.
   */
  public AdsWrappedFactory(Provider<BidderRepository> bidderRepositoryProvider, Provider<LastLocationRepository> lastLocationRepositoryProvider, Provider<ContainerCache> containerCacheProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.bidderRepositoryProvider = bidderRepositoryProvider;
    this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
    this.containerCacheProvider = containerCacheProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static AdsWrappedFactory create(Provider<BidderRepository> bidderRepositoryProvider, Provider<LastLocationRepository> lastLocationRepositoryProvider, Provider<ContainerCache> containerCacheProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    return new AdsWrappedFactory(bidderRepositoryProvider, lastLocationRepositoryProvider, containerCacheProvider, profileRepositoryProvider);
  }

  public static AdsManager newInstance(BidderRepository bidderRepository, LastLocationRepository lastLocationRepository, ContainerCache containerCache, ProfileRepository profileRepository) {
    // The arguments follow the AdsManager constructor order: bidder, last location, container
    // cache, profile.
    return new AdsManager(bidderRepository, lastLocationRepository, containerCache, profileRepository);
  }

  @Override
  public AdsManager get() {
    // All four providers are resolved on every call. A failure in any of them surfaces when an
    // AdsManager is requested, not when the factory is built.
    return newInstance(bidderRepositoryProvider.get(), lastLocationRepositoryProvider.get(), containerCacheProvider.get(), profileRepositoryProvider.get());
  }
}
