/*
 * Connects an OldInfoDialog to its layout. The constructor fills the title and description fields
 * and makes clicks on a close view call dismiss. unbind nulls both fields and detaches that
 * listener.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldInfoDialog_ViewBinding implements Unbinder {
  private OldInfoDialog target;

  private View dismissView;

  public OldInfoDialog_ViewBinding(final OldInfoDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, 2131427919, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, 2131427917, "field 'description'", AppCompatTextView.class);
    // No field holds this view, so it is kept only in dismissView, which lets unbind remove the
    // listener later.
    view = Utils.findRequiredView(source, 2131427918, "method 'dismiss'");
    dismissView = view;
    // Because this runs dismiss, a click here also triggers the dialog's BlockListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    OldInfoDialog target = this.target;
    // A second unbind finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
