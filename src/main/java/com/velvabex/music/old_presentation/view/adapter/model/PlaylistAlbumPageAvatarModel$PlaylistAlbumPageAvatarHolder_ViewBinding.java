/*
 * Connects a PlaylistAlbumPageAvatarHolder to its layout: the constructor looks up two ImageViews
 * by id in the given source view and stores them in the holder, and unbind drops them again. The
 * instance keeps the holder it filled so that unbind can clear it exactly once.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlaylistAlbumPageAvatarModel$PlaylistAlbumPageAvatarHolder_ViewBinding implements Unbinder {
    private PlaylistAlbumPageAvatarModel.PlaylistAlbumPageAvatarHolder target;

    public PlaylistAlbumPageAvatarModel$PlaylistAlbumPageAvatarHolder_ViewBinding(PlaylistAlbumPageAvatarModel.PlaylistAlbumPageAvatarHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, 2131427493, "field 'image'", ImageView.class);
        target.playButton = Utils.findRequiredViewAsType(source, 2131427494, "field 'playButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlaylistAlbumPageAvatarModel.PlaylistAlbumPageAvatarHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.playButton = null;
    }
}
