/*
 * Supplies a new PreCourtMapper on every get(). The factory keeps no state, so create() hands out
 * one shared instance.
 */
package com.velvabex.court.di;

import dagger.internal.Factory;

public final class CourtModelFactory implements Factory<PreCourtMapper> {
  public static CourtModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreCourtMapper provideCourtGateway() {
    return new PreCourtMapper();
  }

  @Override
  public PreCourtMapper get() {
    return provideCourtGateway();
  }

  /**
   * Initialised lazily on the first create().
   */
  private static final class InstanceHolder {
    private static final CourtModelFactory INSTANCE = new CourtModelFactory();
  }
}
