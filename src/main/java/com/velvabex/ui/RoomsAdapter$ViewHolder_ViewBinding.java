/*
 * Fills the six view fields of a RoomsAdapter.ViewHolder with children of one row view, looked up
 * by id, and clears them again. The constructor does every lookup at once and fails if an id is
 * missing or the view has the wrong type, naming the field in the message. unbind nulls the stored
 * target first, so a second call throws instead of clearing twice.
 */
package com.velvabex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RoomsAdapter.ViewHolder target;

    public RoomsAdapter$ViewHolder_ViewBinding(RoomsAdapter.ViewHolder target, View source) {
        this.target = target;

        // container is taken as a plain View, while the other five are checked against
        // CircleImageView or NimTextView.
        target.container = Utils.findRequiredView(source, R.id.chat_message_container, "field 'container'");
        target.avatar = Utils.findRequiredViewAsType(source, R.id.chat_message_item_avatar, "field 'avatar'", CircleImageView.class);
        target.lastMsg = Utils.findRequiredViewAsType(source, R.id.chat_message_item_last_msg_in_room, "field 'lastMsg'", NimTextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.chat_message_item_time, "field 'time'", NimTextView.class);
        target.displayName = Utils.findRequiredViewAsType(source, R.id.chat_message_item_name, "field 'displayName'", NimTextView.class);
        target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unread_count_in_room, "field 'unreadCount'", NimTextView.class);
    }

    @Override
    public void unbind() {
        RoomsAdapter.ViewHolder target = this.target;
        // The target reference doubles as the "still bound" flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.avatar = null;
        target.lastMsg = null;
        target.time = null;
        target.displayName = null;
        target.unreadCount = null;
    }
}
