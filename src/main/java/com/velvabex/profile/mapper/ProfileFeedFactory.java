/*
 * Dagger factory that builds an EpisodeProfileEntityMapper from a ShortProfileApiToEntityMapper
 * and a RelationshipNominationMapper, each obtained from its Provider when get() runs. create()
 * makes a new factory around the given providers each time.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeedFactory implements Factory<EpisodeProfileEntityMapper> {
  private final Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider;

  private final Provider<RelationshipNominationMapper> relationshipNominationMapperProvider;

  public ProfileFeedFactory(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<RelationshipNominationMapper> relationshipNominationMapperProvider) {
    this.shortProfileMapperProvider = shortProfileMapperProvider;
    this.relationshipNominationMapperProvider = relationshipNominationMapperProvider;
  }

  @Override
  public EpisodeProfileEntityMapper get() {
    // Nothing is cached, so two get() calls query both providers twice.
    return newInstance(shortProfileMapperProvider.get(), relationshipNominationMapperProvider.get());
  }

  public static ProfileFeedFactory create(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<RelationshipNominationMapper> relationshipNominationMapperProvider) {
    return new ProfileFeedFactory(shortProfileMapperProvider, relationshipNominationMapperProvider);
  }

  public static EpisodeProfileEntityMapper newInstance(
      ShortProfileApiToEntityMapper shortProfileMapper,
      RelationshipNominationMapper relationshipNominationMapper) {
    // The argument order matches the constructor: the short-profile mapper first, the
    // relationship-nomination mapper second.
    return new EpisodeProfileEntityMapper(shortProfileMapper, relationshipNominationMapper);
  }
}
