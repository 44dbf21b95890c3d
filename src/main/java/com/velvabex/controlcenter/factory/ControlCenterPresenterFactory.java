/*
 * Builds a ControlCenterPresenter from eleven collaborators, each held as a javax.inject Provider
 * so that no collaborator is resolved until a presenter is requested. An instance comes from
 * create, and each call to get pulls one object from every provider and hands them to newInstance.
 * Callers that already hold resolved objects can call newInstance directly and skip the providers.
 * Only the providers are kept, so nothing is cached between calls.
 */
package com.velvabex.controlcenter.factory;

import com.velvabex.controlcenter.presentation.factory.ControlCenterPresenter;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.usecase.GetContainersInBoundsUseCase;
import com.velvabex.feed.domain.factory.MarkUserInteracted;
import com.velvabex.goods.usecase.NearbyGoodsUseCase;
import com.velvabex.locationprovider.usecase.GetCachedLocationUseCase;
import com.velvabex.locationprovider.usecase.IsLastLocationStaleUseCase;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.push.notification2.NotificationPoster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlCenterPresenterFactory implements Factory<ControlCenterPresenter> {
    /**
     * Each field is matched to its type by its position in the constructor, not by its name:
     * badgeManager holds the BadgePresenter provider and appSchedulers holds the AppPreferences
     * one. Any rename or reorder must stay in step with the constructor and get.
     */
    private final Provider<BadgePresenter> badgeManager;
    private final Provider<NotificationPoster> pushTokenStore;
    private final Provider<ObserveProfile> profileRepository;
    private final Provider<ContainerCache> containerStateHolder;
    private final Provider<GetCachedLocationUseCase> locationProvider;
    private final Provider<GetContainersInBoundsUseCase> containerNavigator;
    private final Provider<MarkUserInteracted> feedInteractor;
    private final Provider<NearbyGoodsUseCase> goodsRepository;
    private final Provider<RxSchedulers> appDispatchers;
    private final Provider<AppPreferences> appSchedulers;
    private final Provider<IsLastLocationStaleUseCase> locationTracker;

    /**
     * Stores the providers without calling them, so construction never creates a collaborator. A
     * null provider is accepted here and only fails with a NullPointerException when get reaches
     * it.
     */
    public ControlCenterPresenterFactory(Provider<BadgePresenter> badgePresenterProvider,
                                         Provider<NotificationPoster> pushTokenStoreProvider,
                                         Provider<ObserveProfile> profileRepositoryProvider,
                                         Provider<ContainerCache> containerCacheProvider,
                                         Provider<GetCachedLocationUseCase> cachedLocationProvider,
                                         Provider<GetContainersInBoundsUseCase> getContainersProvider,
                                         Provider<MarkUserInteracted> markUserInteractedProvider,
                                         Provider<NearbyGoodsUseCase> goodsRepositoryProvider,
                                         Provider<RxSchedulers> appDispatchersProvider,
                                         Provider<AppPreferences> schedulersProvider,
                                         Provider<IsLastLocationStaleUseCase> locationTrackerProvider) {
        this.badgeManager = badgePresenterProvider;
        this.pushTokenStore = pushTokenStoreProvider;
        this.profileRepository = profileRepositoryProvider;
        this.containerStateHolder = containerCacheProvider;
        this.locationProvider = cachedLocationProvider;
        this.containerNavigator = getContainersProvider;
        this.feedInteractor = markUserInteractedProvider;
        this.goodsRepository = goodsRepositoryProvider;
        this.appDispatchers = appDispatchersProvider;
        this.appSchedulers = schedulersProvider;
        this.locationTracker = locationTrackerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same eleven providers in the
     * same order.
     */
    public static ControlCenterPresenterFactory create(
            Provider<BadgePresenter> badgePresenterProvider,
            Provider<NotificationPoster> pushTokenStoreProvider,
            Provider<ObserveProfile> profileRepositoryProvider,
            Provider<ContainerCache> containerCacheProvider,
            Provider<GetCachedLocationUseCase> cachedLocationProvider,
            Provider<GetContainersInBoundsUseCase> getContainersProvider,
            Provider<MarkUserInteracted> markUserInteractedProvider,
            Provider<NearbyGoodsUseCase> goodsRepositoryProvider,
            Provider<RxSchedulers> appDispatchersProvider,
            Provider<AppPreferences> schedulersProvider,
            Provider<IsLastLocationStaleUseCase> locationTrackerProvider) {
        return new ControlCenterPresenterFactory(badgePresenterProvider, pushTokenStoreProvider,
                profileRepositoryProvider, containerCacheProvider,
                cachedLocationProvider, getContainersProvider,
                markUserInteractedProvider, goodsRepositoryProvider,
                appDispatchersProvider, schedulersProvider, locationTrackerProvider);
    }

    /**
     * Passes the resolved objects to the ControlCenterPresenter constructor in exactly this
     * parameter order. Nothing is null-checked here, so a null argument is handed on unchanged.
     */
    public static ControlCenterPresenter newInstance(BadgePresenter badgePresenter,
                                                     NotificationPoster pushTokenStore,
                                                     ObserveProfile profileRepository,
                                                     ContainerCache containerCache,
                                                     GetCachedLocationUseCase cachedLocationUseCase,
                                                     GetContainersInBoundsUseCase getContainersInBoundsUseCase,
                                                     MarkUserInteracted markUserInteracted,
                                                     NearbyGoodsUseCase nearbyGoodsUseCase,
                                                     RxSchedulers rxSchedulers,
                                                     AppPreferences appPreferences,
                                                     IsLastLocationStaleUseCase isLastLocationStaleUseCase) {
        return new ControlCenterPresenter(badgePresenter, pushTokenStore, profileRepository, containerCache,
                cachedLocationUseCase, getContainersInBoundsUseCase, markUserInteracted,
                nearbyGoodsUseCase, rxSchedulers, appPreferences, isLastLocationStaleUseCase);
    }

    /**
     * Each call resolves all eleven providers once, in field order from badgeManager to
     * locationTracker, and returns a newly constructed presenter. Two calls give two presenters;
     * whether they share collaborators depends on what each provider returns.
     */
    @Override
    public ControlCenterPresenter get() {
        // If a provider throws, the exception propagates and no presenter is built, although the
        // providers called before it have already run.
        return newInstance(badgeManager.get(), pushTokenStore.get(), profileRepository.get(),
                containerStateHolder.get(), locationProvider.get(), containerNavigator.get(),
                feedInteractor.get(), goodsRepository.get(), appDispatchers.get(),
                appSchedulers.get(), locationTracker.get());
    }
}
