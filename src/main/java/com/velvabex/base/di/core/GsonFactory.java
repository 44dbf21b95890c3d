/*
 * Dagger factory with no inputs that supplies the Gson built by GsonModule.createGson(), throwing
 * NullPointerException if that returns null.
 */
package com.velvabex.base.di.core;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    @Override public Gson get() {
        return provideGson();
    }

    public static GsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNull(GsonModule.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder class defers creating the single factory until create() is first called, and JVM
     * class initialization makes that creation happen exactly once.
     */
    private static final class InstanceHolder {
        private static final GsonFactory INSTANCE = new GsonFactory();
    }
}
