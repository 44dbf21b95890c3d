/*
 * Wires the three views of OtherReleaseModel$ReleaseModelViewHolder with ButterKnife. The
 * constructor finds each by id under source and stores it; unbind nulls all three and forgets the
 * target. The ids repeat the holder's @BindView annotations.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OtherReleaseModel$ReleaseModelViewHolder_ViewBinding implements Unbinder {
    private OtherReleaseModel$ReleaseModelViewHolder target;

    public OtherReleaseModel$ReleaseModelViewHolder_ViewBinding(OtherReleaseModel$ReleaseModelViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the requested class.
        target.image = Utils.findRequiredViewAsType(source, 2131427459, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, 2131427460, "field 'title'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131427458, "field 'description'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        OtherReleaseModel$ReleaseModelViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.description = null;
    }
}
