/*
 * Connects a TrackQueueHolder to a queue row. The constructor finds six child views of source by
 * id: the cover, the track and artist texts, the playing and drag icons and the container layout.
 * It checks each against its expected class. unbind() nulls all six, after making sure it has not
 * already run.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.widget.NimImageView;

public class TrackQueueModel$TrackQueueHolder_ViewBinding implements Unbinder {
  private TrackQueueModel.TrackQueueHolder target;

  public TrackQueueModel$TrackQueueHolder_ViewBinding(TrackQueueModel.TrackQueueHolder target,
      View source) {
    this.target = target;

    // The image is looked up as NimImageView, so a view of another class at that id fails here
    // rather than later in bind().
    target.image = Utils.findRequiredViewAsType(source, 2131427546, "field 'image'", NimImageView.class);
    target.track = Utils.findRequiredViewAsType(source, 2131427548, "field 'track'", AppCompatTextView.class);
    target.artist = Utils.findRequiredViewAsType(source, 2131427543, "field 'artist'", AppCompatTextView.class);
    target.playingImage = Utils.findRequiredViewAsType(source, 2131427547, "field 'playingImage'", ImageView.class);
    target.dragImage = Utils.findRequiredViewAsType(source, 2131427545, "field 'dragImage'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, 2131427544, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrackQueueModel.TrackQueueHolder target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.track = null;
    target.artist = null;
    target.playingImage = null;
    target.dragImage = null;
    target.container = null;
  }
}
