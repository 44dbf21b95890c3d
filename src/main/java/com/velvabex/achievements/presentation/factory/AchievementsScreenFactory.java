/*
 * Dagger factory for AchievementListPresenter. It stores three providers, and each get() resolves
 * them in order and passes the results to newInstance, which constructs a new presenter; create()
 * returns a fresh factory each time and nothing is cached.
 */
package com.velvabex.achievements.presentation.factory;

import com.velvabex.achievements.domain.usecase.ClearAchievementsUseCase;
import com.velvabex.achievements.domain.usecase.GetAchievementsUseCase;
import com.velvabex.achievements.presentation.mapper.AchievementMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsScreenFactory implements Factory<AchievementListPresenter> {
  private final Provider<ClearAchievementsUseCase> achievementsSource;

  private final Provider<GetAchievementsUseCase> achievementsUseCase;

  private final Provider<AchievementMapper> achievementsState;

  public AchievementsScreenFactory(Provider<ClearAchievementsUseCase> achievementsSourceProvider,
      Provider<GetAchievementsUseCase> achievementsUseCaseProvider,
      Provider<AchievementMapper> achievementsStateProvider) {
    this.achievementsSource = achievementsSourceProvider;
    this.achievementsUseCase = achievementsUseCaseProvider;
    this.achievementsState = achievementsStateProvider;
  }

  @Override
  public AchievementListPresenter get() {
    // Makes one Provider.get() call per dependency on every call, so each list presenter receives
    // whatever its providers currently yield.
    return newInstance(
        achievementsSource.get(), achievementsUseCase.get(), achievementsState.get());
  }

  public static AchievementsScreenFactory create(
      Provider<ClearAchievementsUseCase> achievementsSourceProvider,
      Provider<GetAchievementsUseCase> achievementsUseCaseProvider,
      Provider<AchievementMapper> achievementsStateProvider) {
    return new AchievementsScreenFactory(
        achievementsSourceProvider, achievementsUseCaseProvider, achievementsStateProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved dependencies; argument
   * order must match the presenter constructor.
   */
  public static AchievementListPresenter newInstance(ClearAchievementsUseCase achievementsSource,
      GetAchievementsUseCase achievementsUseCase, AchievementMapper achievementsState) {
    return new AchievementListPresenter(achievementsSource, achievementsUseCase, achievementsState);
  }
}
