/*
 * Binds the dialog's timer text view and makes both the toolbar and the content view call dismiss
 * on click. It keeps references to those two views so unbind can remove their listeners.
 */
package com.velvabex.goods.presentation.view.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ActivationTimerDialog_ViewBinding implements Unbinder {
  private ActivationTimerDialog target;

  private View viewToolbar;

  private View viewContent;

  public ActivationTimerDialog_ViewBinding(final ActivationTimerDialog target, View source) {
    this.target = target;

    View view;
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'dismiss'");
    viewToolbar = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap calls dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.content, "method 'dismiss'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    ActivationTimerDialog target = this.target;
    // Calling unbind twice throws; after the first call, the timer field and both click listeners
    // are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timer = null;

    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
