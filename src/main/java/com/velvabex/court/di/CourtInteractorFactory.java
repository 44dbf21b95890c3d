/*
 * Supplies a new SentenceMapper on every get(), while create() returns the one shared factory
 * instance.
 */
package com.velvabex.court.di;

import dagger.internal.Factory;

public final class CourtInteractorFactory implements Factory<SentenceMapper> {
  public static CourtInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentenceMapper provideCourtInteractor() {
    return new SentenceMapper();
  }

  @Override
  public SentenceMapper get() {
    return provideCourtInteractor();
  }

  /**
   * Loaded on the first create(), so the shared instance is built only once and only when first
   * needed.
   */
  private static final class InstanceHolder {
    private static final CourtInteractorFactory INSTANCE = new CourtInteractorFactory();
  }
}
