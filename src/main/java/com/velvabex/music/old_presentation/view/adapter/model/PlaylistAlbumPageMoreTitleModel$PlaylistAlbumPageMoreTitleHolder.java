/*
 * Holder with two views bound by id, a plain View item and an AppCompatTextView name, filled in by
 * its ViewBinding counterpart.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velvabex.base.presentation.view.adapter.BaseViewHolder;

class PlaylistAlbumPageMoreTitleModel$PlaylistAlbumPageMoreTitleHolder extends BaseViewHolder {
    @BindView(2131427495)
    View item;
    @BindView(2131427496)
    AppCompatTextView name;
}
