/*
 * Creates a new FeedRefreshNotifier, which needs no dependencies, on every get(). create() always
 * returns the same factory object from the lazily loaded Holder class.
 */
package com.velvabex.feed.di.store;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<FeedRefreshNotifier> {
  @Override
  public FeedRefreshNotifier get() {
    return newInstance();
  }

  public static StoreFactory create() {
    return Holder.INSTANCE;
  }

  public static FeedRefreshNotifier newInstance() {
    return new FeedRefreshNotifier();
  }

  private static final class Holder {
    private static final StoreFactory INSTANCE = new StoreFactory();
  }
}
