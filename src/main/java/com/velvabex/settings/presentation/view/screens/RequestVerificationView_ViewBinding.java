/*
 * Wires RequestVerificationView's list, empty-state layout, toolbar, invite click and dialog title
 * string when ButterKnife binds the view, and clears the views and the click on unbind. Lookups
 * fail fast: a missing view id or a wrong view type throws while binding, not later.
 */
package com.velvabex.settings.presentation.view.screens;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.view.widget.NimToolbar;

public class RequestVerificationView_ViewBinding implements Unbinder {
  private RequestVerificationView target;

  private View inviteFriendsView;

  public RequestVerificationView_ViewBinding(final RequestVerificationView target, View source) {
    this.target = target;

    View view;
    target.mFriendsList = Utils.findRequiredViewAsType(source, 2131428093, "field 'mFriendsList'", RecyclerView.class);
    target.mNoFriendsFound = Utils.findRequiredViewAsType(source, 2131428433, "field 'mNoFriendsFound'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131430282, "field 'toolbar'", NimToolbar.class);
    view = Utils.findRequiredView(source, 2131427698, "method 'inviteFriends'");
    inviteFriendsView = view;
    // The debouncing listener ignores clicks that arrive before the main thread runs its re-enable
    // step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inviteFriends();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once from resources here and is not cleared by unbind.
    target.dialogTitleInfo = res.getString(2131952714);
  }

  @Override
  public void unbind() {
    // Copies the target to a local variable before clearing the field, so the view's references
    // can still be nulled below.
    RequestVerificationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendsList = null;
    target.mNoFriendsFound = null;
    target.toolbar = null;

    // The anonymous listener holds the target, so removing it releases that reference from the
    // button.
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
  }
}
