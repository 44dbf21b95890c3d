/*
 * Makes a new PostProfileMapper, which needs no dependencies, on every get(). create() returns one
 * shared factory object held by a lazily initialized Holder class.
 */
package com.velvabex.feed.di.repository;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<PostProfileMapper> {
  @Override
  public PostProfileMapper get() {
    return newInstance();
  }

  public static ModelFactory create() {
    return Holder.INSTANCE;
  }

  public static PostProfileMapper newInstance() {
    return new PostProfileMapper();
  }

  private static final class Holder {
    private static final ModelFactory INSTANCE = new ModelFactory();
  }
}
