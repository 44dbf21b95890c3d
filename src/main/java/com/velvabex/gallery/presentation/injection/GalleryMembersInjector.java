/*
 * Static setters that write a GalleryPickerFragment's router, gallery controller and lazily
 * resolved DialogHelper straight into its fields. Each setter touches one field, so they can run
 * in any order.
 */
package com.velvabex.gallery.presentation.injection;

import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.gallery.presentation.view.adapter.GalleryController;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

public final class GalleryMembersInjector {
  public static void setNavigator(GalleryPickerFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void setController(GalleryPickerFragment instance,
      GalleryController controller) {
    instance.galleryController = controller;
  }

  public static void setImageLoader(GalleryPickerFragment instance,
      Lazy<DialogHelper> dialogUtils) {
    // The helper stays wrapped in Dagger's Lazy, so it is only created when the fragment first
    // calls get().
    instance.dialogUtils = dialogUtils;
  }
}
