/*
 * Supplies StringResourceProvider objects from one shared factory instance; create returns that
 * instance, and each get call constructs a new provider with no arguments.
 */
package com.velvabex.google.config;

import dagger.internal.Factory;

public final class GsaFactory implements Factory<StringResourceProvider> {
    private static final GsaFactory INSTANCE = new GsaFactory();

    public static GsaFactory create() {
        return INSTANCE;
    }

    public static StringResourceProvider newInstance() {
        return new StringResourceProvider();
    }

    @Override
    public StringResourceProvider get() {
        return newInstance();
    }

}
