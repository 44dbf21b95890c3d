/*
 * A holder for the row of a contact who is not registered, with avatar, name and invite views that
 * FriendUnknownViewHolder_ViewBinding fills by id.
 */
package com.velvabex.user.presentation.view.adapter.holder;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velvabex.base.presentation.view.adapter.BaseViewHolder;

public class FriendUnknownViewHolder extends BaseViewHolder {
    /**
     * The avatar slot is a text view, not an ImageView.
     */
    @BindView(R2.id.friendAvatar)
    public AppCompatTextView friendAvatar;
    @BindView(R2.id.friendName)
    public AppCompatTextView friendName;
    @BindView(R2.id.friendInviteBtn)
    public AppCompatTextView friendInviteBtn;
}
