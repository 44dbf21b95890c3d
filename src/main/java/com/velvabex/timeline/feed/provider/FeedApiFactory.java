/*
 * Creates a new EventGeneralMapper on every get() and takes no inputs. The factory holds no state,
 * so getInstance shares one instance, which the holder class creates on first access under the
 * JVM's class initialization.
 */
package com.velvabex.timeline.feed.provider;

import dagger.internal.Factory;

public final class FeedApiFactory implements Factory<EventGeneralMapper> {

    public FeedApiFactory() {
    }

    @Override
    public EventGeneralMapper get() {
        return createFeedApi();
    }

    private static final class InstanceHolder {
        private static final FeedApiFactory instance = new FeedApiFactory();

        private InstanceHolder() {
        }
    }

    public static FeedApiFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static EventGeneralMapper createFeedApi() {
        return new EventGeneralMapper();
    }
}
