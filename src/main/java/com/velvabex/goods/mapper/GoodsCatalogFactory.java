/*
 * Supplies ProfileWithNominationMapper to Dagger with no dependencies; get() and newInstance build
 * a new mapper on every call.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

public final class GoodsCatalogFactory implements Factory<ProfileWithNominationMapper> {
  @Override
  public ProfileWithNominationMapper get() {
    return newInstance();
  }

  public static GoodsCatalogFactory getInstance() {
    return CatalogFactoryHolder.INSTANCE;
  }

  public static ProfileWithNominationMapper newInstance() {
    return new ProfileWithNominationMapper();
  }

  /**
   * The holder class is initialised, and its single factory created, only when getInstance first
   * runs.
   */
  private static final class CatalogFactoryHolder {
    private static final GoodsCatalogFactory INSTANCE = new GoodsCatalogFactory();
  }
}
