/*
 * Creates GalleryRepositoryImpl objects from a Context provider, and get() fetches a Context and
 * builds a new repository every time, so a single shared instance only arises when a caller wraps
 * this factory, as DaggerGalleryComponent does with DoubleCheck.
 */
package com.velvabex.gallery.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryFactory implements Factory<GalleryRepositoryImpl> {
    private final Provider<Context> contextProvider;

    public GalleryFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GalleryFactory create(Provider<Context> contextProvider) {
        return new GalleryFactory(contextProvider);
    }

    public static GalleryRepositoryImpl newInstance(Context context) {
        return new GalleryRepositoryImpl(context);
    }

    @Override
    public GalleryRepositoryImpl get() {
        return newInstance(contextProvider.get());
    }
}
