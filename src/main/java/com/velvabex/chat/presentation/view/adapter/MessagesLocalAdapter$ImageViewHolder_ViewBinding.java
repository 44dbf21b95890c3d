/*
 * Wires an image message holder to its views. The constructor fills the image, container and time
 * fields from the item view and routes clicks on the image to the holder's onImageClicked. unbind
 * may run only once: it clears the holder fields and detaches the click listener.
 */
package com.velvabex.chat.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessagesLocalAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private MessagesLocalAdapter.ImageViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View imageClickView;

  public MessagesLocalAdapter$ImageViewHolder_ViewBinding(
      final MessagesLocalAdapter.ImageViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131428541, "field 'imageView' and method 'onImageClicked'");
    target.imageView = Utils.castView(view, 2131428541, "field 'imageView'", ImageView.class);
    imageClickView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding a click to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClicked();
      }
    });
    target.container = Utils.findRequiredView(source, 2131428542, "field 'container'");
    target.timeView = Utils.findRequiredViewAsType(source, 2131428543, "field 'timeView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MessagesLocalAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.container = null;
    target.timeView = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
