/*
 * Supplies a new ShowViewModelMapper built from an EpisodeViewModelMapper and a
 * ModerationScopeMapper. get() resolves both providers and passes them positionally to
 * newInstance, which constructs the mapper.
 */
package com.velvabex.show.presentation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShowControllerFactory implements Factory<ShowViewModelMapper> {
  private final Provider<EpisodeViewModelMapper> presenterProvider;

  private final Provider<ModerationScopeMapper> helperProvider;

  public ShowControllerFactory(Provider<EpisodeViewModelMapper> presenterProvider,
      Provider<ModerationScopeMapper> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ShowViewModelMapper get() {
    // Fields named presenter and helper hold the episode mapper and the moderation scope mapper,
    // in that constructor order. Each call builds a new ShowViewModelMapper.
    return newInstance(presenterProvider.get(), helperProvider.get());
  }

  public static ShowControllerFactory create(Provider<EpisodeViewModelMapper> presenterProvider,
      Provider<ModerationScopeMapper> helperProvider) {
    return new ShowControllerFactory(presenterProvider, helperProvider);
  }

  public static ShowViewModelMapper newInstance(EpisodeViewModelMapper presenter,
      ModerationScopeMapper helper) {
    return new ShowViewModelMapper(presenter, helper);
  }
}
