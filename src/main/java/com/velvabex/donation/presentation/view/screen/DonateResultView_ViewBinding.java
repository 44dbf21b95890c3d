/*
 * Attaches click listeners to four views of a DonateResultView: balance, donate-again button,
 * avatar and close. Each view is kept so unbind can detach its listener. No fields of the target
 * are assigned; the target is only handed to the listener objects together with this binding.
 */
package com.velvabex.donation.presentation.view.screen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public final class DonateResultView_ViewBinding implements Unbinder {
  private DonateResultView target;

  private View balanceView;

  private View donateAgainButton;

  private View avatarImageView;

  private View closeView;

  public DonateResultView_ViewBinding(DonateResultView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source. The description string names
    // the handler in that error message.
    view = Utils.findRequiredView(source, R.id.viewBalance, "method 'onProfileClick'");
    balanceView = view;
    view.setOnClickListener(new DonateResultProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.donateAgainButton, "method 'onDonateAgainClick'");
    donateAgainButton = view;
    view.setOnClickListener(new DonateResultDonateAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.avatarImageView, "method 'onAvatarClick'");
    avatarImageView = view;
    view.setOnClickListener(new DonateResultAvatarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.closeView, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DonateResultCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind call fail at this guard rather than hit the
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the listener's references to this binding and the target, and
    // nulling the field releases the view.
    balanceView.setOnClickListener(null);
    balanceView = null;
    donateAgainButton.setOnClickListener(null);
    donateAgainButton = null;
    avatarImageView.setOnClickListener(null);
    avatarImageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
