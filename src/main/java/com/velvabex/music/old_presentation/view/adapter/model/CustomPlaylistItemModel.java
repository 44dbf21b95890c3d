/*
 * Fills a playlist tile: a title, artwork loaded at 300x300, and a description built from the
 * track count and the duration in minutes. a(holder) writes all of this and attaches clickListener
 * to the image only. e(holder) empties the texts, clears the image and removes that listener.
 * playBtn is always hidden by a.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.Q;
import com.bumptech.glide.e_2;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.music.utils.ImageLoader;

public abstract class CustomPlaylistItemModel extends Q<CustomPlaylistItemModel.CustomPlaylistItemHolder> {

    String artworkUrl;

    String title;

    int durationSeconds;

    int trackCount;

    View.OnClickListener clickListener;

    @Override
    public void e(CustomPlaylistItemHolder holder) {
        holder.title.setText("");
        holder.description.setText("");
        // Resource id 0 clears the image drawable, so a recycled holder shows no old artwork
        // before the next load.
        holder.image.setImageResource(0);
        holder.image.setOnClickListener(null);
    }

    @Override
    public void a(CustomPlaylistItemHolder holder) {
        Context context = holder.description.getContext();
        Resources resources = context.getResources();
        String tracksCountText = String.valueOf(trackCount);
        // The plural form is chosen by trackCount. The number itself is passed separately as
        // tracksCountText.
        String tracksCountString = resources.getQuantityString(2131820565, trackCount);
        // Integer division drops leftover seconds. For example, durationSeconds 125 gives "2" and
        // 59 gives "0".
        String durationString = String.valueOf(durationSeconds / 60);
        holder.description.setText(context.getString(2131952982, tracksCountText, tracksCountString, durationString));
        holder.title.setText(title);
        // A null artworkUrl is replaced by an empty string before sizedUrl is called.
        ImageLoader.loadImage(e_2.b(holder.image.getContext()), ImageLoader.sizedUrl(artworkUrl != null ? artworkUrl : "", "300x300"), holder.image, 2131231442);
        // Set to GONE on every bind, so the play button never shows for this model.
        holder.playBtn.setVisibility(View.GONE);
        holder.image.setOnClickListener(clickListener);
    }

    static class CustomPlaylistItemHolder extends BaseViewHolder {
        @BindView(2131427505)
        ImageView image;
        @BindView(2131427507)
        TextView title;
        @BindView(2131427502)
        TextView description;
        @BindView(2131427506)
        ImageView playBtn;
    }
}
