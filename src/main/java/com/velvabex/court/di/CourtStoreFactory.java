/*
 * Supplies a new CourtValuesMapper on every get(); create() returns one shared factory instance
 * that holds no state.
 */
package com.velvabex.court.di;

import dagger.internal.Factory;

public final class CourtStoreFactory implements Factory<CourtValuesMapper> {
  public static CourtStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No dependencies are needed, so construction happens inline with no providers involved.
   */
  public static CourtValuesMapper provideCourtRepository() {
    return new CourtValuesMapper();
  }

  @Override
  public CourtValuesMapper get() {
    return provideCourtRepository();
  }

  private static final class InstanceHolder {
    private static final CourtStoreFactory INSTANCE = new CourtStoreFactory();
  }
}
