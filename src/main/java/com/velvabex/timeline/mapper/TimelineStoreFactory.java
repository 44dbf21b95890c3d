package com.velvabex.timeline.mapper;

import dagger.internal.Factory;

/**
 * Supplies TimelineItemMapper instances with no dependencies. create returns one factory held in a
 * lazily initialised nested holder, while get constructs a new mapper each time.
 */
public final class TimelineStoreFactory implements Factory<TimelineItemMapper> {
  @Override
  public TimelineItemMapper get() {
    return newInstance();
  }

  public static TimelineStoreFactory create() {
    return TimelineStoreHolder.INSTANCE;
  }

  public static TimelineItemMapper newInstance() {
    return new TimelineItemMapper();
  }

  private static final class TimelineStoreHolder {
    private static final TimelineStoreFactory INSTANCE = new TimelineStoreFactory();
  }
}
