/*
 * Binds an EnterNamesDialog to its layout. It fills the button and the two name fields, and sends
 * clicks on the button to btnClick and clicks on the back view to back. The button is found once,
 * cast to NimTextView for the field, and reused as the click target. It and the back view are kept
 * so unbind can detach their listeners.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTextView;

public class EnterNamesDialog_ViewBinding implements Unbinder {
  private EnterNamesDialog target;

  private View depositView;

  private View backView;

  public EnterNamesDialog_ViewBinding(final EnterNamesDialog target, View source) {
    this.target = target;

    View view;
    // The button is looked up as a plain View first, because the same instance also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.dialog_names_button, "field 'depositBtn' and method 'btnClick'");
    // castView throws, with the quoted field name in its message, if the view is not a
    // NimTextView.
    target.depositBtn = Utils.castView(view, R.id.dialog_names_button, "field 'depositBtn'", NimTextView.class);
    depositView = view;
    // The debouncing listener ignores repeat taps until it re-arms, so one quick double tap
    // validates and reports the names only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick();
      }
    });
    target.firstNameView = Utils.findRequiredViewAsType(source, R.id.dialog_names_first, "field 'firstNameView'", NimEditText.class);
    target.lastNameView = Utils.findRequiredViewAsType(source, R.id.dialog_names_last, "field 'lastNameView'", NimEditText.class);
    // The back view has no field on the dialog and is tracked only here.
    view = Utils.findRequiredView(source, R.id.dialog_names_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EnterNamesDialog target = this.target;
    // Calling unbind twice throws, because the dialog reference was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three view fields are cleared so the dialog no longer points at the old layout.
    target.depositBtn = null;
    target.firstNameView = null;
    target.lastNameView = null;

    depositView.setOnClickListener(null);
    depositView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
