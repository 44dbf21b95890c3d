/*
 * Looks up the addButton NimImageView by id in the source view and stores it in a
 * PlaylistAlbumPageTrackModel$PlaylistAlbumPageTrackHolder; unbind nulls it and the kept holder
 * reference.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.widget.NimImageView;

public class PlaylistAlbumPageTrackModel$PlaylistAlbumPageTrackHolder_ViewBinding implements Unbinder {
    private PlaylistAlbumPageTrackModel$PlaylistAlbumPageTrackHolder target;

    public PlaylistAlbumPageTrackModel$PlaylistAlbumPageTrackHolder_ViewBinding(PlaylistAlbumPageTrackModel$PlaylistAlbumPageTrackHolder target, View source) {
        this.target = target;

        target.addButton = Utils.findRequiredViewAsType(source, 2131427546, "field 'addButton'", NimImageView.class);
    }

    @Override
    public void unbind() {
        PlaylistAlbumPageTrackModel$PlaylistAlbumPageTrackHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.addButton = null;
    }
}
