/*
 * Chainable setup for the access row model: the id text and the click callback. Each call returns
 * the builder.
 */
package com.velvabex.gallery.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EnableGalleryAccessViewModelBuilder {
  EnableGalleryAccessViewModelBuilder id(CharSequence description);

  EnableGalleryAccessViewModelBuilder onClick(Function0<Unit> onAccessClick);
}
