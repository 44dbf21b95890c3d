/*
 * Fills FriendUnknownViewHolder's avatar, name and invite fields from the row view by id when
 * constructed, and sets all three back to null on unbind.
 */
package com.velvabex.user.presentation.view.adapter.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FriendUnknownViewHolder_ViewBinding implements Unbinder {
    private FriendUnknownViewHolder target;

    public FriendUnknownViewHolder_ViewBinding(FriendUnknownViewHolder target, View source) {
        this.target = target;
        // All three views must be AppCompatTextViews, including the avatar. A layout that puts an
        // ImageView under friendAvatar makes this lookup throw.
        target.friendAvatar = Utils.findRequiredViewAsType(source, R.id.friendAvatar, "field 'friendAvatar'", AppCompatTextView.class);
        target.friendName = Utils.findRequiredViewAsType(source, R.id.friendName, "field 'friendName'", AppCompatTextView.class);
        target.friendInviteBtn = Utils.findRequiredViewAsType(source, R.id.friendInviteBtn, "field 'friendInviteBtn'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        FriendUnknownViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.friendAvatar = null;
        target.friendName = null;
        target.friendInviteBtn = null;
    }
}
