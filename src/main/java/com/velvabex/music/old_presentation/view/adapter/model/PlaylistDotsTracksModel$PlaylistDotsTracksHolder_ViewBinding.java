/*
 * Wires all eight view fields of a PlaylistDotsTracksHolder from a source view by id, each through
 * a type-checked lookup, and clears them on unbind. The holder's rootView is not set here; the
 * holder sets it itself in bindView.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.widget.NimImageView;

public class PlaylistDotsTracksModel$PlaylistDotsTracksHolder_ViewBinding implements Unbinder {
    private PlaylistDotsTracksModel.PlaylistDotsTracksHolder target;

    public PlaylistDotsTracksModel$PlaylistDotsTracksHolder_ViewBinding(PlaylistDotsTracksModel.PlaylistDotsTracksHolder target, View source) {
        this.target = target;

        // If any id is missing or holds another class the lookup throws, so the layout must
        // contain all eight views.
        target.image = Utils.findRequiredViewAsType(source, 2131427516, "field 'image'", NimImageView.class);
        target.track = Utils.findRequiredViewAsType(source, 2131427519, "field 'track'", AppCompatTextView.class);
        target.artist = Utils.findRequiredViewAsType(source, 2131427508, "field 'artist'", AppCompatTextView.class);
        target.dotsBtn = Utils.findRequiredViewAsType(source, 2131427509, "field 'dotsBtn'", ImageView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, 2131427517, "field 'downloadBtn'", ImageView.class);
        // The three unavailable views are bound alongside the normal track and artist views;
        // PlaylistDotsTracksModel switches between the two sets by visibility.
        target.trackNameUnavailable = Utils.findRequiredViewAsType(source, 2131427520, "field 'trackNameUnavailable'", AppCompatTextView.class);
        target.artistUnavailable = Utils.findRequiredViewAsType(source, 2131427501, "field 'artistUnavailable'", AppCompatTextView.class);
        target.textUnavailable = Utils.findRequiredViewAsType(source, 2131427518, "field 'textUnavailable'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PlaylistDotsTracksModel.PlaylistDotsTracksHolder target = this.target;
        // A holder can be unbound only once; the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.track = null;
        target.artist = null;
        target.dotsBtn = null;
        target.downloadBtn = null;
        target.trackNameUnavailable = null;
        target.artistUnavailable = null;
        target.textUnavailable = null;
    }
}
