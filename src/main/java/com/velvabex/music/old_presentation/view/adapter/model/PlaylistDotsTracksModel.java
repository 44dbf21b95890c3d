/*
 * Epoxy model for a playlist track row with a dots button, a download button and an unavailable
 * state. a fills texts and image, then bindAvailability switches between normal and unavailable
 * views by status, then bindDownloadButton picks the icon and listener from downloadState, and
 * last the dots listener is set. e drops the three click listeners. The holder keeps its item view
 * as rootView so the row click can be set on it.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.base.presentation.widget.NimImageView;
import com.velvabex.music.util.ImageLoader;

public abstract class PlaylistDotsTracksModel extends EpoxyModelWithHolder<PlaylistDotsTracksModel.PlaylistDotsTracksHolder> {

    String imageUrl;
    String trackName;
    String artistName;
    /**
     * Only the exact string "ok" counts as available; null or any other value shows the
     * unavailable views.
     */
    String status;
    int downloadState;
    View.OnClickListener trackClickListener;
    View.OnClickListener dotsClickListener;
    View.OnClickListener downloadClickListener;

    // Icon and action of the download button depend on the track's download state
    private void bindDownloadButton(PlaylistDotsTracksHolder holder) {
        // Trace: downloadState 1 and 5 both attach downloadClickListener, each with its own icon;
        // 2 removes the listener and clears the icon with resource 0; any other value, including
        // 0, removes the listener and shows a third icon.
        switch (downloadState) {
            case 1:
                holder.downloadBtn.setOnClickListener(downloadClickListener);
                holder.downloadBtn.setImageResource(2131231356);
                break;
            case 2:
                holder.downloadBtn.setOnClickListener(null);
                holder.downloadBtn.setImageResource(0);
                break;
            case 5:
                holder.downloadBtn.setOnClickListener(downloadClickListener);
                holder.downloadBtn.setImageResource(2131231425);
                break;
            default:
                holder.downloadBtn.setOnClickListener(null);
                holder.downloadBtn.setImageResource(2131231240);
                break;
        }
    }

    private void bindAvailability(PlaylistDotsTracksHolder holder) {
        // The null check runs first, so a null status takes the unavailable branch instead of
        // throwing.
        if (status != null && status.equals("ok")) {
            holder.rootView.setOnClickListener(trackClickListener);
            holder.downloadBtn.setOnClickListener(downloadClickListener);
            holder.track.setVisibility(View.VISIBLE);
            holder.artist.setVisibility(View.VISIBLE);
            holder.downloadBtn.setVisibility(View.VISIBLE);
            holder.trackNameUnavailable.setVisibility(View.GONE);
            holder.textUnavailable.setVisibility(View.GONE);
            holder.artistUnavailable.setVisibility(View.GONE);
            holder.image.setAlpha(1.0f);
        } else {
            holder.rootView.setOnClickListener(null);
            holder.downloadBtn.setOnClickListener(null);
            holder.track.setVisibility(View.GONE);
            holder.artist.setVisibility(View.GONE);
            holder.downloadBtn.setVisibility(View.GONE);
            holder.trackNameUnavailable.setVisibility(View.VISIBLE);
            holder.textUnavailable.setVisibility(View.VISIBLE);
            holder.artistUnavailable.setVisibility(View.VISIBLE);
            // The image stays visible but is dimmed to 55% opacity, while the row and the download
            // button stop responding to clicks.
            holder.image.setAlpha(0.55f);
        }
    }

    @Override
    public void e(PlaylistDotsTracksHolder holder) {
        holder.dotsBtn.setOnClickListener(null);
        holder.downloadBtn.setOnClickListener(null);
        holder.rootView.setOnClickListener(null);
    }

    @Override
    public void a(PlaylistDotsTracksHolder holder) {
        holder.track.setText(trackName);
        holder.artist.setText(artistName);
        // Normal and unavailable text views get the same names, so switching availability needs no
        // further text changes.
        holder.trackNameUnavailable.setText(trackName);
        holder.artistUnavailable.setText(artistName);
        ImageLoader.load(Glide.with(holder.image.getContext()),
                ImageLoader.sizedUrl(imageUrl != null ? imageUrl : "", "90x90"),
                holder.image,
                2131231442);
        // bindDownloadButton runs after bindAvailability and sets the download listener again, so
        // its choice replaces the earlier one; for example status "ok" with downloadState 2 leaves
        // the button visible with no listener and no icon.
        bindAvailability(holder);
        bindDownloadButton(holder);
        holder.dotsBtn.setOnClickListener(dotsClickListener);
    }

    public static class PlaylistDotsTracksHolder extends BaseViewHolder {
        @BindView(2131427516)
        NimImageView image;
        @BindView(2131427519)
        AppCompatTextView track;
        @BindView(2131427508)
        AppCompatTextView artist;
        @BindView(2131427509)
        ImageView dotsBtn;
        @BindView(2131427517)
        ImageView downloadBtn;
        @BindView(2131427520)
        AppCompatTextView trackNameUnavailable;
        @BindView(2131427501)
        AppCompatTextView artistUnavailable;
        @BindView(2131427518)
        AppCompatTextView textUnavailable;
        View rootView;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            rootView = itemView;
        }
    }
}
