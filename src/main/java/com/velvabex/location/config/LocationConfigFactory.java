/*
 * Dagger-style factory whose get() returns a new SimpleLocationMapper on each call through
 * proxyProvideLocationConfig. The factory needs no inputs, so create() hands out one shared
 * instance held in a nested holder class.
 */
package com.velvabex.location.config;

import dagger.internal.Factory;

public final class LocationConfigFactory implements Factory<SimpleLocationMapper> {
    @Override
    public SimpleLocationMapper get() {
        return proxyProvideLocationConfig();
    }

    public static LocationConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SimpleLocationMapper proxyProvideLocationConfig() {
        return new SimpleLocationMapper();
    }

    private static final class InstanceHolder {
        private static final LocationConfigFactory INSTANCE = new LocationConfigFactory();
    }
}
