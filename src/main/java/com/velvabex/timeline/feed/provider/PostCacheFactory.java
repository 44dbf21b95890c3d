/*
 * Creates a new EventGeneralDomainMapper on every get() and takes no inputs. getInstance hands out
 * one shared factory, built when the holder class is first touched; class initialization makes
 * that creation thread-safe.
 */
package com.velvabex.timeline.feed.provider;

import dagger.internal.Factory;

public final class PostCacheFactory implements Factory<EventGeneralDomainMapper> {

    public PostCacheFactory() {
    }

    @Override
    public EventGeneralDomainMapper get() {
        return createPostCache();
    }

    private static final class InstanceHolder {
        private static final PostCacheFactory instance = new PostCacheFactory();

        private InstanceHolder() {
        }
    }

    public static PostCacheFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static EventGeneralDomainMapper createPostCache() {
        return new EventGeneralDomainMapper();
    }
}
