/*
 * Epoxy model for an image row with an optional play button over it. a loads imageUrl at the
 * 800x800 size through ImageLoader and shows or hides the play button from showPlayButton; e
 * clears the image and removes the button's listener.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.music.util.ImageLoader;

public abstract class PlaylistAlbumPageAvatarModel extends EpoxyModelWithHolder<PlaylistAlbumPageAvatarModel.PlaylistAlbumPageAvatarHolder> {

    String imageUrl;
    boolean showPlayButton;
    View.OnClickListener playClickListener;

    @Override
    public void e(PlaylistAlbumPageAvatarHolder holder) {
        holder.image.setImageResource(0);
        holder.playButton.setOnClickListener(null);
    }

    @Override
    public void a(PlaylistAlbumPageAvatarHolder holder) {
        // A null imageUrl becomes an empty string before sizing, so sizedUrl is never handed null.
        ImageLoader.load(Glide.with(holder.image.getContext()),
                ImageLoader.sizedUrl(imageUrl != null ? imageUrl : "", "800x800"),
                (View) holder.image,
                2131231523
        );
        // In the hidden case the button's listener is left as it was; only e sets it to null.
        if (showPlayButton) {
            holder.playButton.setOnClickListener(playClickListener);
            holder.playButton.setVisibility(View.VISIBLE);
        } else {
            holder.playButton.setVisibility(View.GONE);
        }
    }

    static class PlaylistAlbumPageAvatarHolder extends BaseViewHolder {
        @BindView(2131427493)
        ImageView image;
        @BindView(2131427494)
        ImageView playButton;
    }
}
