/*
 * Looks up the grid cell's post image and play icon by id in the inflated source view and assigns
 * them to the holder. unbind clears both fields and the stored holder, and throws if called a
 * second time.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.widget.NimImageView;

public class ProfilePostsGridAdapter$ViewHolderCell_ViewBinding implements Unbinder {
  private ProfilePostsGridAdapter.ViewHolderCell target;

  public ProfilePostsGridAdapter$ViewHolderCell_ViewBinding(ProfilePostsGridAdapter.ViewHolderCell target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'image'", NimImageView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.v_play_video, "field 'playIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfilePostsGridAdapter.ViewHolderCell target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.playIcon = null;
  }
}
