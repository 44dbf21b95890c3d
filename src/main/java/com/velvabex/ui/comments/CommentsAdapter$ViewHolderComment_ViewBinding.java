/*
 * Binds the views of one comment row into a CommentsAdapter.ViewHolderComment and makes its avatar
 * open the author's profile. The avatar view is found once and used both as the avatar field and
 * as the click source for showProfile. The three text fields must be NimTextViews. unbind nulls
 * the holder's fields, detaches the avatar listener, and throws if it is called a second time.
 */
package com.velvabex.ui.comments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class CommentsAdapter$ViewHolderComment_ViewBinding implements Unbinder {
  private CommentsAdapter.ViewHolderComment target;

  private View avatarView;

  public CommentsAdapter$ViewHolderComment_ViewBinding(final CommentsAdapter.ViewHolderComment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.itemAvatar, "field 'avatar' and method 'showProfile'");
    target.avatar = Utils.castView(view, R.id.itemAvatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showProfile();
      }
    });
    target.comment = Utils.findRequiredViewAsType(source, R.id.itemCommentText, "field 'comment'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.itemCommentTime, "field 'time'", NimTextView.class);
    target.displayName = Utils.findRequiredViewAsType(source, R.id.itemCommentDisplayName, "field 'displayName'", NimTextView.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.ViewHolderComment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.comment = null;
    target.time = null;
    target.displayName = null;

    // Detaching the listener releases the anonymous class that still refers to the holder.
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
