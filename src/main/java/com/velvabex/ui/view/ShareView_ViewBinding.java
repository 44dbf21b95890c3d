/*
 * Wires a ShareView's view fields to child views found by resource id in a source view, and
 * attaches click listeners that forward avatar taps to onOpenProfileClicked and main-action taps
 * to onShareClicked. The constructor does every lookup and sets both listeners at once. unbind
 * reverses this by nulling the fields and detaching both listeners. Each instance can be unbound
 * once: the first call drops the target reference, so a second call throws.
 */
package com.velvabex.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

import pl.droidsonroids.gif.GifImageView;

public class ShareView_ViewBinding implements Unbinder {
  private ShareView target;

  /**
   * Held here so unbind can still remove the avatar listener after it has nulled the target's
   * avatarView field.
   */
  private View avatarClickTarget;
  private View shareClickTarget;

  public ShareView_ViewBinding(final ShareView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_avatar_view, "field 'profileView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.nim_avatar_view, "field 'avatarView' and method 'onOpenProfileClicked'");
    target.avatarView = Utils.castView(view, R.id.nim_avatar_view, "field 'avatarView'", GifImageView.class);
    avatarClickTarget = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // calls onOpenProfileClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenProfileClicked();
      }
    });
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nim_avatar_name_view, "field 'nameView'", NimTextView.class);
    target.distnaceView = Utils.findRequiredViewAsType(source, R.id.nim_avatar_distance_view, "field 'distnaceView'", NimTextView.class);
    target.notificationView = Utils.findRequiredViewAsType(source, R.id.nim_avatar_notification_view, "field 'notificationView'", NimTextView.class);
    target.shareNotification = Utils.findRequiredViewAsType(source, R.id.share_notification, "field 'shareNotification'", GifImageView.class);
    target.profileAvatar = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'profileAvatar'", ImageView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.profile_balance_view, "field 'balanceView'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.nim_main_action_view, "field 'mainNimAction' and method 'onShareClicked'");
    target.mainNimAction = Utils.castView(view, R.id.nim_main_action_view, "field 'mainNimAction'", NimTextView.class);
    shareClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.profileAgeView = Utils.findRequiredViewAsType(source, R.id.profile_age_view, "field 'profileAgeView'", NimTextView.class);
    target.profileStatusOnlineView = Utils.findRequiredViewAsType(source, R.id.profile_status_online_view, "field 'profileStatusOnlineView'", NimTextView.class);
    target.profileStatusView = Utils.findRequiredViewAsType(source, R.id.profile_status_view, "field 'profileStatusView'", NimTextView.class);
  }

  @Override
  public void unbind() {
    ShareView target = this.target;
    // This check stops a second unbind, because the target reference is cleared before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileView = null;
    target.avatarView = null;
    target.nameView = null;
    target.distnaceView = null;
    target.notificationView = null;
    target.shareNotification = null;
    target.profileAvatar = null;
    target.balanceView = null;
    target.mainNimAction = null;
    target.profileAgeView = null;
    target.profileStatusOnlineView = null;
    target.profileStatusView = null;

    // Removing the listeners drops the anonymous classes, which still hold the captured target.
    avatarClickTarget.setOnClickListener(null);
    avatarClickTarget = null;
    shareClickTarget.setOnClickListener(null);
    shareClickTarget = null;
  }
}
