/*
 * Wires a BlockListAdapter.ViewHolder to its row views. The constructor looks up the avatar image
 * and the name text by id and stores them in the holder's fields. It then sends taps on the
 * unblock button through a debouncing listener to the holder's unblock method. unbind undoes this
 * once by clearing the fields and the click listener, and a second call throws because target is
 * already null.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class BlockListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockListAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same button it was set on.
   */
  private View unblockView;

  public BlockListAdapter$ViewHolder_ViewBinding(final BlockListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.owner_avatar, "field 'avatar'", ImageView.class);
    target.displayName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'displayName'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.unblock_btn, "method 'unblock'");
    unblockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.unblock(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BlockListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.displayName = null;

    unblockView.setOnClickListener(null);
    unblockView = null;
  }
}
