/*
 * Dependency-free Dagger factory for CountdownTimer. The factory itself is one shared instance
 * held lazily in InstanceHolder, while each get() or newInstance() call builds a new
 * CountdownTimer.
 */
package com.velvabex.base.util3;

import dagger.internal.Factory;

public final class PrimaryFactory implements Factory<CountdownTimer> {
  @Override
  public CountdownTimer get() {
    return newInstance();
  }

  public static PrimaryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountdownTimer newInstance() {
    return new CountdownTimer();
  }

  private static final class InstanceHolder {
    private static final PrimaryFactory INSTANCE = new PrimaryFactory();
  }
}
