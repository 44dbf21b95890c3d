/*
 * Chainable setup for a gallery grid cell: the id text, the click callback, the content path, the
 * video flag, the duration, and the cell width and height. GalleryItemViewModel implements every
 * method by calling its matching with-setter.
 */
package com.velvabex.gallery.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GalleryItemViewModelBuilder {
  GalleryItemViewModelBuilder description(CharSequence description);

  GalleryItemViewModelBuilder onClick(Function0<Unit> itemClickListener);

  GalleryItemViewModelBuilder contentPath(String contentPath);

  GalleryItemViewModelBuilder itemIsVideo(boolean itemIsVideo);

  GalleryItemViewModelBuilder videoDuration(long videoDuration);

  GalleryItemViewModelBuilder gridCellWidth(int gridCellWidth);

  GalleryItemViewModelBuilder gridCellHeight(int gridCellHeight);
}
