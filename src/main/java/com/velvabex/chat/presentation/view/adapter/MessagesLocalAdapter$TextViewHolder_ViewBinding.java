/*
 * Binds a text message holder's message text, outer container, time label and inner bubble view
 * from its item view, and fails if any of these ids is absent. unbind clears all four fields and
 * rejects a repeat call.
 */
package com.velvabex.chat.presentation.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessagesLocalAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private MessagesLocalAdapter.TextViewHolder target;

  public MessagesLocalAdapter$TextViewHolder_ViewBinding(
      MessagesLocalAdapter.TextViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, 2131428546, "field 'textView'", AppCompatTextView.class);
    target.container = Utils.findRequiredViewAsType(source, 2131428544, "field 'container'", LinearLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, 2131428547, "field 'timeView'", AppCompatTextView.class);
    // containerInner stays an untyped View because the adapter only sets its background drawable.
    target.containerInner = Utils.findRequiredView(source, 2131428545, "field 'containerInner'");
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
