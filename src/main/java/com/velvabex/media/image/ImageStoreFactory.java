/*
 * Dagger factory that assembles a new MediaUploader on every get(), pulling a MediaService and
 * then a Context from its providers; nothing is cached. newInstance skips the providers when both
 * are at hand.
 */
package com.velvabex.media.image;

import android.content.Context;

import com.velvabex.media.data.network.MediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageStoreFactory implements Factory<MediaUploader> {

    private final Provider<MediaService> serviceProvider;

    private final Provider<Context> contextProvider;

    public ImageStoreFactory(Provider<MediaService> serviceProvider, Provider<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
    }

    public static ImageStoreFactory create(Provider<MediaService> serviceProvider, Provider<Context> contextProvider) {
        return new ImageStoreFactory(serviceProvider, contextProvider);
    }

    public static MediaUploader newInstance(MediaService service, Context context) {
        return new MediaUploader(service, context);
    }

    @Override
    public MediaUploader get() {
        return newInstance(this.serviceProvider.get(), this.contextProvider.get());
    }
}
