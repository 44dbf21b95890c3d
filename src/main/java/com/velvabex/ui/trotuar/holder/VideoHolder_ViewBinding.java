/*
 * Connects VideoHolder's annotated fields and click methods to a cell's view tree, and undoes that
 * connection. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the holder. Where a view has a click method, it attaches a debouncing listener that
 * forwards to that method. Views that have listeners are also kept in this class's own fields so
 * unbind() can detach the listeners. unbind() clears the holder fields, removes every listener and
 * can succeed only once.
 */
package com.velvabex.ui.trotuar.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class VideoHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). Its null value is the signal that a second unbind() must fail.
   */
  private VideoHolder target;

  private View viewAvatar;

  private View viewComments;

  private View viewNimIcon;

  private View viewMenu;

  private View viewMarker;

  private View viewPlace;

  private View viewCommentsIcon;

  private View viewShareIcon;

  private View viewVolumeContainer;

  /**
   * A missing id or a view of the wrong type fails here, while the holder is being built, and the
   * description string names the field or method involved.
   */
  public VideoHolder_ViewBinding(final VideoHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'openProfile'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    viewAvatar = view;
    // Every listener here is a DebouncingOnClickListener, which filters out repeated clicks fired
    // in quick succession, so a double tap does not call the holder method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProfile();
      }
    });
    target.playingIcon = Utils.findRequiredViewAsType(source, R.id.playing_icon, "field 'playingIcon'", ImageView.class);
    target.soundIcon = Utils.findRequiredViewAsType(source, R.id.sound_icon, "field 'soundIcon'", ImageView.class);
    // R.id.comments and R.id.comments_icon both forward to onCommentsClicked, so tapping the count
    // or the icon opens the same screen.
    view = Utils.findRequiredView(source, R.id.comments, "field 'comments' and method 'onCommentsClicked'");
    target.comments = Utils.castView(view, R.id.comments, "field 'comments'", NimTextView.class);
    viewComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentsClicked(p0);
      }
    });
    target.costPost = Utils.findRequiredViewAsType(source, R.id.cost_post, "field 'costPost'", NimTextView.class);
    target.nimBalance = Utils.findRequiredViewAsType(source, R.id.nim_balance, "field 'nimBalance'", NimTextView.class);
    target.userDisplayName = Utils.findRequiredViewAsType(source, R.id.user_display_name, "field 'userDisplayName'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", NimTextView.class);
    target.lastComment = Utils.findRequiredViewAsType(source, R.id.last_comment, "field 'lastComment'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.nim_image, "field 'nimIcon' and method 'like'");
    target.nimIcon = Utils.castView(view, R.id.nim_image, "field 'nimIcon'", ImageView.class);
    viewNimIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'deletePost'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePost();
      }
    });
    target.placeAddress = Utils.findRequiredViewAsType(source, R.id.place_address, "field 'placeAddress'", NimTextView.class);
    target.placeName = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'placeName'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.marker, "field 'marker' and method 'infoPost'");
    target.marker = Utils.castView(view, R.id.marker, "field 'marker'", NimTextView.class);
    viewMarker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoPost(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_view, "field 'placeView' and method 'onPlaceClicked'");
    target.placeView = Utils.castView(view, R.id.place_view, "field 'placeView'", RelativeLayout.class);
    viewPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceClicked(p0);
      }
    });
    // nimNotifierView has no click method, so it is only assigned and not kept for unbinding.
    target.nimNotifierView = Utils.findRequiredView(source, R.id.nim_notifier_view, "field 'nimNotifierView'");
    // comments_icon, share_icon and volume_container are never assigned to holder fields. They are
    // looked up only to attach their listeners.
    view = Utils.findRequiredView(source, R.id.comments_icon, "method 'onCommentsClicked'");
    viewCommentsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'sharePost'");
    viewShareIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePost(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volume_container, "method 'setVolume'");
    viewVolumeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVolume();
      }
    });
  }

  @Override
  public void unbind() {
    VideoHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so any click handler or player callback that
    // still runs would fail when it reads them.
    target.avatar = null;
    target.playingIcon = null;
    target.soundIcon = null;
    target.comments = null;
    target.costPost = null;
    target.nimBalance = null;
    target.userDisplayName = null;
    target.time = null;
    target.lastComment = null;
    target.nimIcon = null;
    target.menu = null;
    target.placeAddress = null;
    target.placeName = null;
    target.marker = null;
    target.placeView = null;
    target.nimNotifierView = null;

    // Listeners are removed from the stored views so the detached views no longer hold a reference
    // to the holder through the anonymous listeners.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewComments.setOnClickListener(null);
    viewComments = null;
    viewNimIcon.setOnClickListener(null);
    viewNimIcon = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewMarker.setOnClickListener(null);
    viewMarker = null;
    viewPlace.setOnClickListener(null);
    viewPlace = null;
    viewCommentsIcon.setOnClickListener(null);
    viewCommentsIcon = null;
    viewShareIcon.setOnClickListener(null);
    viewShareIcon = null;
    viewVolumeContainer.setOnClickListener(null);
    viewVolumeContainer = null;
  }
}
