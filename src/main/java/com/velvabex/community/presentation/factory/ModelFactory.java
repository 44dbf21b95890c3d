/*
 * Supplies new CommunityBaseController objects, which need no dependencies. getInstance returns
 * one shared factory that the JVM creates when the holder class is first touched, while get builds
 * a fresh controller each time.
 */
package com.velvabex.community.presentation.factory;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<CommunityBaseController> {
  @Override
  public CommunityBaseController get() {
    return newInstance();
  }

  public static ModelFactory getInstance() {
    return ModelFactoryHolder.instance;
  }

  public static CommunityBaseController newInstance() {
    return new CommunityBaseController();
  }

  private static final class ModelFactoryHolder {
    private static final ModelFactory instance = new ModelFactory();
  }
}
