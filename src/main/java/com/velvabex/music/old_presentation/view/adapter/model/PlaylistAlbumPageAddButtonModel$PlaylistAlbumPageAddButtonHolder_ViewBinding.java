/*
 * Wires the single add button of PlaylistAlbumPageAddButtonModel.PlaylistAlbumPageAddButtonHolder
 * with ButterKnife. The constructor finds it by id under source; unbind nulls it and forgets the
 * target, so a second unbind throws.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlaylistAlbumPageAddButtonModel$PlaylistAlbumPageAddButtonHolder_ViewBinding implements Unbinder {
    private PlaylistAlbumPageAddButtonModel.PlaylistAlbumPageAddButtonHolder target;

    public PlaylistAlbumPageAddButtonModel$PlaylistAlbumPageAddButtonHolder_ViewBinding(PlaylistAlbumPageAddButtonModel.PlaylistAlbumPageAddButtonHolder target,
            View source) {
        this.target = target;

        // Throws if source has no view with this id or it is not an AppCompatTextView.
        target.addButton = Utils.findRequiredViewAsType(source, 2131427491, "field 'addButton'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PlaylistAlbumPageAddButtonModel.PlaylistAlbumPageAddButtonHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addButton = null;
    }
}
