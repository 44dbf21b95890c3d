/*
 * Connects a ConversationActivity to its layout. The constructor stores five views found by id in
 * the activity's fields, and gives four views click listeners that call onAvatarClicked,
 * onChatsClicked, onImageClicked and onSendClicked. The click views are also kept here so unbind
 * can detach their listeners after nulling the activity's fields. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.velvabex.ui.conversation;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View avatarView;

  private View chatsView;

  private View imageView;

  private View sendView;

  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    target.messagesListView = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'messagesListView'", RecyclerView.class);
    target.messageFieldView = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'messageFieldView'", EditText.class);
    target.newMsgPanel = Utils.findRequiredViewAsType(source, R.id.topPanel_conversation, "field 'newMsgPanel'", LinearLayout.class);
    // The avatar is both a bound field and a click target, so one lookup feeds both the cast and
    // the listener. The other three click targets are held only here, not in the activity.
    View view = Utils.findRequiredView(source, R.id.im_avatar_bar, "field 'toolbarAvatarView' and method 'onAvatarClicked'");
    target.toolbarAvatarView = Utils.castView(view, R.id.im_avatar_bar, "field 'toolbarAvatarView'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, so rapid repeat taps do not run the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClicked();
      }
    });
    target.toolbarNameView = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'toolbarNameView'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onChatsClicked'");
    chatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image, "method 'onImageClicked'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_send_message, "method 'onSendClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind fail the check above.
    this.target = null;

    target.messagesListView = null;
    target.messageFieldView = null;
    target.newMsgPanel = null;
    target.toolbarAvatarView = null;
    target.toolbarNameView = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    chatsView.setOnClickListener(null);
    chatsView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
