/*
 * Renders one track in a playback queue. bind() fills the artist and title text, loads a 90x90
 * cover and marks the row as playing or not through the playing icon and the container's
 * background colour. When Epoxy rebinds with a previous model, the two-argument bind() compares
 * only the playing flag. unbind() detaches the container's click listener, the only listener this
 * model sets.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.presentation.widget.NimImageView;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.util.ImageLoader;

public abstract class TrackQueueModel extends EpoxyModelWithHolder<TrackQueueModel.TrackQueueHolder> {

    Track track;

    boolean playing;

    View.OnClickListener onClick;

    @Override
    public void unbind(TrackQueueHolder holder) {
        holder.container.setOnClickListener(null);
    }

    @Override
    public void bind(TrackQueueHolder holder) {
        // Only the first artist name is shown.
        holder.artist.setText(track.getArtistNames().get(0));
        holder.track.setText(track.getTitle());
        // The cover is requested at 90x90, with a drawable resource id passed as the last
        // argument.
        ImageLoader.loadImage(Glide.with(holder.image.getContext()), ImageLoader.resizeUrl(track.getImage().getSrc(), "90x90"), holder.image, 2131231442);
        // The playing row shows the icon and one background colour, and other rows hide it and use
        // a second colour. Both branches set both views, so a recycled row never keeps an old
        // highlight.
        if (playing) {
            holder.playingImage.setVisibility(View.VISIBLE);
            holder.container.setBackgroundColor(ContextCompat.getColor(holder.container.getContext(), 2131099972));
        } else {
            holder.playingImage.setVisibility(View.GONE);
            holder.container.setBackgroundColor(ContextCompat.getColor(holder.container.getContext(), 2131100447));
        }
        holder.container.setOnClickListener(onClick);
    }

    @Override
    public void bind(TrackQueueHolder holder, EpoxyModel<?> previouslyBoundModel) {
        TrackQueueModel model = (TrackQueueModel) previouslyBoundModel;

        // A change of the playing state only updates the highlight
        if (model.playing == playing)  {
            // With the playing flag unchanged, everything is re-applied, so new track data still
            // reaches the views.
            bind(holder);
        } else {
            // Example: a row bound with playing false and rebound with playing true shows the icon
            // and switches its background. Its texts, image and listener stay as they were.
            if (playing) {
                holder.playingImage.setVisibility(View.VISIBLE);
                holder.container.setBackgroundColor(ContextCompat.getColor(holder.container.getContext(), 2131099972));
            } else {
                holder.playingImage.setVisibility(View.GONE);
                holder.container.setBackgroundColor(ContextCompat.getColor(holder.container.getContext(), 2131100447));
            }
        }
    }

    static class TrackQueueHolder extends BaseViewHolder {

        @BindView(2131427546)
        NimImageView image;

        @BindView(2131427548)
        AppCompatTextView track;

        @BindView(2131427543)
        AppCompatTextView artist;

        @BindView(2131427547)
        ImageView playingImage;

        @BindView(2131427545)
        ImageView dragImage;

        @BindView(2131427544)
        RelativeLayout container;

    }
}
