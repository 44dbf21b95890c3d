/*
 * Finds the texture view in the source view and assigns it to the VideoView's mSurfaceView field.
 * unbind() clears its own target reference first, so a repeated unbind throws
 * IllegalStateException before touching the field.
 */
package com.velvabex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.TextureVideoView;

public class VideoView_ViewBinding implements Unbinder {
  private VideoView target;

  public VideoView_ViewBinding(VideoView target, View source) {
    this.target = target;

    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'mSurfaceView'", TextureVideoView.class);
  }

  @Override
  public void unbind() {
    VideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
  }
}
