/*
 * Constructs RelationshipNominationMapper instances for Dagger, one per get() call, through a
 * single factory that create() returns; ProfileFeedFactory takes this mapper type through a
 * Provider.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

public final class ProfileGalleryFactory implements Factory<RelationshipNominationMapper> {
  @Override
  public RelationshipNominationMapper get() {
    return newInstance();
  }

  public static ProfileGalleryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelationshipNominationMapper newInstance() {
    return new RelationshipNominationMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileGalleryFactory INSTANCE = new ProfileGalleryFactory();
  }
}
