/*
 * Builds GalleryScannerPresenter objects for Dagger: get() asks the stored provider for a
 * GalleryItemsUseCase and passes it to newInstance, so every call returns a new presenter.
 */
package com.velvabex.qrscanner.presentation.di2;

import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryItemFactory implements Factory<GalleryScannerPresenter> {
    private final Provider<GalleryItemsUseCase> galleryProvider;

    public GalleryItemFactory(Provider<GalleryItemsUseCase> provider) {
        this.galleryProvider = provider;
    }

    public static GalleryItemFactory create(Provider<GalleryItemsUseCase> provider) {
        return new GalleryItemFactory(provider);
    }

    public static GalleryScannerPresenter newInstance(GalleryItemsUseCase galleryItemsUseCase) {
        return new GalleryScannerPresenter(galleryItemsUseCase);
    }

    @Override
    public GalleryScannerPresenter get() {
        // The provider is asked on each call and its result is not kept here, so whether
        // presenters share one use case depends on how that provider is bound.
        return newInstance(this.galleryProvider.get());
    }
}
