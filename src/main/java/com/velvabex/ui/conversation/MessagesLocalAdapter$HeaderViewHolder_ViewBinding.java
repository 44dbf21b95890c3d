/*
 * Looks up the header holder's text view in the given root view and stores it on the holder;
 * unbind later clears that field and this binding's own link to the holder.
 */
package com.velvabex.ui.conversation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class MessagesLocalAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MessagesLocalAdapter.HeaderViewHolder target;

  public MessagesLocalAdapter$HeaderViewHolder_ViewBinding(MessagesLocalAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", NimTextView.class);
  }

  @Override
  public void unbind() {
    MessagesLocalAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
