/*
 * Connects a header holder's text view to the inflated header view and releases it later. The
 * constructor looks up the required view by id and stores it in the holder. unbind clears that
 * field and rejects a second call once the target is gone.
 */
package com.velvabex.chat.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessagesLocalAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MessagesLocalAdapter.HeaderViewHolder target;

  public MessagesLocalAdapter$HeaderViewHolder_ViewBinding(MessagesLocalAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, 2131428540, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MessagesLocalAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
