/*
 * Binds a PlaylistAlbumPageMoreTitleModel$PlaylistAlbumPageMoreTitleHolder to a layout view: the
 * constructor looks up item as a plain View and name as an AppCompatTextView by id, and unbind
 * clears both and forgets the holder, throwing if called a second time.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlaylistAlbumPageMoreTitleModel$PlaylistAlbumPageMoreTitleHolder_ViewBinding implements Unbinder {
    private PlaylistAlbumPageMoreTitleModel$PlaylistAlbumPageMoreTitleHolder target;

    public PlaylistAlbumPageMoreTitleModel$PlaylistAlbumPageMoreTitleHolder_ViewBinding(PlaylistAlbumPageMoreTitleModel$PlaylistAlbumPageMoreTitleHolder target, View source) {
        this.target = target;

        // item is looked up without a type check, so any View class under that id is accepted.
        target.item = Utils.findRequiredView(source, 2131427495, "field 'item'");
        target.name = Utils.findRequiredViewAsType(source, 2131427496, "field 'name'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PlaylistAlbumPageMoreTitleModel$PlaylistAlbumPageMoreTitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item = null;
        target.name = null;
    }
}
