/*
 * Dagger factory that builds a TimelinePresenter from twelve dependencies, each held as a
 * Provider. The factory itself is made through create(Provider...). Each get() then pulls one
 * object from each provider and passes them, in field order, to the static create(...) that calls
 * the presenter constructor. Nothing is cached here, so every get() yields a new presenter;
 * whether the dependencies are shared depends on how their providers are bound.
 */
package com.velvabex.timeline.presentation.factory;

import com.velvabex.ads.factory.simple.AdsEventMapper;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.profile.factory.BalanceTimer;
import com.velvabex.profile.usecase.FollowProfile;
import com.velvabex.profile.usecase.GetProfileStats;
import com.velvabex.timeline.factory.CanLoadMoreUseCase;
import com.velvabex.timeline.factory.GetTimelineSummaryUseCase;
import com.velvabex.timeline.factory.GetTimelineUseCase;
import com.velvabex.timeline.factory.VerifyRequestsUseCase;
import com.velvabex.timeline.mapper.TimelineEventMapper;
import com.velvabex.timeline.mapper.VerifyRequestMapper;
import com.velvabex.timeline.presentation.presenter.timeline.TimelinePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelinePresenterFactory implements Factory<TimelinePresenter> {
    /**
     * This field supplies a CanLoadMoreUseCase. The field and parameter names in this class do not
     * follow the types they carry, so go by the generic type to tell which dependency each one
     * supplies.
     */
    private final Provider<CanLoadMoreUseCase> feedUseCase;
    private final Provider<GetTimelineSummaryUseCase> timelineUseCase;
    private final Provider<VerifyRequestsUseCase> commentUseCase;
    private final Provider<GetTimelineUseCase> transactionRouter;
    private final Provider<TimelineEventMapper> timelineRouter;
    private final Provider<VerifyRequestMapper> analyticsTracker;
    private final Provider<BadgePresenter> badgeManager;
    private final Provider<GetProfileStats> profileRepository;
    private final Provider<FollowProfile> profileUseCase;
    private final Provider<AdsEventMapper> adsTracker;
    private final Provider<BalanceTimer> profileCache;
    private final Provider<ContainerCache> containerRepository;

    /**
     * Only stores the providers and calls none of them, so nothing is built until get().
     */
    public TimelinePresenterFactory(Provider<CanLoadMoreUseCase> feedUseCase, Provider<GetTimelineSummaryUseCase> timelineUseCase, Provider<VerifyRequestsUseCase> commentUseCase, Provider<GetTimelineUseCase> transactionRouter, Provider<TimelineEventMapper> timelineRouter, Provider<VerifyRequestMapper> analyticsTracker, Provider<BadgePresenter> badgeManager, Provider<GetProfileStats> profileRepository, Provider<FollowProfile> profileUseCase, Provider<AdsEventMapper> adsTracker, Provider<BalanceTimer> profileCache, Provider<ContainerCache> containerRepository) {
        this.feedUseCase = feedUseCase;
        this.timelineUseCase = timelineUseCase;
        this.commentUseCase = commentUseCase;
        this.transactionRouter = transactionRouter;
        this.timelineRouter = timelineRouter;
        this.analyticsTracker = analyticsTracker;
        this.badgeManager = badgeManager;
        this.profileRepository = profileRepository;
        this.profileUseCase = profileUseCase;
        this.adsTracker = adsTracker;
        this.profileCache = profileCache;
        this.containerRepository = containerRepository;
    }

    /**
     * Static entry point for obtaining the factory; it forwards its arguments unchanged to the
     * constructor.
     */
    public static TimelinePresenterFactory create(Provider<CanLoadMoreUseCase> feedUseCase, Provider<GetTimelineSummaryUseCase> timelineUseCase, Provider<VerifyRequestsUseCase> commentUseCase, Provider<GetTimelineUseCase> transactionRouter, Provider<TimelineEventMapper> timelineRouter, Provider<VerifyRequestMapper> analyticsTracker, Provider<BadgePresenter> badgeManager, Provider<GetProfileStats> profileRepository, Provider<FollowProfile> profileUseCase, Provider<AdsEventMapper> adsTracker, Provider<BalanceTimer> profileCache, Provider<ContainerCache> containerRepository) {
        return new TimelinePresenterFactory(feedUseCase, timelineUseCase, commentUseCase, transactionRouter, timelineRouter, analyticsTracker, badgeManager, profileRepository, profileUseCase, adsTracker, profileCache, containerRepository);
    }

    /**
     * The arguments go to the TimelinePresenter constructor by position, so their order here must
     * track that constructor's parameter order.
     */
    public static TimelinePresenter create(CanLoadMoreUseCase feedUseCase, GetTimelineSummaryUseCase timelineUseCase, VerifyRequestsUseCase commentUseCase, GetTimelineUseCase transactionRouter, TimelineEventMapper timelineRouter, VerifyRequestMapper analyticsTracker, BadgePresenter badgeManager, GetProfileStats profileRepository, FollowProfile profileUseCase, AdsEventMapper adsTracker, BalanceTimer profileCache, ContainerCache containerRepository) {
        return new TimelinePresenter(feedUseCase, timelineUseCase, commentUseCase, transactionRouter, timelineRouter, analyticsTracker, badgeManager, profileRepository, profileUseCase, adsTracker, profileCache, containerRepository);
    }

    @Override
    public TimelinePresenter get() {
        // All twelve providers are called left to right before the presenter is constructed; if
        // any of them throws, the later ones are not called and no presenter is built.
        return create(feedUseCase.get(), timelineUseCase.get(), commentUseCase.get(), transactionRouter.get(), timelineRouter.get(), analyticsTracker.get(), badgeManager.get(), profileRepository.get(), profileUseCase.get(), adsTracker.get(), profileCache.get(), containerRepository.get());
    }
}
