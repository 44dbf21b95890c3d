/*
 * Binds a text-message holder by finding its text, outer container, time label and inner container
 * in the row view and assigning each to the holder. Each lookup throws if the id is absent or the
 * view has the wrong type. Unbind nulls the same four fields and throws if it is called a second
 * time.
 */
package com.velvabex.ui.conversation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class MessagesLocalAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private MessagesLocalAdapter.TextViewHolder target;

  public MessagesLocalAdapter$TextViewHolder_ViewBinding(MessagesLocalAdapter.TextViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", NimTextView.class);
    // The container has to be a LinearLayout, because the adapter calls setGravity on it.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", NimTextView.class);
    target.containerInner = Utils.findRequiredView(source, R.id.container_inner, "field 'containerInner'");
  }

  @Override
  public void unbind() {
    MessagesLocalAdapter.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.container = null;
    target.timeView = null;
    target.containerInner = null;
  }
}
