/*
 * Builds GalleryPresenter objects from five Providers. The constructor and create only store the
 * Providers. get resolves each one at call time and hands the results to newInstance, which passes
 * them to the GalleryPresenter constructor in the order received. Each get call yields a new
 * presenter.
 */
package com.velvabex.showconstructor.presenter;

import com.velvabex.gallery.domain.usecase.GalleryFoldersUseCase;
import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase;
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.media.VideoTrimmer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryShowFactory implements Factory<GalleryPresenter> {
    /**
     * Kept as unresolved Providers, so building the factory asks none of them for a value until
     * get runs.
     */
    private final Provider<RequestPermissionUseCase> locationProvider;
    private final Provider<PermissionStateUseCase> accessProvider;
    private final Provider<GalleryFoldersUseCase> galleryProvider;
    private final Provider<GalleryItemsUseCase> galleryCursorProvider;
    private final Provider<VideoTrimmer> mediaProvider;

    public GalleryShowFactory(Provider<RequestPermissionUseCase> locationProvider,
                              Provider<PermissionStateUseCase> accessProvider,
                              Provider<GalleryFoldersUseCase> galleryProvider,
                              Provider<GalleryItemsUseCase> galleryCursorProvider,
                              Provider<VideoTrimmer> mediaProvider) {
        this.locationProvider = locationProvider;
        this.accessProvider = accessProvider;
        this.galleryProvider = galleryProvider;
        this.galleryCursorProvider = galleryCursorProvider;
        this.mediaProvider = mediaProvider;
    }

    /**
     * Static entry point that does nothing beyond calling the constructor with the same five
     * Providers.
     */
    public static GalleryShowFactory create(Provider<RequestPermissionUseCase> locationProvider,
                                              Provider<PermissionStateUseCase> accessProvider,
                                              Provider<GalleryFoldersUseCase> galleryProvider,
                                              Provider<GalleryItemsUseCase> galleryCursorProvider,
                                              Provider<VideoTrimmer> mediaProvider) {
        return new GalleryShowFactory(locationProvider, accessProvider,
                galleryProvider, galleryCursorProvider, mediaProvider);
    }

    /**
     * Builds a presenter from objects the caller already has, without any Provider. Arguments
     * reach GalleryPresenter in the same order they arrive here.
     */
    public static GalleryPresenter newInstance(RequestPermissionUseCase locationUseCase,
                                               PermissionStateUseCase accessUseCase,
                                               GalleryFoldersUseCase galleryProvider,
                                               GalleryItemsUseCase galleryCursorProvider,
                                               VideoTrimmer mediaProvider) {
        return new GalleryPresenter(locationUseCase, accessUseCase, galleryProvider,
                galleryCursorProvider, mediaProvider);
    }

    @Override
    public GalleryPresenter get() {
        // Calls get on every Provider in field order, every time this method runs, so each
        // presenter receives whatever each Provider returns at that moment. If any Provider
        // throws, the Providers after it are not called and no presenter is built.
        return newInstance(locationProvider.get(), accessProvider.get(),
                galleryProvider.get(), galleryCursorProvider.get(), mediaProvider.get());
    }
}
