/*
 * Creates a new TimelineEventsCountMapper on every get() and needs no inputs. One factory with no
 * state is shared through getInstance; the JVM builds it on first access to the holder class.
 */
package com.velvabex.timeline.feed.provider;

import dagger.internal.Factory;

public final class FeedStoreFactory implements Factory<TimelineEventsCountMapper> {

    public FeedStoreFactory() {
    }

    @Override
    public TimelineEventsCountMapper get() {
        return createFeedStore();
    }

    private static final class InstanceHolder {
        private static final FeedStoreFactory instance = new FeedStoreFactory();

        private InstanceHolder() {
        }
    }

    public static FeedStoreFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static TimelineEventsCountMapper createFeedStore() {
        return new TimelineEventsCountMapper();
    }
}
