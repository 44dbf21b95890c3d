/*
 * Binds InviteActivity to its layout: four typed views go into the activity's fields and four
 * clickable views are wired to its handlers, each kept so unbind can detach it. Share and contacts
 * both route to onShareClicked with the tapped view, which is how that handler tells them apart.
 * unbind may run only once.
 */
package com.velvabex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Each of these four fields holds a clickable view solely so unbind can remove the listener set
   * on it.
   */
  private View copyButton;

  private View shareView;

  private View contactsView;

  private View backButton;

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source or has another type, naming the
    // field in the message.
    target.linkView = Utils.findRequiredViewAsType(source, R.id.link_view, "field 'linkView'", NimTextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", ImageView.class);
    target.zhirokView = Utils.findRequiredViewAsType(source, R.id.zhirok_view, "field 'zhirokView'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "method 'onCopyClicked'");
    copyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_view, "method 'onShareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onShareClicked read the tapped view's id.
        target.onShareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contacts_view, "method 'onShareClicked'");
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backButton = view;
    // Routes the back view to onBackPressed, which the activity overrides only to call the
    // default.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // Clearing target before nulling fields makes a repeated unbind fail on this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkView = null;
    target.avatarView = null;
    target.zhirokView = null;
    target.progress = null;

    copyButton.setOnClickListener(null);
    copyButton = null;
    shareView.setOnClickListener(null);
    shareView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
