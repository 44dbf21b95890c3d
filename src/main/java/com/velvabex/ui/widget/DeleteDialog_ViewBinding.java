/*
 * Binds a DeleteDialog to its layout. It fills the title and description fields and sends clicks
 * on the OK view to delete and clicks on the cancel view to dismiss. The two clickable views are
 * stored so that unbind can strip their listeners. Unbind nulls the dialog's fields and refuses to
 * run a second time.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  private View deleteView;

  private View cancelView;

  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a NimTextView, and the
    // quoted name appears in that error.
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_delete_description, "field 'description'", NimTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_delete_title, "field 'title'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_delete_ok, "method 'delete'");
    deleteView = view;
    // The debouncing listener ignores repeat clicks until it re-arms, so a double tap cannot call
    // onDelete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    // The cancel view goes straight to dismiss, so cancelling never reaches the DeleteListener.
    view = Utils.findRequiredView(source, R.id.dialog_delete_cancel, "method 'dismiss'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteDialog target = this.target;
    // Guards against a second unbind, since the fields below have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.title = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
