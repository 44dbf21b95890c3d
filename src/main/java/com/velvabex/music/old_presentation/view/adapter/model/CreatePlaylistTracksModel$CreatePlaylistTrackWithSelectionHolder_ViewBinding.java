/*
 * Attaches the seven views of CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder
 * through ButterKnife. The constructor finds each view by id under source and stores it on the
 * holder, and unbind sets every one back to null. The ids repeat the @BindView annotations on the
 * holder fields, so a changed id must be changed in both places.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.widget.NimImageView;

public class CreatePlaylistTracksModel$CreatePlaylistTrackWithSelectionHolder_ViewBinding implements Unbinder {
    private CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder target;

    public CreatePlaylistTracksModel$CreatePlaylistTrackWithSelectionHolder_ViewBinding(CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type. A layout missing
        // any of these views therefore fails here, when the binding is built, rather than on first
        // use.
        target.image = Utils.findRequiredViewAsType(source, 2131427444, "field 'image'", NimImageView.class);
        target.track = Utils.findRequiredViewAsType(source, 2131427446, "field 'track'", AppCompatTextView.class);
        target.artist = Utils.findRequiredViewAsType(source, 2131427443, "field 'artist'", AppCompatTextView.class);
        target.addBtn = Utils.findRequiredViewAsType(source, 2131427442, "field 'addBtn'", ImageView.class);
        target.nameUnavailable = Utils.findRequiredViewAsType(source, 2131427445, "field 'nameUnavailable'", AppCompatTextView.class);
        target.artistUnavailable = Utils.findRequiredViewAsType(source, 2131427441, "field 'artistUnavailable'", AppCompatTextView.class);
        target.textUnavailable = Utils.findRequiredViewAsType(source, 2131427447, "field 'textUnavailable'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CreatePlaylistTracksModel.CreatePlaylistTrackWithSelectionHolder target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.track = null;
        target.artist = null;
        target.addBtn = null;
        target.nameUnavailable = null;
        target.artistUnavailable = null;
        target.textUnavailable = null;
    }
}
