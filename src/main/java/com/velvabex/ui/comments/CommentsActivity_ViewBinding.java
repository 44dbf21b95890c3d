/*
 * Binds CommentsActivity's views from an inflated layout and routes three clicks to it. The
 * constructor looks up each view by id, checking the type wherever a typed field is filled, and
 * keeps each click source in a private field. It then installs debouncing listeners that call
 * onNimmedUsersClicked, sendComment and onBackPressed. unbind reverses this once: it nulls the
 * activity's view fields, detaches the listeners and drops its own references. A second call
 * throws IllegalStateException.
 */
package com.velvabex.ui.comments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  /**
   * Kept so that unbind can detach the listener; the activity sees the same view only as
   * nimmendView.
   */
  private View nimmendClickView;

  private View sendCommentView;

  private View backView;

  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and puts the quoted description in the message.
    target.commentsListView = Utils.findRequiredViewAsType(source, R.id.commentsListView, "field 'commentsListView'", RecyclerView.class);
    target.messageEv = Utils.findRequiredViewAsType(source, R.id.messageEv, "field 'messageEv'", EditText.class);
    target.nimedGroup = Utils.findRequiredViewAsType(source, R.id.nimedRow, "field 'nimedGroup'", LinearLayout.class);
    // Found untyped first because this view serves both as a typed field and as a click source;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.click_nimed, "field 'nimmendView' and method 'onNimmedUsersClicked'");
    target.nimmendView = Utils.castView(view, R.id.click_nimed, "field 'nimmendView'", LinearLayout.class);
    nimmendClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNimmedUsersClicked();
      }
    });
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // sendIv has no field in the activity, only a click binding, so sendCommentView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.sendIv, "method 'sendComment'");
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of running over
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsListView = null;
    target.messageEv = null;
    target.nimedGroup = null;
    target.nimmendView = null;
    target.toolbarContainer = null;
    target.toolbar = null;

    nimmendClickView.setOnClickListener(null);
    nimmendClickView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
