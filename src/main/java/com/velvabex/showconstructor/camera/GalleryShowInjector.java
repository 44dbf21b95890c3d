/*
 * Sets two fields of a GalleryChildController: the GalleryController and a Lazy DialogHelper. Each
 * setter only assigns, storing whatever it receives, null included.
 */
package com.velvabex.showconstructor.camera;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.gallery.presentation.view.adapter.GalleryController;

import dagger.Lazy;

public final class GalleryShowInjector {
    public static void injectController(GalleryChildController target, GalleryController adapter) {
        target.galleryController = adapter;
    }

    public static void injectViewModelProvider(GalleryChildController target, Lazy<DialogHelper> viewModelProvider) {
        target.dialogUtils = viewModelProvider;
    }
}
