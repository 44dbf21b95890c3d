/*
 * Looks up each of FriendNimViewHolder's five views by id in the row view, casts each one to the
 * field's type, and sets all five back to null on unbind. The ids match the ones named in the
 * holder's annotations, so renaming an id in the layout needs the same change in both places.
 */
package com.velvabex.user.presentation.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.view.widget.NimProgressButton;

public class FriendNimViewHolder_ViewBinding implements Unbinder {
    private FriendNimViewHolder target;

    public FriendNimViewHolder_ViewBinding(FriendNimViewHolder target, View source) {
        this.target = target;
        // Lookups run in field order and stop at the first failure. A missing id, or a view of the
        // wrong type such as a plain button where NimProgressButton is expected, throws and leaves
        // the later fields unset.
        target.friendAvatar = Utils.findRequiredViewAsType(source, R.id.friendAvatar, "field 'friendAvatar'", ImageView.class);
        target.friendName = Utils.findRequiredViewAsType(source, R.id.friendName, "field 'friendName'", AppCompatTextView.class);
        target.friendStatus = Utils.findRequiredViewAsType(source, R.id.friendStatus, "field 'friendStatus'", AppCompatTextView.class);
        target.friendActionBtn = Utils.findRequiredViewAsType(source, R.id.friendActionBtn, "field 'friendActionBtn'", NimProgressButton.class);
        target.friendNickname = Utils.findRequiredViewAsType(source, R.id.friendNickname, "field 'friendNickname'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        FriendNimViewHolder target = this.target;
        // Throws on a second unbind, because the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.friendAvatar = null;
        target.friendName = null;
        target.friendStatus = null;
        target.friendActionBtn = null;
        target.friendNickname = null;
    }
}
