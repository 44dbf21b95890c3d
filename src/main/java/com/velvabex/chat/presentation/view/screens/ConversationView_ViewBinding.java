/*
 * Binds a ConversationView's view fields, click handlers and two string resources from an inflated
 * layout, and later undoes the view and listener bindings. The constructor looks up each required
 * view by id under the source view and casts it to the field's type. For clickable views it
 * attaches debounced listeners that call methods on the target, and it keeps those views in its
 * own fields. unbind may run once after construction: it nulls the view fields it set and detaches
 * the four listeners.
 */
package com.velvabex.chat.presentation.view.screens;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvabex.R;
import com.velvabex.chat.presentation.view.ParallaxToolbarView;

public class ConversationView_ViewBinding implements Unbinder {
  private ConversationView target;

  /**
   * Each of these four fields holds a view whose click listener the constructor sets, so unbind
   * can remove that listener; all are null after unbind.
   */
  private View viewImage;

  private View viewAvatar;

  private View viewSend;

  private View viewBack;

  public ConversationView_ViewBinding(final ConversationView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted description names the field in that error.
    target.messagesListView = Utils.findRequiredViewAsType(source, R.id.list_messages, "field 'messagesListView'", RecyclerView.class);
    target.messageFieldView = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'messageFieldView'", EditText.class);
    target.newMsgPanel = Utils.findRequiredViewAsType(source, R.id.new_message_panel, "field 'newMsgPanel'", LinearLayout.class);
    // One lookup serves both the avatar field and its click handler, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.im_toolbar_header, "field 'toolbarAvatarView' and method 'onAvatarClicked'");
    target.toolbarAvatarView = Utils.castView(view, R.id.im_toolbar_header, "field 'toolbarAvatarView'", ImageView.class);
    viewAvatar = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls onAvatarClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'sendBtn' and method 'onSendClicked'");
    target.sendBtn = Utils.castView(view, R.id.btn_send, "field 'sendBtn'", ImageView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClicked();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbarParallaxToolbarView = Utils.findRequiredViewAsType(source, R.id.pt_toolbar_parallax_header, "field 'toolbarParallaxToolbarView'", ParallaxToolbarView.class);
    target.floatParallaxToolbarView = Utils.findRequiredViewAsType(source, R.id.flt_parallax_toolbar, "field 'floatParallaxToolbarView'", ParallaxToolbarView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.im_toolbar_menu, "field 'toolbarMenu'", ImageView.class);
    // The attachment button is bound only for its click, which calls onImageClicked; no target
    // field receives it.
    view = Utils.findRequiredView(source, R.id.btn_attachment, "method 'onImageClicked'");
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Both strings are read from the source view's resources. unbind leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.supportVelvabexSiteUrl = res.getString(R.string.support_velvabex_site_url);
    target.loadingText = res.getString(R.string.new_message_loading);
  }

  @Override
  public void unbind() {
    ConversationView target = this.target;
    // A second unbind throws here, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagesListView = null;
    target.messageFieldView = null;
    target.newMsgPanel = null;
    target.toolbarAvatarView = null;
    target.sendBtn = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbarParallaxToolbarView = null;
    target.floatParallaxToolbarView = null;
    target.toolbarMenu = null;

    // Removing each listener drops the anonymous class that still refers to the target.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
