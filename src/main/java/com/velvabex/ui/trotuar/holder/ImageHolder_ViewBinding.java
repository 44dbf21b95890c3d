/*
 * Wires up the image post row. Each view id is looked up in the layout, cast to its field's type
 * and stored on the holder, and a missing id or wrong type fails at once. Clickable views get
 * ButterKnife debouncing listeners that forward to the holder's handlers, and each of those views
 * is also kept in a field here. unbind nulls the holder's view fields, removes every listener, and
 * can run only once.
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
import com.velvabex.ui.widget.NimImageView;

public class ImageHolder_ViewBinding implements Unbinder {
  private ImageHolder target;

  /**
   * These are references to every view that got a click listener. The share and comment buttons
   * have no holder field, so these are the only handles unbind has to them.
   */
  private View avatarView;
  private View commentsView;
  private View nimIconView;
  private View menuView;
  private View markerView;
  private View placeContainer;
  private View shareButton;
  private View commentsButton;

  /**
   * target is final so the anonymous listeners can call it, and they keep calling the same holder
   * until unbind removes them.
   */
  public ImageHolder_ViewBinding(final ImageHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_holder_avatar, "field 'avatar' and method 'openProfile'");
    target.avatar = Utils.castView(view, R.id.image_holder_avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProfile();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.image_holder_content, "field 'content'", NimImageView.class);
    // The comment count and the separate comment button both forward to onCommentsClicked, so
    // tapping either one opens the comments.
    view = Utils.findRequiredView(source, R.id.trotuar_comment_count, "field 'comments' and method 'onCommentsClicked'");
    target.comments = Utils.castView(view, R.id.trotuar_comment_count, "field 'comments'", NimTextView.class);
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentsClicked(p0);
      }
    });
    target.costPost = Utils.findRequiredViewAsType(source, R.id.post_item_cost, "field 'costPost'", NimTextView.class);
    target.nimBalance = Utils.findRequiredViewAsType(source, R.id.nim_balance, "field 'nimBalance'", NimTextView.class);
    target.userDisplayName = Utils.findRequiredViewAsType(source, R.id.post_item_user_display_name, "field 'userDisplayName'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.post_item_time, "field 'time'", NimTextView.class);
    target.lastComment = Utils.findRequiredViewAsType(source, R.id.item_post_text, "field 'lastComment'", NimTextView.class);
    // Debouncing listeners drop a click that follows too soon after an earlier one, so a fast
    // double tap on the nim icon reaches like only once.
    view = Utils.findRequiredView(source, R.id.trotuar_nim_icon, "field 'nimIcon' and method 'like'");
    target.nimIcon = Utils.castView(view, R.id.trotuar_nim_icon, "field 'nimIcon'", ImageView.class);
    nimIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_holder_menu, "field 'menu' and method 'deletePost'");
    target.menu = Utils.castView(view, R.id.image_holder_menu, "field 'menu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePost();
      }
    });
    target.placeAddress = Utils.findRequiredViewAsType(source, R.id.trotuar_place_address, "field 'placeAddress'", NimTextView.class);
    target.placeName = Utils.findRequiredViewAsType(source, R.id.trotuar_place_name, "field 'placeName'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.trotuar_marker, "field 'marker' and method 'infoPost'");
    target.marker = Utils.castView(view, R.id.trotuar_marker, "field 'marker'", NimTextView.class);
    markerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoPost(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trotuar_place_view, "field 'placeView' and method 'onPlaceClicked'");
    target.placeView = Utils.castView(view, R.id.trotuar_place_view, "field 'placeView'", RelativeLayout.class);
    placeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceClicked(p0);
      }
    });
    // The notifier view is bound without a listener, because the holder only animates it.
    target.nimNotifierView = Utils.findRequiredView(source, R.id.trotuar_nim_notifier, "field 'nimNotifierView'");
    // The share button has no field on the holder, only a handler, so the lookup message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.trotuar_share, "method 'sharePost'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePost(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trotuar_comment, "method 'onCommentsClicked'");
    commentsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentsClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageHolder target = this.target;
    // Clearing target first makes a second call throw instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the holder keeps no references to the layout's views after
    // unbind.
    target.avatar = null;
    target.content = null;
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

    // Listeners are removed from each stored view so those views can no longer call back into the
    // holder.
    avatarView.setOnClickListener(null);
    avatarView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    nimIconView.setOnClickListener(null);
    nimIconView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    markerView.setOnClickListener(null);
    markerView = null;
    placeContainer.setOnClickListener(null);
    placeContainer = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
    commentsButton.setOnClickListener(null);
    commentsButton = null;
  }
}
