/*
 * Epoxy model for a playlist track row that can be reordered by dragging. a sets texts and image,
 * then applyInteractionState turns the add button, row click and drag handle on or off together
 * from dragEnabled and shows a foreground overlay when they are off. bind with a previous model
 * skips text and image work when only dragEnabled changed; e removes all three listeners.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.presentation.widget.NimImageView;
import com.velvabex.music.util.ImageLoader;

public abstract class PlaylistDragDropTracksModel extends EpoxyModelWithHolder<PlaylistDragDropTracksModel.PlaylistDragDropTracksHolder> {

    String artistName;
    String trackName;
    String imageUrl;
    boolean dragEnabled;
    View.OnClickListener addClickListener;
    View.OnTouchListener dragTouchListener;
    View.OnClickListener rowClickListener;

    @Override
    public void e(PlaylistDragDropTracksHolder holder) {
        holder.addBtn.setOnClickListener(null);
        holder.dragDropBtn.setOnTouchListener(null);
        holder.rootView.setOnClickListener(null);
    }

    @Override
    public void a(PlaylistDragDropTracksHolder holder) {
        holder.artist.setText(artistName);
        holder.track.setText(trackName);
        ImageLoader.load(Glide.with(holder.image.getContext()),
                ImageLoader.sizedUrl(imageUrl, "90x90"),
                holder.image,
                2131231442);
        applyInteractionState(dragEnabled, holder);
    }

    @Override
    public void bind(PlaylistDragDropTracksHolder holder, EpoxyModel<?> previouslyBoundModel) {
        PlaylistDragDropTracksModel model = (PlaylistDragDropTracksModel) previouslyBoundModel;
        // Example: same f() on both models and dragEnabled going from false to true attaches the
        // three listeners and posts hiding the overlay; any other difference falls back to the
        // full a.
        if (model.f() == f() && model.dragEnabled != dragEnabled) {
            applyInteractionState(dragEnabled, holder);
        } else {
            a(holder);
        }
    }

    private void applyInteractionState(boolean dragEnabled, PlaylistDragDropTracksHolder holder) {
        // All three listeners follow the dragEnabled parameter, which shadows the field, and with
        // false each is set to null.
        holder.addBtn.setOnClickListener(dragEnabled ? addClickListener : null);
        holder.rootView.setOnClickListener(dragEnabled ? rowClickListener : null);
        holder.dragDropBtn.setOnTouchListener(dragEnabled ? dragTouchListener : null);
        // The overlay change is posted to the view, so it takes effect after the current bind
        // returns, while the listener changes above apply at once.
        holder.foreground.post(() -> {
            holder.foreground.setVisibility(dragEnabled ? View.GONE : View.VISIBLE);
        });
    }

    public static class PlaylistDragDropTracksHolder extends BaseViewHolder {
        @BindView(2131427513)
        NimImageView image;
        @BindView(2131427510)
        AppCompatTextView artist;
        @BindView(2131427515)
        AppCompatTextView track;
        @BindView(2131427514)
        ImageView addBtn;
        @BindView(2131427511)
        ImageView dragDropBtn;
        @BindView(2131427512)
        View foreground;
        View rootView;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            rootView = itemView;
        }
    }
}
