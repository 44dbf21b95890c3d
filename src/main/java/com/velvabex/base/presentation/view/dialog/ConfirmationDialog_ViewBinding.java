/*
 * Connects a ConfirmationDialog to its inflated layout. The constructor finds four required views
 * under the source view, stores them in the dialog's fields, and sends clicks on two of them to
 * the dialog's ok and cancel methods. unbind undoes this by clearing those fields and detaching
 * both click listeners.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmationDialog_ViewBinding implements Unbinder {
  private ConfirmationDialog target;

  /**
   * Kept so unbind can remove the click listener from this exact view after the dialog's field has
   * already been nulled.
   */
  private View positiveBtnView;

  private View negativeBtnView;

  public ConfirmationDialog_ViewBinding(final ConfirmationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id, so a layout missing the button fails at
    // construction instead of at the first click.
    view = Utils.findRequiredView(source, 2131427897, "field 'positiveBtn' and method 'ok'");
    target.positiveBtn = Utils.castView(view, 2131427897, "field 'positiveBtn'", AppCompatTextView.class);
    positiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, 2131427895, "field 'negativeBtn' and method 'cancel'");
    target.negativeBtn = Utils.castView(view, 2131427895, "field 'negativeBtn'", AppCompatTextView.class);
    negativeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, 2131427898, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, 2131427896, "field 'description'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBtn = null;
    target.negativeBtn = null;
    target.title = null;
    target.description = null;

    positiveBtnView.setOnClickListener(null);
    positiveBtnView = null;
    negativeBtnView.setOnClickListener(null);
    negativeBtnView = null;
  }
}
