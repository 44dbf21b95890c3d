/*
 * Fills the avatar and displayName fields of a BlockListAdapter row holder and routes clicks on
 * btn_unblock to the holder's unblock method. unbind clears the holder's fields and the button
 * listener, and it may run only once.
 */
package com.velvabex.settings.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BlockListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockListAdapter.ViewHolder target;

  private View unblockView;

  public BlockListAdapter$ViewHolder_ViewBinding(final BlockListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The binding assigns these fields directly, so they cannot be private in the holder.
    target.avatar = Utils.findRequiredViewAsType(source, 2131427432, "field 'avatar'", ImageView.class);
    target.displayName = Utils.findRequiredViewAsType(source, 2131427433, "field 'displayName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unblock, "method 'unblock'");
    unblockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that unblock can take its Context for the dialog.
        target.unblock(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because the holder's fields are cleared after this.target has been set
    // to null.
    BlockListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.displayName = null;

    unblockView.setOnClickListener(null);
    unblockView = null;
  }
}
