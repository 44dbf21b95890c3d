/*
 * Fills the FriendHolder's avatar, name, status and verify-button fields by looking up four
 * required views by id. The avatar becomes an ImageView, the name and status become
 * AppCompatTextViews, and the button becomes a NimProgressButton. unbind nulls all four fields and
 * may run only once.
 */
package com.velvabex.settings.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.view.widget.NimProgressButton;

public class RequestVerificationModel$FriendHolder_ViewBinding implements Unbinder {
  private RequestVerificationModel.FriendHolder target;

  public RequestVerificationModel$FriendHolder_ViewBinding(
      RequestVerificationModel.FriendHolder target, View source) {
    this.target = target;

    target.mFriendAvatar = Utils.findRequiredViewAsType(source, 2131427449, "field 'mFriendAvatar'", ImageView.class);
    target.mFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'mFriendName'", AppCompatTextView.class);
    target.mFriendStatus = Utils.findRequiredViewAsType(source, R.id.tv_friend_status, "field 'mFriendStatus'", AppCompatTextView.class);
    // findRequiredViewAsType throws if btn_verify is missing or is not a NimProgressButton.
    target.verifyButton = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'verifyButton'", NimProgressButton.class);
  }

  @Override
  public void unbind() {
    RequestVerificationModel.FriendHolder target = this.target;
    // Because this.target is nulled below, a repeated unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendAvatar = null;
    target.mFriendName = null;
    target.mFriendStatus = null;
    target.verifyButton = null;
  }
}
