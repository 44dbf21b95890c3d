/*
 * Attaches cancel and donate click listeners to two views of a DonateView. It keeps those views
 * only so unbind can detach the listeners again. The target receives no field assignments.
 */
package com.velvabex.donation.presentation.view.screen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public final class DonateView_ViewBinding implements Unbinder {
  private DonateView target;

  private View cancelButton;

  private View donateButton;

  public DonateView_ViewBinding(DonateView target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if their id is missing, so the binding is complete only when the layout
    // contains both views.
    view = Utils.findRequiredView(source, R.id.view_donation_cancel, "method 'onCancelClick'");
    cancelButton = view;
    view.setOnClickListener(new DonateCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_donation_donate, "method 'onDonateClick'");
    donateButton = view;
    view.setOnClickListener(new DonateClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A null target marks an earlier unbind, and the call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    donateButton.setOnClickListener(null);
    donateButton = null;
  }
}
