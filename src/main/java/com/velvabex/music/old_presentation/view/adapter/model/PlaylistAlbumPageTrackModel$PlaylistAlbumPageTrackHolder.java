/*
 * Holder whose one bound view is addButton, a NimImageView looked up by id through its ViewBinding
 * counterpart.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import butterknife.BindView;

import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.presentation.widget.NimImageView;

class PlaylistAlbumPageTrackModel$PlaylistAlbumPageTrackHolder extends BaseViewHolder {
    @BindView(2131427546)
    NimImageView addButton;
}
