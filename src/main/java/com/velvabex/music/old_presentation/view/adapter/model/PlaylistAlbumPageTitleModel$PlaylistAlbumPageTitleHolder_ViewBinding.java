/*
 * Fills the four view fields of a PlaylistAlbumPageTitleHolder from a source view by id and clears
 * them on unbind. layout, title and description are type-checked lookups; foreground is taken as a
 * plain View.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlaylistAlbumPageTitleModel$PlaylistAlbumPageTitleHolder_ViewBinding implements Unbinder {
    private PlaylistAlbumPageTitleModel.PlaylistAlbumPageTitleHolder target;

    public PlaylistAlbumPageTitleModel$PlaylistAlbumPageTitleHolder_ViewBinding(PlaylistAlbumPageTitleModel.PlaylistAlbumPageTitleHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, 2131427499, "field 'layout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, 2131427500, "field 'title'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131427497, "field 'description'", AppCompatTextView.class);
        // Each lookup throws if its id is missing from source, so a layout lacking any of the four
        // views cannot be bound.
        target.foreground = Utils.findRequiredView(source, 2131427498, "field 'foreground'");
    }

    @Override
    public void unbind() {
        PlaylistAlbumPageTitleModel.PlaylistAlbumPageTitleHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.title = null;
        target.description = null;
        target.foreground = null;
    }
}
