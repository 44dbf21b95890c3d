/*
 * Attaches a post card holder to its item view by looking up the thumbnail, container, avatar and
 * name views by id and casting each one to the holder's field type. unbind reverses this by
 * nulling every field. The saved target also guards against unbind being called twice.
 */
package com.velvabex.chat.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.widget.NimImageView;

public class MessagesLocalAdapter$PostViewHolder_ViewBinding implements Unbinder {
  private MessagesLocalAdapter.PostViewHolder target;

  public MessagesLocalAdapter$PostViewHolder_ViewBinding(MessagesLocalAdapter.PostViewHolder target,
      View source) {
    this.target = target;

    // postImage is cast to NimImageView, the type that the adapter's loadThumbnail takes, so a
    // different widget under this id fails here rather than at load time.
    target.postImage = Utils.findRequiredViewAsType(source, 2131427479, "field 'postImage'", NimImageView.class);
    target.container = Utils.findRequiredViewAsType(source, 2131427476, "field 'container'", LinearLayout.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, 2131427475, "field 'avatarImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131427480, "field 'name'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MessagesLocalAdapter.PostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postImage = null;
    target.container = null;
    target.avatarImage = null;
    target.name = null;
  }
}
