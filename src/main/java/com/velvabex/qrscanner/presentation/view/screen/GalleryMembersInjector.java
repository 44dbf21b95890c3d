/*
 * Assigns the given objects straight into GalleryScreen's fields, so both fields must stay visible
 * to this package, and each method overwrites any value already there.
 */
package com.velvabex.qrscanner.presentation.view.screen;

import com.velvabex.qrscanner.presentation.view.adapter.PublicApiGalleryController;
import com.tbruyelle.rxpermissions2.RxPermissions;


public final class GalleryMembersInjector {
    public static void injectPermissions(GalleryScreen instance, RxPermissions permissions) {
        instance.permissions = permissions;
    }

    public static void injectController(GalleryScreen instance, PublicApiGalleryController controller) {
        instance.galleryController = controller;
    }
}
