/*
 * Supplies a new MajorProfileMapper on each get(); the factory itself is one shared instance,
 * created lazily and thread-safely by the holder class on the first getInstance() call.
 */
package com.velvabex.container.factory2;

import dagger.internal.Factory;

public final class EntityFactory implements Factory<MajorProfileMapper> {
  @Override
  public MajorProfileMapper get() {
    return newInstance();
  }

  public static EntityFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MajorProfileMapper newInstance() {
    return new MajorProfileMapper();
  }

  private static final class InstanceHolder {
    private static final EntityFactory INSTANCE = new EntityFactory();
  }
}
