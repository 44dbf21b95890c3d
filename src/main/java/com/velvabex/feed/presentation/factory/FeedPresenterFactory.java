/*
 * Creates a FeedPresenter on demand from twenty-five Provider instances, one for each constructor
 * argument. The constructor and create() only store the providers, so no dependency is fetched
 * until get() runs. Each get() fetches one value from every provider in a fixed order and forwards
 * them to newInstance, which calls the FeedPresenter constructor with the same positional order.
 * newInstance can also be called directly with ready-made values, skipping the providers entirely.
 */
package com.velvabex.feed.presentation.factory;

import com.velvabex.ads.bidding.AdsConfigUseCase;
import com.velvabex.ads.bidding.AdsBidderUseCase;
import com.velvabex.ads.bidding.AdsRequestUseCase;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.datetime.DelayedRunner;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.feed.domain.factory.CommentPageToggle;
import com.velvabex.feed.domain.factory.DeleteEpisode;
import com.velvabex.feed.domain.factory.FeedFlag;
import com.velvabex.feed.domain.factory.FeedListQuery;
import com.velvabex.feed.domain.factory.FeedStatusQuery;
import com.velvabex.feed.domain.factory2.SetLastSeenEpisode;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.notification.data.TargetMessageMapper;
import com.velvabex.notification.factory.GetNotifications;
import com.velvabex.notification.factory.MarkAsRead;
import com.velvabex.profile.usecase.GetNominators;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.GetUnreadCountUseCase;
import com.velvabex.profile.usecase.IsBasicProfile;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.ObserveSelfId;
import com.velvabex.search.presenter.SearchQueryUseCase;
import com.velvabex.show.presentation.factory.FeedItemViewModelMapper;
import com.velvabex.transaction.usecase.SelfNominateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so callers treat it as a javax.inject.Provider of
 * FeedPresenter. It holds no cache, and each get() builds a separate presenter.
 */
public final class FeedPresenterFactory implements Factory<FeedPresenter> {
  /**
   * Field names do not follow the types they hold, so trace each provider by its position and its
   * type parameter, not by its name. Every field is set once in the constructor and is read only
   * in get().
   */
  private final Provider<TargetMessageMapper> notificationRepositoryProvider;

  private final Provider<GetNotifications> notificationUseCaseProvider;

  private final Provider<MarkAsRead> notificationSettingsProvider;

  private final Provider<GetOwnProfileUseCase> profileGetterProvider;

  private final Provider<IsBasicProfile> profileUpdateProvider;

  private final Provider<DeleteEpisode> feedRepositoryProvider;

  private final Provider<ObserveProfile> followUseCaseProvider;

  private final Provider<GetUnreadCountUseCase> profileFollowProvider;

  private final Provider<ObserveSelfId> profileBlockProvider;

  private final Provider<AdsConfigUseCase> adsUseCaseProvider;

  private final Provider<AdsBidderUseCase> adsRepositoryProvider;

  private final Provider<AdsRequestUseCase> analyticsProvider;

  /**
   * This DelayedRunner provider is the thirteenth argument, and it is a different provider from
   * rxSchedulersProvider, which supplies RxSchedulers as the twenty-third argument.
   */
  private final Provider<DelayedRunner> schedulersProvider;

  private final Provider<CommentPageToggle> feedItemProvider;

  private final Provider<FeedListQuery> feedFilterProvider;

  private final Provider<FeedItemViewModelMapper> showProvider;

  private final Provider<SelfNominateUseCase> transactionProvider;

  private final Provider<IsRuleAcceptedUseCase> gdprProvider;

  private final Provider<GetNominators> profileProvider;

  private final Provider<FeedFlag> badgeUseCaseProvider;

  private final Provider<SetLastSeenEpisode> userProvider;

  private final Provider<BadgePresenter> badgeProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<FeedStatusQuery> feedAdsProvider;

  private final Provider<SearchQueryUseCase> searchProvider;

  /**
   * Stores the twenty-five providers without calling them, so building the factory does not build
   * any dependency. Whether a null provider is rejected is not checked here; a null provider would
   * fail only when get() dereferences it.
   */
  public FeedPresenterFactory(Provider<TargetMessageMapper> notificationRepositoryProvider, Provider<GetNotifications> notificationUseCaseProvider, Provider<MarkAsRead> notificationSettingsProvider, Provider<GetOwnProfileUseCase> profileGetterProvider, Provider<IsBasicProfile> profileUpdateProvider, Provider<DeleteEpisode> feedRepositoryProvider, Provider<ObserveProfile> followUseCaseProvider, Provider<GetUnreadCountUseCase> profileFollowProvider, Provider<ObserveSelfId> profileBlockProvider, Provider<AdsConfigUseCase> adsUseCaseProvider, Provider<AdsBidderUseCase> adsRepositoryProvider, Provider<AdsRequestUseCase> analyticsProvider, Provider<DelayedRunner> schedulersProvider, Provider<CommentPageToggle> feedItemProvider, Provider<FeedListQuery> feedFilterProvider, Provider<FeedItemViewModelMapper> showProvider, Provider<SelfNominateUseCase> transactionProvider, Provider<IsRuleAcceptedUseCase> gdprProvider, Provider<GetNominators> profileProvider, Provider<FeedFlag> badgeUseCaseProvider, Provider<SetLastSeenEpisode> userProvider, Provider<BadgePresenter> badgeProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FeedStatusQuery> feedAdsProvider, Provider<SearchQueryUseCase> searchProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.profileGetterProvider = profileGetterProvider;
    this.profileUpdateProvider = profileUpdateProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.profileFollowProvider = profileFollowProvider;
    this.profileBlockProvider = profileBlockProvider;
    this.adsUseCaseProvider = adsUseCaseProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.feedItemProvider = feedItemProvider;
    this.feedFilterProvider = feedFilterProvider;
    this.showProvider = showProvider;
    this.transactionProvider = transactionProvider;
    this.gdprProvider = gdprProvider;
    this.profileProvider = profileProvider;
    this.badgeUseCaseProvider = badgeUseCaseProvider;
    this.userProvider = userProvider;
    this.badgeProvider = badgeProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.feedAdsProvider = feedAdsProvider;
    this.searchProvider = searchProvider;
  }

