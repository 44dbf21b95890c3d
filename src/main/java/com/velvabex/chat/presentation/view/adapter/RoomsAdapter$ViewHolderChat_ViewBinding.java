/*
 * Binds the views of one chat-room list row to the fields of RoomsAdapter.ViewHolderChat through
 * ButterKnife, and clears them again on unbind. The constructor looks up each view by resource id
 * inside the row's source view. The quoted field name is used in the error raised when a required
 * view is missing, and findRequiredViewAsType also checks the view's class.
 */
package com.velvabex.chat.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class RoomsAdapter$ViewHolderChat_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. Null afterwards marks the binding as released.
   */
  private RoomsAdapter.ViewHolderChat target;

  public RoomsAdapter$ViewHolderChat_ViewBinding(RoomsAdapter.ViewHolderChat target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.avatar = Utils.findRequiredViewAsType(source, R.id.chat_avatar, "field 'avatar'", ImageView.class);
    target.lastMsg = Utils.findRequiredViewAsType(source, R.id.tv_last_msg, "field 'lastMsg'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", AppCompatTextView.class);
    target.displayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'displayName'", AppCompatTextView.class);
    target.unreadCounter = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'unreadCounter'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RoomsAdapter.ViewHolderChat target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor bound is nulled, so the holder keeps no view references
    // after release.
    target.container = null;
    target.avatar = null;
    target.lastMsg = null;
    target.time = null;
    target.displayName = null;
    target.unreadCounter = null;
  }
}
