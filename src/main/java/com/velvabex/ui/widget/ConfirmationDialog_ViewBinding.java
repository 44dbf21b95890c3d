/*
 * Binds ConfirmationDialog's two buttons, title and description to views in the dialog, and makes
 * the buttons call ok and cancel through debounced listeners. All four ids must be present once
 * setContentView has run. unbind runs once, clearing the fields and both listeners; a second call
 * throws.
 */
package com.velvabex.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class ConfirmationDialog_ViewBinding implements Unbinder {
  private ConfirmationDialog target;

  private View positiveView;
  private View negativeView;

  public ConfirmationDialog_ViewBinding(ConfirmationDialog target, View source) {
    this.target = target;

    View view;
    // Each button view is looked up once, cast into its field and kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.confirmation_dialog_positive_btn, "field 'positiveBtn' and method 'ok'");
    target.positiveBtn = Utils.castView(view, R.id.confirmation_dialog_positive_btn, "field 'positiveBtn'", NimTextView.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_dialog_negative_btn, "field 'negativeBtn' and method 'cancel'");
    target.negativeBtn = Utils.castView(view, R.id.confirmation_dialog_negative_btn, "field 'negativeBtn'", NimTextView.class);
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // cancel is the dialog's override, so a tap here reports onCancel just as a back press
        // does.
        target.cancel();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.confirmation_dialog_title, "field 'title'", NimTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.confirmation_dialog_description, "field 'description'", NimTextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBtn = null;
    target.negativeBtn = null;
    target.title = null;
    target.description = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
