/*
 * Fills the btnInviteFriends field of a MissingFriendModel holder from the btn_invite_friend view,
 * as an AppCompatTextView. unbind clears that field, and it may run only once.
 */
package com.velvabex.settings.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MissingFriendModel$MissFriendHolder_ViewBinding implements Unbinder {
  private MissingFriendModel.MissFriendHolder target;

  public MissingFriendModel$MissFriendHolder_ViewBinding(MissingFriendModel.MissFriendHolder target,
      View source) {
    this.target = target;

    target.btnInviteFriends = Utils.findRequiredViewAsType(source, R.id.btn_invite_friend, "field 'btnInviteFriends'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MissingFriendModel.MissFriendHolder target = this.target;
    // The first call nulls this.target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInviteFriends = null;
  }
}
