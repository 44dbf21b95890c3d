/*
 * Supplies TimelineEventMapper instances to the injector, each built around a TimelineItemMapper
 * taken from the stored provider when get is called.
 */
package com.velvabex.timeline.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineControllerFactory implements Factory<TimelineEventMapper> {
  private final Provider<TimelineItemMapper> store;

  public TimelineControllerFactory(Provider<TimelineItemMapper> storeProvider) {
    this.store = storeProvider;
  }

  public static TimelineControllerFactory create(Provider<TimelineItemMapper> storeProvider) {
    return new TimelineControllerFactory(storeProvider);
  }

  public static TimelineEventMapper newInstance(TimelineItemMapper store) {
    return new TimelineEventMapper(store);
  }

  @Override
  public TimelineEventMapper get() {
    // The item mapper is fetched on each call, so it is shared only if its provider returns a
    // shared instance.
    return newInstance(store.get());
  }
}
