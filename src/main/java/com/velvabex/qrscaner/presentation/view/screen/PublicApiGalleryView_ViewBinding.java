/*
 * Copies two dimension resources, converted to whole pixel sizes, into the gallery view's
 * listPadding and galleryGridMargin fields. It keeps no references, so unbind has nothing to
 * release.
 */
package com.velvabex.qrscaner.presentation.view.screen;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

public final class PublicApiGalleryView_ViewBinding implements Unbinder {
  @Deprecated
  public PublicApiGalleryView_ViewBinding(PublicApiGalleryView target, View source) {
    // Uses the source view only to obtain its Context.
    this(target, source.getContext());
  }

  public PublicApiGalleryView_ViewBinding(PublicApiGalleryView target, Context context) {
    Resources res = context.getResources();
    target.listPadding = res.getDimensionPixelSize(2131166001);
    target.galleryGridMargin = res.getDimensionPixelSize(2131165546);
  }

  @Override
  public void unbind() {
  }
}
