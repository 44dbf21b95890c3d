/*
 * Shows one track row with a cover image, track and artist text, and an add/selected toggle.
 * a(holder) writes the text, the addBtn listener and the image. Then bindSelection picks the
 * toggle icon, and bindAvailability switches between the normal and the greyed-out views. The
 * two-argument a compares with the previously bound model: when f() agrees and only selected
 * changed, it redoes just the selection, listener and availability; otherwise it falls back to
 * a(holder). e(holder) detaches both click listeners.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.H;
import com.airbnb.epoxy.Q;
import com.bumptech.glide.e_2;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.presentation.widget.NimImageView;
import com.velvabex.music.utils.ImageLoader;

public abstract class CreatePlaylistTracksModel extends Q<CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder> {

    String imageUrl;

    String trackName;

    String artistName;

    View.OnClickListener clickListener;

    boolean selected;

    String availability;

    @Override
    public void e(CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder holder) {
        holder.addBtn.setOnClickListener(null);
        holder.rootView.setOnClickListener(null);
    }

    @Override
    public void a(CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder holder) {
        // The normal and the unavailable text views get the same strings, so bindAvailability only
        // has to toggle visibility and never rewrites text.
        holder.artist.setText(artistName);
        holder.track.setText(trackName);
        holder.artistUnavailable.setText(artistName);
        holder.nameUnavailable.setText(trackName);
        holder.addBtn.setOnClickListener(clickListener);
        // imageUrl goes through sizedUrl with "90x90" before loading. The fixed drawable id is
        // passed to loadImage as its last argument.
        ImageLoader.loadImage(e_2.b(holder.image.getContext()),
                ImageLoader.sizedUrl(imageUrl, "90x90"), holder.image, 2131231442);
        bindSelection(selected, holder);
        // bindAvailability runs last because it decides whether the whole row is clickable. addBtn
        // keeps clickListener in both branches.
        bindAvailability(holder);
    }

    private void bindAvailability(CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder holder) {
        // Only the exact string "ok" counts as available. null, "OK" or any other value takes the
        // else branch.
        if (availability != null && availability.equals("ok")) {
            holder.rootView.setOnClickListener(clickListener);
            holder.track.setVisibility(View.VISIBLE);
            holder.artist.setVisibility(View.VISIBLE);
            holder.nameUnavailable.setVisibility(View.GONE);
            holder.textUnavailable.setVisibility(View.GONE);
            holder.artistUnavailable.setVisibility(View.GONE);
            holder.image.setAlpha(1f);
        } else {
            holder.rootView.setOnClickListener(null);
            holder.track.setVisibility(View.GONE);
            holder.artist.setVisibility(View.GONE);
            holder.nameUnavailable.setVisibility(View.VISIBLE);
            holder.textUnavailable.setVisibility(View.VISIBLE);
            holder.artistUnavailable.setVisibility(View.VISIBLE);
            // The cover is drawn at 55% opacity and the row ignores taps. addBtn still carries
            // clickListener from a(holder).
            holder.image.setAlpha(0.55f);
        }
    }

    @Override
    public void a(CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder holder, H<?> previouslyBoundModel) {
        // The cast requires the previous model to be a CreatePlaylistTracksModel; any other type
        // throws ClassCastException.
        boolean prevSelected = ((CreatePlaylistTracksModel) previouslyBoundModel).selected;
        // If f() matches and only the selection flipped, the add icon changes and clickListener is
        // reattached. Any other difference falls through to a full rebind.
        if (((CreatePlaylistTracksModel) previouslyBoundModel).f() == this.f() && prevSelected != selected) {
            // On this path the text and the image are left as they were. Only the toggle icon, the
            // addBtn listener and the availability views are refreshed.
            bindSelection(selected, holder);
            holder.addBtn.setOnClickListener(clickListener);
            bindAvailability(holder);
            return;
        }
        a(holder);
    }

    private void bindSelection(boolean selected, CreatePlaylistTrackWithSelectionHolder holder) {
        // true selects the first drawable and false the second. Nothing else on addBtn changes
        // here.
        holder.addBtn.setImageResource(selected ? 2131231340 : 2131231339);
    }


    public static class CreatePlaylistTrackWithSelectionHolder extends BaseViewHolder {

        @BindView(2131427444)
        NimImageView image;
        @BindView(2131427446)
        AppCompatTextView track;
        @BindView(2131427443)
        AppCompatTextView artist;
        @BindView(2131427442)
        ImageView addBtn;
        @BindView(2131427445)
        AppCompatTextView nameUnavailable;
        @BindView(2131427441)
        AppCompatTextView artistUnavailable;
        @BindView(2131427447)
        AppCompatTextView textUnavailable;

        /**
         * Not bound by ButterKnife but stored in a(view), so it stays null until that call has
         * run.
         */
        View rootView;

        @Override
        protected void a(View view) {
            // super.a is called first, and the view is then kept so bindAvailability and e can set
            // or clear the row's click listener.
            super.a(view);
            rootView = view;
        }

    }
}
