/*
 * Connects a VerificationSearchAdapter.ViewHolder to its layout. The constructor assigns the
 * avatar and title views to the holder's fields and sends clicks on the requestClickBtn view to
 * the holder's requestClickBtn method. unbind clears the fields and that click listener and may
 * run only once.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class VerificationSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerificationSearchAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View requestClickBtnView;

  public VerificationSearchAdapter$ViewHolder_ViewBinding(final VerificationSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.requestClickBtn, "method 'requestClickBtn'");
    requestClickBtnView = view;
    // The debouncing listener ignores clicks that come in quick succession before forwarding one
    // to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestClickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.titleTextView = null;

    requestClickBtnView.setOnClickListener(null);
    requestClickBtnView = null;
  }
}
