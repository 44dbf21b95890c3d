/*
 * Builds CosmosPresenter objects from 23 dependencies covering analytics, schedulers, containers,
 * profile mapping, ads, location, rule acceptance, comments and profile verification. The
 * constructor and create() only store one provider per dependency. get() resolves every provider
 * in field order and passes the results to newInstance, which calls the CosmosPresenter
 * constructor. Each get() therefore returns a new presenter, and whether its dependencies are
 * shared with other presenters depends only on how each provider is bound. Adding or removing a
 * dependency means changing five parallel lists in the same order: the fields, the constructor,
 * create, newInstance and the argument list in get().
 */
package com.velvabex.cosmos.presentation.presenter;

import com.velvabex.ads.bidding.AdsBidderUseCase;
import com.velvabex.ads.bidding.AdsConfigUseCase;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.di.providers.ContainerStateRelay;
import com.velvabex.container.usecase.GetContainerDetailsUseCase;
import com.velvabex.container.usecase.GetContainersNearbyUseCase;
import com.velvabex.container.usecase.GetContainersUseCase;
import com.velvabex.cosmos.presentation.mapper.AdsBidderMapper;
import com.velvabex.cosmos.presentation.mapper.ShowProfileMapper;
import com.velvabex.feed.domain.factory.DeleteTempleComment;
import com.velvabex.feed.domain.factory.GetTempleCommentCount;
import com.velvabex.feed.domain.factory.PostTempleComment;
import com.velvabex.feed.domain.factory.TempleFeedQuery;
import com.velvabex.feed.domain.factory2.ContainerSubscription;
import com.velvabex.feed.domain.factory2.GetContainerProfiles;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;
import com.velvabex.locationprovider.usecase.GetLocationWithTimeoutUseCase;
import com.velvabex.profile.usecase.IsProfileVerified;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.SyncSelfProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CosmosPresenterFactory implements Factory<CosmosPresenter> {
  /**
   * Providers are held instead of instances so that nothing is resolved until a presenter is
   * requested, and each get() asks again.
   */
  private final Provider<AnalyticsKit> analyticsKit;

  private final Provider<RxSchedulers> rxSchedulers;

  private final Provider<ContainerSubscription> containerSubscription;

  private final Provider<GetContainerProfiles> getContainerProfiles;

  /**
   * A NoArgPresenterFactory fits this provider type and would give each presenter its own new
   * ShowProfileMapper.
   */
  private final Provider<ShowProfileMapper> showProfileMapper;

  /**
   * A ContextPresenterFactory fits this provider type, building a new AdsBidderMapper from a
   * Context on each get().
   */
  private final Provider<AdsBidderMapper> adsBidderMapper;

  private final Provider<ContainerCache> containerCache;

  private final Provider<GetContainerDetailsUseCase> getContainerDetailsUseCase;

  private final Provider<ContainerStateRelay> containerStateRelay;

  private final Provider<GetContainersNearbyUseCase> getContainersNearbyUseCase;

  private final Provider<GetContainersUseCase> getContainersUseCase;

  /**
   * Two location sources are kept side by side, one for the last known location and one for a
   * lookup with a timeout, and both are passed to the presenter.
   */
  private final Provider<GetLastLocationUseCase> getLastLocationUseCase;

  private final Provider<AdsConfigUseCase> adsConfigUseCase;

  private final Provider<AdsBidderUseCase> adsBidderUseCase;

  private final Provider<ObserveProfile> observeProfile;

  private final Provider<SyncSelfProfile> syncSelfProfile;

  private final Provider<GetLocationWithTimeoutUseCase> getLocationWithTimeoutUseCase;

  private final Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCase;

  /**
   * The comment count, feed query, post and delete use cases together make up the comment-related
   * dependencies handed to the presenter.
   */
  private final Provider<GetTempleCommentCount> getTempleCommentCount;

  private final Provider<TempleFeedQuery> templeFeedQuery;

  private final Provider<PostTempleComment> postTempleComment;

  private final Provider<DeleteTempleComment> deleteTempleComment;

  private final Provider<IsProfileVerified> isProfileVerified;

  /**
   * Only assigns fields and fetches nothing. A null provider would only fail later, when get()
   * calls it.
   */
  public CosmosPresenterFactory(Provider<AnalyticsKit> analyticsKit,
      Provider<RxSchedulers> rxSchedulers, Provider<ContainerSubscription> containerSubscription,
      Provider<GetContainerProfiles> getContainerProfiles,
      Provider<ShowProfileMapper> showProfileMapper, Provider<AdsBidderMapper> adsBidderMapper,
      Provider<ContainerCache> containerCache,
      Provider<GetContainerDetailsUseCase> getContainerDetailsUseCase,
      Provider<ContainerStateRelay> containerStateRelay,
      Provider<GetContainersNearbyUseCase> getContainersNearbyUseCase,
      Provider<GetContainersUseCase> getContainersUseCase,
      Provider<GetLastLocationUseCase> getLastLocationUseCase,
      Provider<AdsConfigUseCase> adsConfigUseCase,
      Provider<AdsBidderUseCase> adsBidderUseCase, Provider<ObserveProfile> observeProfile,
      Provider<SyncSelfProfile> syncSelfProfile,
      Provider<GetLocationWithTimeoutUseCase> getLocationWithTimeoutUseCase,
      Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCase,
      Provider<GetTempleCommentCount> getTempleCommentCount,
      Provider<TempleFeedQuery> templeFeedQuery, Provider<PostTempleComment> postTempleComment,
      Provider<DeleteTempleComment> deleteTempleComment,
      Provider<IsProfileVerified> isProfileVerified) {
    this.analyticsKit = analyticsKit;
    this.rxSchedulers = rxSchedulers;
    this.containerSubscription = containerSubscription;
    this.getContainerProfiles = getContainerProfiles;
    this.showProfileMapper = showProfileMapper;
    this.adsBidderMapper = adsBidderMapper;
    this.containerCache = containerCache;
    this.getContainerDetailsUseCase = getContainerDetailsUseCase;
    this.containerStateRelay = containerStateRelay;
    this.getContainersNearbyUseCase = getContainersNearbyUseCase;
    this.getContainersUseCase = getContainersUseCase;
    this.getLastLocationUseCase = getLastLocationUseCase;
    this.adsConfigUseCase = adsConfigUseCase;
    this.adsBidderUseCase = adsBidderUseCase;
    this.observeProfile = observeProfile;
    this.syncSelfProfile = syncSelfProfile;
    this.getLocationWithTimeoutUseCase = getLocationWithTimeoutUseCase;
    this.isRuleAcceptedUseCase = isRuleAcceptedUseCase;
    this.getTempleCommentCount = getTempleCommentCount;
    this.templeFeedQuery = templeFeedQuery;
    this.postTempleComment = postTempleComment;
    this.deleteTempleComment = deleteTempleComment;
    this.isProfileVerified = isProfileVerified;
  }

  /**
   * Static entry point that forwards its 23 arguments to the constructor, position for position.
   * The parameter order must match the constructor's.
   */
  public static CosmosPresenterFactory create(Provider<AnalyticsKit> analyticsKit,
      Provider<RxSchedulers> rxSchedulers, Provider<ContainerSubscription> containerSubscription,
      Provider<GetContainerProfiles> getContainerProfiles,
      Provider<ShowProfileMapper> showProfileMapper, Provider<AdsBidderMapper> adsBidderMapper,
      Provider<ContainerCache> containerCache,
      Provider<GetContainerDetailsUseCase> getContainerDetailsUseCase,
      Provider<ContainerStateRelay> containerStateRelay,
      Provider<GetContainersNearbyUseCase> getContainersNearbyUseCase,
      Provider<GetContainersUseCase> getContainersUseCase,
      Provider<GetLastLocationUseCase> getLastLocationUseCase,
      Provider<AdsConfigUseCase> adsConfigUseCase,
      Provider<AdsBidderUseCase> adsBidderUseCase, Provider<ObserveProfile> observeProfile,
      Provider<SyncSelfProfile> syncSelfProfile,
      Provider<GetLocationWithTimeoutUseCase> getLocationWithTimeoutUseCase,
      Provider<IsRuleAcceptedUseCase> isRuleAcceptedUseCase,
      Provider<GetTempleCommentCount> getTempleCommentCount,
      Provider<TempleFeedQuery> templeFeedQuery, Provider<PostTempleComment> postTempleComment,
      Provider<DeleteTempleComment> deleteTempleComment,
      Provider<IsProfileVerified> isProfileVerified) {
    return new CosmosPresenterFactory(analyticsKit, rxSchedulers, containerSubscription, getContainerProfiles, showProfileMapper, adsBidderMapper, containerCache, getContainerDetailsUseCase, containerStateRelay, getContainersNearbyUseCase, getContainersUseCase, getLastLocationUseCase, adsConfigUseCase, adsBidderUseCase, observeProfile, syncSelfProfile, getLocationWithTimeoutUseCase, isRuleAcceptedUseCase, getTempleCommentCount, templeFeedQuery, postTempleComment, deleteTempleComment, isProfileVerified);
  }

  /**
   * Builds a presenter straight from resolved objects, which lets it be used without providers.
   * Every parameter has a different declared type, so swapping two arguments is caught by the
   * compiler unless one type is assignable to the other.
   */
  public static CosmosPresenter newInstance(AnalyticsKit analyticsKit, RxSchedulers rxSchedulers,
      ContainerSubscription containerSubscription, GetContainerProfiles getContainerProfiles,
      ShowProfileMapper showProfileMapper, AdsBidderMapper adsBidderMapper, ContainerCache containerCache,
      GetContainerDetailsUseCase getContainerDetailsUseCase, ContainerStateRelay containerStateRelay,
      GetContainersNearbyUseCase getContainersNearbyUseCase, GetContainersUseCase getContainersUseCase,
      GetLastLocationUseCase getLastLocationUseCase, AdsConfigUseCase adsConfigUseCase,
      AdsBidderUseCase adsBidderUseCase,
      ObserveProfile observeProfile, SyncSelfProfile syncSelfProfile,
      GetLocationWithTimeoutUseCase getLocationWithTimeoutUseCase,
      IsRuleAcceptedUseCase isRuleAcceptedUseCase,
      GetTempleCommentCount getTempleCommentCount, TempleFeedQuery templeFeedQuery,
      PostTempleComment postTempleComment, DeleteTempleComment deleteTempleComment,
      IsProfileVerified isProfileVerified) {
    // The argument order here must follow the CosmosPresenter constructor exactly; this list uses
    // the same order as the fields above.
    return new CosmosPresenter(analyticsKit, rxSchedulers, containerSubscription, getContainerProfiles, showProfileMapper, adsBidderMapper, containerCache, getContainerDetailsUseCase, containerStateRelay, getContainersNearbyUseCase, getContainersUseCase, getLastLocationUseCase, adsConfigUseCase, adsBidderUseCase, observeProfile, syncSelfProfile, getLocationWithTimeoutUseCase, isRuleAcceptedUseCase, getTempleCommentCount, templeFeedQuery, postTempleComment, deleteTempleComment, isProfileVerified);
  }

  @Override
  public CosmosPresenter get() {
    // Resolves all 23 providers left to right before construction starts. If any provider throws,
    // no presenter is built, and objects already made by earlier providers in this call are not
    // used.
    return newInstance(analyticsKit.get(), rxSchedulers.get(), containerSubscription.get(), getContainerProfiles.get(), showProfileMapper.get(), adsBidderMapper.get(), containerCache.get(), getContainerDetailsUseCase.get(), containerStateRelay.get(), getContainersNearbyUseCase.get(), getContainersUseCase.get(), getLastLocationUseCase.get(), adsConfigUseCase.get(), adsBidderUseCase.get(), observeProfile.get(), syncSelfProfile.get(), getLocationWithTimeoutUseCase.get(), isRuleAcceptedUseCase.get(), getTempleCommentCount.get(), templeFeedQuery.get(), postTempleComment.get(), deleteTempleComment.get(), isProfileVerified.get());
  }
}