  /**
   * Calls each provider's get() exactly once, from left to right in the argument list, on every
   * invocation. A provider that builds a new object per call therefore gives each presenter its
   * own instance. If any provider throws, the exception propagates, no presenter is created, and
   * the providers earlier in the list have already run.
   */
  @Override
  public FeedPresenter get() {
    return newInstance(notificationRepositoryProvider.get(), notificationUseCaseProvider.get(), notificationSettingsProvider.get(), profileGetterProvider.get(), profileUpdateProvider.get(), feedRepositoryProvider.get(), followUseCaseProvider.get(), profileFollowProvider.get(), profileBlockProvider.get(), adsUseCaseProvider.get(), adsRepositoryProvider.get(), analyticsProvider.get(), schedulersProvider.get(), feedItemProvider.get(), feedFilterProvider.get(), showProvider.get(), transactionProvider.get(), gdprProvider.get(), profileProvider.get(), badgeUseCaseProvider.get(), userProvider.get(), badgeProvider.get(), rxSchedulersProvider.get(), feedAdsProvider.get(), searchProvider.get());
  }

  /**
   * A static equivalent of the constructor with the same positional parameters. It returns a new
   * factory on each call and shares nothing between factories.
   */
  public static FeedPresenterFactory create(Provider<TargetMessageMapper> notificationRepositoryProvider, Provider<GetNotifications> notificationUseCaseProvider, Provider<MarkAsRead> notificationSettingsProvider, Provider<GetOwnProfileUseCase> profileGetterProvider, Provider<IsBasicProfile> profileUpdateProvider, Provider<DeleteEpisode> feedRepositoryProvider, Provider<ObserveProfile> followUseCaseProvider, Provider<GetUnreadCountUseCase> profileFollowProvider, Provider<ObserveSelfId> profileBlockProvider, Provider<AdsConfigUseCase> adsUseCaseProvider, Provider<AdsBidderUseCase> adsRepositoryProvider, Provider<AdsRequestUseCase> analyticsProvider, Provider<DelayedRunner> schedulersProvider, Provider<CommentPageToggle> feedItemProvider, Provider<FeedListQuery> feedFilterProvider, Provider<FeedItemViewModelMapper> showProvider, Provider<SelfNominateUseCase> transactionProvider, Provider<IsRuleAcceptedUseCase> gdprProvider, Provider<GetNominators> profileProvider, Provider<FeedFlag> badgeUseCaseProvider, Provider<SetLastSeenEpisode> userProvider, Provider<BadgePresenter> badgeProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<FeedStatusQuery> feedAdsProvider, Provider<SearchQueryUseCase> searchProvider) {
    return new FeedPresenterFactory(notificationRepositoryProvider, notificationUseCaseProvider, notificationSettingsProvider, profileGetterProvider, profileUpdateProvider, feedRepositoryProvider, followUseCaseProvider, profileFollowProvider, profileBlockProvider, adsUseCaseProvider, adsRepositoryProvider, analyticsProvider, schedulersProvider, feedItemProvider, feedFilterProvider, showProvider, transactionProvider, gdprProvider, profileProvider, badgeUseCaseProvider, userProvider, badgeProvider, rxSchedulersProvider, feedAdsProvider, searchProvider);
  }

  /**
   * Builds a presenter from values already in hand, without going through any Provider. The
   * parameter order must match the FeedPresenter constructor, and get() relies on that order when
   * it passes its fetched values.
   */
  public static FeedPresenter newInstance(TargetMessageMapper notificationRepository, GetNotifications notificationUseCase, MarkAsRead notificationSettings, GetOwnProfileUseCase profileGetter, IsBasicProfile profileUpdate, DeleteEpisode feedRepository, ObserveProfile followUseCase, GetUnreadCountUseCase profileFollow, ObserveSelfId profileBlock, AdsConfigUseCase adsUseCase, AdsBidderUseCase adsRepository, AdsRequestUseCase analytics, DelayedRunner schedulers, CommentPageToggle feedItem, FeedListQuery feedFilter, FeedItemViewModelMapper show, SelfNominateUseCase transaction, IsRuleAcceptedUseCase gdpr, GetNominators profile, FeedFlag badgeUseCase, SetLastSeenEpisode user, BadgePresenter badge, RxSchedulers rxSchedulers, FeedStatusQuery feedAds, SearchQueryUseCase search) {
    // A new FeedPresenter is created on every call. This method does no null checks of its own, so
    // any validation of the arguments is left to FeedPresenter.
    return new FeedPresenter(notificationRepository, notificationUseCase, notificationSettings, profileGetter, profileUpdate, feedRepository, followUseCase, profileFollow, profileBlock, adsUseCase, adsRepository, analytics, schedulers, feedItem, feedFilter, show, transaction, gdpr, profile, badgeUseCase, user, badge, rxSchedulers, feedAds, search);
  }
}
