/*
 * Shows one line of playlist summary text. a(holder) writes the string
 * PlaylistStrings.formatPlaylistInfo builds from context, totalDuration and trackCount, and
 * e(holder) blanks it again. The three fields must be set before a runs. The holder's description
 * view comes from its ButterKnife binding, which uses the same id.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.Q;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.music.utils.PlaylistStrings;

public abstract class CreatePlaylistDescriptionModel extends Q<CreatePlaylistDescriptionModel.PlaylistDescriptionHolder> {
    Context context;

    /**
     * The duration and track count are boxed Integers, so either may be null. formatPlaylistInfo
     * receives them unchanged.
     */
    Integer totalDuration;

    Integer trackCount;

    @Override
    public void e(PlaylistDescriptionHolder holder) {
        holder.description.setText("");
    }

    @Override
    public void a(PlaylistDescriptionHolder holder) {
        holder.description.setText(PlaylistStrings.formatPlaylistInfo(context, totalDuration, trackCount));
    }

    static class PlaylistDescriptionHolder extends BaseViewHolder {
        @BindView(2131428681)
        AppCompatTextView description;
    }
}
