/*
 * A holder for a registered friend's row. Its avatar, name, status, action button and nickname are
 * public fields that FriendNimViewHolder_ViewBinding fills by id, so code outside this class can
 * set their content directly.
 */
package com.velvabex.user.presentation.view.adapter.holder;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.presentation.view.widget.NimProgressButton;

public class FriendNimViewHolder extends BaseViewHolder {
    @BindView(R2.id.friendAvatar)
    public ImageView friendAvatar;
    @BindView(R2.id.friendName)
    public AppCompatTextView friendName;
    @BindView(R2.id.friendStatus)
    public AppCompatTextView friendStatus;
    @BindView(R2.id.friendActionBtn)
    public NimProgressButton friendActionBtn;
    @BindView(R2.id.friendNickname)
    public AppCompatTextView friendNickname;
}
