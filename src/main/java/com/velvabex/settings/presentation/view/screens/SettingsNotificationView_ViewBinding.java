/*
 * Assigns SettingsNotificationView's six switches and its loading text when ButterKnife binds the
 * screen, and nulls the switches on unbind. No clicks are bound here; the view itself sets the
 * switches' change listeners.
 */
package com.velvabex.settings.presentation.view.screens;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsNotificationView_ViewBinding implements Unbinder {
  private SettingsNotificationView target;

  public SettingsNotificationView_ViewBinding(SettingsNotificationView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a Switch, so layout mismatches
    // show up at bind time.
    target.notificationNims = Utils.findRequiredViewAsType(source, 2131429048, "field 'notificationNims'", Switch.class);
    target.notificationMessage = Utils.findRequiredViewAsType(source, 2131429022, "field 'notificationMessage'", Switch.class);
    target.notificationComment = Utils.findRequiredViewAsType(source, 2131429046, "field 'notificationComment'", Switch.class);
    target.notificationSocial = Utils.findRequiredViewAsType(source, 2131429047, "field 'notificationSocial'", Switch.class);
    target.notificationFeedFriend = Utils.findRequiredViewAsType(source, 2131430291, "field 'notificationFeedFriend'", Switch.class);
    target.notificationFeedReplies = Utils.findRequiredViewAsType(source, 2131430295, "field 'notificationFeedReplies'", Switch.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once from the source view's resources; unbind leaves it set.
    target.loading = res.getString(2131951683);
  }

  @Override
  public void unbind() {
    SettingsNotificationView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's switch fields are null, so the view must not touch them until it is
    // bound again.
    target.notificationNims = null;
    target.notificationMessage = null;
    target.notificationComment = null;
    target.notificationSocial = null;
    target.notificationFeedFriend = null;
    target.notificationFeedReplies = null;
  }
}
