/*
 * Binds a GalleryGridAdapter.ViewHolderCell: the constructor finds the cell image by id and stores
 * it in the holder. unbind clears it and the target, and throws if it is called twice.
 */
package com.velvabex.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.widget.NimImageView;

public class GalleryGridAdapter$ViewHolderCell_ViewBinding implements Unbinder {
  private GalleryGridAdapter.ViewHolderCell target;

  public GalleryGridAdapter$ViewHolderCell_ViewBinding(GalleryGridAdapter.ViewHolderCell target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.cell_profile_grid_image, "field 'image'", NimImageView.class);
  }

  @Override
  public void unbind() {
    GalleryGridAdapter.ViewHolderCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
