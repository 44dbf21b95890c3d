/*
 * Wires the single description text view of
 * CreatePlaylistDescriptionModel.PlaylistDescriptionHolder with ButterKnife. The constructor finds
 * the view under source and stores it on the holder; unbind clears both that field and the stored
 * target.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreatePlaylistDescriptionModel$PlaylistDescriptionHolder_ViewBinding implements Unbinder {
    private CreatePlaylistDescriptionModel.PlaylistDescriptionHolder target;

    public CreatePlaylistDescriptionModel$PlaylistDescriptionHolder_ViewBinding(CreatePlaylistDescriptionModel.PlaylistDescriptionHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or if it is not an
        // AppCompatTextView. The quoted field name goes into that error message.
        target.description = Utils.findRequiredViewAsType(source, 2131428681, "field 'description'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CreatePlaylistDescriptionModel.PlaylistDescriptionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
    }
}
