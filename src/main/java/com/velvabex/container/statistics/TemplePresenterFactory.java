/*
 * Builds ContainerStatisticPresenter instances on request. A TemplePresenterFactory holds ten
 * providers. Each get() call pulls one value from every provider and hands them, in a fixed order,
 * to newInstance, which calls the presenter's constructor. The static create method only wraps the
 * constructor. newInstance can also be called directly with already-resolved values, bypassing the
 * providers. No state is kept beyond the providers captured at construction, and they are never
 * reassigned.
 */
package com.velvabex.container.statistics;

import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.util3.CountdownTimer;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.factory2.ContainerStatisticMapper;
import com.velvabex.container.usecase.GetAllContainersUseCase;
import com.velvabex.container.usecase.GetContainerPageUseCase;
import com.velvabex.container.usecase.GetContainerStateUseCase;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.SyncSelfProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so whatever holds it asks for a presenter through get().
 * The type stores nothing but final provider fields and cannot change after construction.
 */
public final class TemplePresenterFactory implements Factory<ContainerStatisticPresenter> {

    /**
     * There is one provider per presenter dependency. The providers are kept rather than their
     * values, so each presenter build resolves its dependencies at that moment. Whether those
     * values are shared between presenters or fresh depends on how each provider is scoped, not on
     * this class.
     */
    private final Provider<AppPreferences> preferences;
    private final Provider<CountdownTimer> countdownTimer;
    private final Provider<GetContainerPageUseCase> getContainerPageUseCase;
    private final Provider<GetAllContainersUseCase> getAllContainersUseCase;
    private final Provider<GetContainerStateUseCase> getContainerStateUseCase;
    private final Provider<ContainerStatisticMapper> containerStatisticMapper;
    private final Provider<ContainerCache> containerCache;
    private final Provider<ObserveProfile> observeProfile;
    private final Provider<GetSelfUserId> getSelfUserId;
    private final Provider<SyncSelfProfile> syncSelfProfile;

    /**
     * Stores the providers exactly as given, with no null checks. A null provider does not fail
     * here; it fails later, with a NullPointerException, when get() dereferences it.
     */
    public TemplePresenterFactory(Provider<AppPreferences> preferences,
                                  Provider<CountdownTimer> countdownTimer,
                                  Provider<GetContainerPageUseCase> getContainerPageUseCase,
                                  Provider<GetAllContainersUseCase> getAllContainersUseCase,
                                  Provider<GetContainerStateUseCase> getContainerStateUseCase,
                                  Provider<ContainerStatisticMapper> containerStatisticMapper,
                                  Provider<ContainerCache> containerCache,
                                  Provider<ObserveProfile> observeProfile,
                                  Provider<GetSelfUserId> getSelfUserId,
                                  Provider<SyncSelfProfile> syncSelfProfile) {
        this.preferences = preferences;
        this.countdownTimer = countdownTimer;
        this.getContainerPageUseCase = getContainerPageUseCase;
        this.getAllContainersUseCase = getAllContainersUseCase;
        this.getContainerStateUseCase = getContainerStateUseCase;
        this.containerStatisticMapper = containerStatisticMapper;
        this.containerCache = containerCache;
        this.observeProfile = observeProfile;
        this.getSelfUserId = getSelfUserId;
        this.syncSelfProfile = syncSelfProfile;
    }

    /**
     * A static wrapper around the constructor with the same parameter order. It adds no caching,
     * so two calls give two independent factories over the same providers.
     */
    public static TemplePresenterFactory create(Provider<AppPreferences> preferences,
                                                Provider<CountdownTimer> countdownTimer,
                                                Provider<GetContainerPageUseCase> getContainerPageUseCase,
                                                Provider<GetAllContainersUseCase> getAllContainersUseCase,
                                                Provider<GetContainerStateUseCase> getContainerStateUseCase,
                                                Provider<ContainerStatisticMapper> containerStatisticMapper,
                                                Provider<ContainerCache> containerCache,
                                                Provider<ObserveProfile> observeProfile,
                                                Provider<GetSelfUserId> getSelfUserId,
                                                Provider<SyncSelfProfile> syncSelfProfile) {
        return new TemplePresenterFactory(preferences, countdownTimer, getContainerPageUseCase, getAllContainersUseCase,
                getContainerStateUseCase, containerStatisticMapper, containerCache, observeProfile,
                getSelfUserId, syncSelfProfile
        );
    }

    /**
     * Passes its arguments positionally to the presenter's constructor. Any change to that
     * constructor's parameter list has to be mirrored here, in create, in the constructor above
     * and in get().
     */
    public static ContainerStatisticPresenter newInstance(AppPreferences preferences,
                                                          CountdownTimer countdownTimer,
                                                          GetContainerPageUseCase getContainerPageUseCase,
                                                          GetAllContainersUseCase getAllContainersUseCase,
                                                          GetContainerStateUseCase getContainerStateUseCase,
                                                          ContainerStatisticMapper containerStatisticMapper,
                                                          ContainerCache containerCache,
                                                          ObserveProfile observeProfile,
                                                          GetSelfUserId getSelfUserId,
                                                          SyncSelfProfile syncSelfProfile) {
        return new ContainerStatisticPresenter(preferences, countdownTimer, getContainerPageUseCase, getAllContainersUseCase,
                getContainerStateUseCase, containerStatisticMapper, containerCache, observeProfile,
                getSelfUserId, syncSelfProfile
        );
    }

    @Override
    public ContainerStatisticPresenter get() {
        // Java evaluates these arguments left to right, so the providers are resolved once each,
        // in declaration order, and a new presenter is built on every call. If one provider
        // throws, the providers after it are not called and no presenter is returned.
        return newInstance(preferences.get(),
                countdownTimer.get(),
                getContainerPageUseCase.get(),
                getAllContainersUseCase.get(),
                getContainerStateUseCase.get(),
                containerStatisticMapper.get(),
                containerCache.get(),
                observeProfile.get(),
                getSelfUserId.get(),
                syncSelfProfile.get()
        );
    }
}
