/*
 * Wires the image, title, description and playBtn views of
 * CustomPlaylistItemModel.CustomPlaylistItemHolder with ButterKnife. The constructor finds each by
 * id under source, and unbind nulls them all and forgets the target. The ids repeat the holder's
 * @BindView annotations.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomPlaylistItemModel$CustomPlaylistItemHolder_ViewBinding implements Unbinder {
    private CustomPlaylistItemModel.CustomPlaylistItemHolder target;

    public CustomPlaylistItemModel$CustomPlaylistItemHolder_ViewBinding(CustomPlaylistItemModel.CustomPlaylistItemHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class.
        target.image = Utils.findRequiredViewAsType(source, 2131427505, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, 2131427507, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131427502, "field 'description'", TextView.class);
        target.playBtn = Utils.findRequiredViewAsType(source, 2131427506, "field 'playBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomPlaylistItemModel.CustomPlaylistItemHolder target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.description = null;
        target.playBtn = null;
    }
}
