/*
 * Binds the six view fields of a PlaylistDragDropTracksHolder from a source view by id and clears
 * them on unbind. Five are type-checked lookups; foreground is accepted as any View. rootView is
 * left to the holder's own bindView.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.widget.NimImageView;

public class PlaylistDragDropTracksModel$PlaylistDragDropTracksHolder_ViewBinding implements Unbinder {
  private PlaylistDragDropTracksModel.PlaylistDragDropTracksHolder target;

  public PlaylistDragDropTracksModel$PlaylistDragDropTracksHolder_ViewBinding(PlaylistDragDropTracksModel.PlaylistDragDropTracksHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, 2131427513, "field 'image'", NimImageView.class);
    target.track = Utils.findRequiredViewAsType(source, 2131427515, "field 'track'", AppCompatTextView.class);
    target.artist = Utils.findRequiredViewAsType(source, 2131427510, "field 'artist'", AppCompatTextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, 2131427514, "field 'addBtn'", ImageView.class);
    target.dragDropBtn = Utils.findRequiredViewAsType(source, 2131427511, "field 'dragDropBtn'", ImageView.class);
    // Any View class under this id is accepted, and the model only changes its visibility.
    target.foreground = Utils.findRequiredView(source, 2131427512, "field 'foreground'");
  }

  @Override
  public void unbind() {
    PlaylistDragDropTracksModel.PlaylistDragDropTracksHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws rather than running twice.
    this.target = null;

    target.image = null;
    target.track = null;
    target.artist = null;
    target.addBtn = null;
    target.dragDropBtn = null;
    target.foreground = null;
  }
}
