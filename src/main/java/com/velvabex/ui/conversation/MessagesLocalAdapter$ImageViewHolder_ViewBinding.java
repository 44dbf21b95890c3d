/*
 * Binds an image-message holder. The constructor finds the image, its container and the time label
 * in the row view and assigns them to the holder's fields. It also routes taps on the image to the
 * holder's onImageClicked. The image view is kept in a field so that unbind can detach its click
 * listener after clearing the holder's fields, and unbind may run only once.
 */
package com.velvabex.ui.conversation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

public class MessagesLocalAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private MessagesLocalAdapter.ImageViewHolder target;

  private View imageViewClickTarget;

  public MessagesLocalAdapter$ImageViewHolder_ViewBinding(final MessagesLocalAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", NimImageView.class);
    imageViewClickTarget = view;
    // The debouncing listener collapses rapid repeated taps, so one tap leads to a single
    // onImageClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClicked();
      }
    });
    target.container = Utils.findRequiredView(source, R.id.image_container, "field 'container'");
    target.timeView = Utils.findRequiredViewAsType(source, R.id.image_time_view, "field 'timeView'", NimTextView.class);
  }

  @Override
  public void unbind() {
    MessagesLocalAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.container = null;
    target.timeView = null;

    // Removing the listener drops the anonymous listener, which still holds the holder it
    // captured.
    imageViewClickTarget.setOnClickListener(null);
    imageViewClickTarget = null;
  }
}
