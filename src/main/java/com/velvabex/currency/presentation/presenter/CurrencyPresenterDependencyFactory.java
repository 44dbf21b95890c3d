/*
 * Builds CashoutProfilesPresenter instances from four dependencies: a profile feed use case, a
 * ProfileDetailMapper, a SelfNominateUseCase and a GetSelfUserId, each held as a Provider. The
 * constructor and create() only store the providers. get() resolves all four at call time and
 * hands them to the static newInstance, the one place the presenter constructor is called. Nothing
 * is cached, so every get() returns a new presenter.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.currency.presentation.mapper.ProfileDetailMapper;
import com.velvabex.profile.usecase.GetProfileFeedUseCase;
import com.velvabex.profile.usecase.GetSelfUserId;
import com.velvabex.transaction.usecase.SelfNominateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating instances of CashoutProfilesPresenter
 *
 */
public final class CurrencyPresenterDependencyFactory implements Factory<CashoutProfilesPresenter> {
  /**
   * Final fields set once in the constructor. The factory keeps no other state, so one factory can
   * serve many get() calls.
   */
  private final Provider<GetProfileFeedUseCase> profileFeedProvider;

  private final Provider<ProfileDetailMapper> profileDetailMapperProvider;

  private final Provider<SelfNominateUseCase> selfNominateProvider;

  private final Provider<GetSelfUserId> selfUserIdProvider;

  public CurrencyPresenterDependencyFactory(
      Provider<GetProfileFeedUseCase> profileFeedProvider,
      Provider<ProfileDetailMapper> profileDetailMapperProvider,
      Provider<SelfNominateUseCase> selfNominateProvider,
      Provider<GetSelfUserId> selfUserIdProvider) {
    this.profileFeedProvider = profileFeedProvider;
    this.profileDetailMapperProvider = profileDetailMapperProvider;
    this.selfNominateProvider = selfNominateProvider;
    this.selfUserIdProvider = selfUserIdProvider;
  }

  @Override
  public CashoutProfilesPresenter get() {
    // Arguments are evaluated left to right, so the feed provider runs first and the self user id
    // provider last. If any throws, no presenter is built.
    return newInstance(profileFeedProvider.get(), profileDetailMapperProvider.get(),
        selfNominateProvider.get(), selfUserIdProvider.get());
  }

  public static CurrencyPresenterDependencyFactory create(
      Provider<GetProfileFeedUseCase> profileFeedProvider,
      Provider<ProfileDetailMapper> profileDetailMapperProvider,
      Provider<SelfNominateUseCase> selfNominateProvider,
      Provider<GetSelfUserId> selfUserIdProvider) {
    // Returns a new factory per call, because each factory is bound to the providers given.
    return new CurrencyPresenterDependencyFactory(profileFeedProvider, profileDetailMapperProvider,
        selfNominateProvider, selfUserIdProvider);
  }

  /**
   * Callable directly when the four dependencies are already at hand. The order here must match
   * the presenter constructor.
   */
  public static CashoutProfilesPresenter newInstance(GetProfileFeedUseCase profileFeed,
      ProfileDetailMapper profileDetailMapper, SelfNominateUseCase selfNominate,
      GetSelfUserId selfUserId) {
    return new CashoutProfilesPresenter(profileFeed, profileDetailMapper, selfNominate, selfUserId);
  }
}
