/*
 * Binds a PostActivity to the views of its layout and routes their clicks to the activity. The
 * constructor looks up every required view by id, casts it to the field's declared type and stores
 * it on the activity. Nine views also get debounced click listeners that call onOpenProfile,
 * loadMore, onLocationClicked, setVolume, onSendComment, sharePost, openNimmed, onNimPost and
 * onBackPressed. Those nine views are held in private fields so that unbind can remove the
 * listeners after clearing the activity's view fields.
 */
package com.velvabex.ui;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

import im.ene.toro.exoplayer2.ExoPlayerView;

public class PostActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which makes a second unbind
   * throw.
   */
  private PostActivity target;

  /**
   * Each viewX field keeps the view whose click listener this binding installed, so unbind can
   * detach it without a new lookup.
   */
  private View viewAvatar;

  private View viewLoadMore;

  private View viewPlace;

  private View viewPlayer;

  private View viewSend;

  private View viewShare;

  private View viewNimmed;

  private View viewNimBalance;

  private View viewBack;

  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view is not the given class. A layout change therefore shows up at bind time rather than
    // as a null later.
    target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", RecyclerView.class);
    target.containerMsgSent = Utils.findRequiredViewAsType(source, R.id.container_msg_sent, "field 'containerMsgSent'", LinearLayout.class);
    target.nimedGroup = Utils.findRequiredViewAsType(source, R.id.nimmed_group, "field 'nimedGroup'", LinearLayout.class);
    target.messageEv = Utils.findRequiredViewAsType(source, R.id.message_ev, "field 'messageEv'", EditText.class);
    // The avatar is both a field and a click target. It is looked up once as a plain View, then
    // castView checks that it is an ImageView for the field, while the same reference receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatarView' and method 'onOpenProfile'");
    target.avatarView = Utils.castView(view, R.id.avatar, "field 'avatarView'", ImageView.class);
    viewAvatar = view;
    // Debounced so that a fast double tap does not call onOpenProfile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onOpenProfile();
      }
    });
    target.contentImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", NimImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", NimTextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", NimTextView.class);
    target.nimBalance = Utils.findRequiredViewAsType(source, 2131821400, "field 'nimBalance'", NimTextView.class);
    target.costPost = Utils.findRequiredViewAsType(source, R.id.cost_post, "field 'costPost'", NimTextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", NimTextView.class);
    // Uses the same lookup-then-cast pattern as the avatar: the RelativeLayout field and the
    // loadMore click handler share one view.
    view = Utils.findRequiredView(source, R.id.load_more, "field 'loadMore' and method 'loadMore'");
    target.loadMore = Utils.castView(view, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    viewLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.loadMore();
      }
    });
    target.commentsCountText = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentsCountText'", NimTextView.class);
    target.marker = Utils.findRequiredViewAsType(source, R.id.marker, "field 'marker'", NimTextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.velvabex.R.id.title, "field 'title'", NimTextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.placeAddress = Utils.findRequiredViewAsType(source, R.id.tvVenuePlaceLocation, "field 'placeAddress'", NimTextView.class);
    target.placeName = Utils.findRequiredViewAsType(source, R.id.tvVenuePlaceName, "field 'placeName'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.rlVenuePlaceContainer, "field 'placeView' and method 'onLocationClicked'");
    target.placeView = Utils.castView(view, R.id.rlVenuePlaceContainer, "field 'placeView'", RelativeLayout.class);
    viewPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onLocationClicked();
      }
    });
    // Clicks on this frame call setVolume. The ExoPlayerView inside it is bound separately below
    // as player.
    view = Utils.findRequiredView(source, R.id.playerView, "field 'playerView' and method 'setVolume'");
    target.playerView = Utils.castView(view, R.id.playerView, "field 'playerView'", FrameLayout.class);
    viewPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.setVolume();
      }
    });
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ExoPlayerView.class);
    target.playingIcon = Utils.findRequiredViewAsType(source, R.id.video_playing_icon, "field 'playingIcon'", ImageView.class);
    target.soundIcon = Utils.findRequiredViewAsType(source, R.id.sound_viewpager_iv, "field 'soundIcon'", ImageView.class);
    // toolbarMenu is typed as ImageView here, so the view at that id must be an ImageView or the
    // lookup throws.
    target.toolbarMenu = Utils.findRequiredViewAsType(source, 2131820861, "field 'toolbarMenu'", ImageView.class);
    target.nimNotifierView = Utils.findRequiredView(source, 2131821396, "field 'nimNotifierView'");
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // From here on the views are only click targets with no matching activity field, so only the
    // private viewX reference keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSendComment'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onSendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'sharePost'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.sharePost();
      }
    });
    view = Utils.findRequiredView(source, R.id.nimmed_container, "method 'openNimmed'");
    viewNimmed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.openNimmed();
      }
    });
    view = Utils.findRequiredView(source, R.id.nimbalance_container, "method 'onNimPost'");
    viewNimBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onNimPost();
      }
    });
    // The back view routes to the activity's onBackPressed. Its id is written with the fully
    // qualified app R class, as title is above.
    view = Utils.findRequiredView(source, com.velvabex.R.id.back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    // Checking and nulling target first guards against a double unbind: the second call throws
    // IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 28 fields assigned in the constructor is nulled here, so the activity keeps no
    // view references after unbind. A field added above needs a matching line here.
    target.commentsList = null;
    target.containerMsgSent = null;
    target.nimedGroup = null;
    target.messageEv = null;
    target.avatarView = null;
    target.contentImage = null;
    target.time = null;
    target.text = null;
    target.nimBalance = null;
    target.costPost = null;
    target.userName = null;
    target.loadMore = null;
    target.commentsCountText = null;
    target.marker = null;
    target.title = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.placeAddress = null;
    target.placeName = null;
    target.placeView = null;
    target.playerView = null;
    target.player = null;
    target.playingIcon = null;
    target.soundIcon = null;
    target.toolbarMenu = null;
    target.nimNotifierView = null;
    target.toolbarContainer = null;
    target.toolbar = null;

    // Listeners are removed from all nine stored views. Each anonymous listener captures target,
    // so leaving one attached would keep the activity reachable from its view.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewLoadMore.setOnClickListener(null);
    viewLoadMore = null;
    viewPlace.setOnClickListener(null);
    viewPlace = null;
    viewPlayer.setOnClickListener(null);
    viewPlayer = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewNimmed.setOnClickListener(null);
    viewNimmed = null;
    viewNimBalance.setOnClickListener(null);
    viewNimBalance = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
