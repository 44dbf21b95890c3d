/*
 * Binds NimPhotoView's PhotoView and progress fields to the views in the given source, and clears
 * them on unbind.
 */
package com.velvabex.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

public class NimPhotoView_ViewBinding implements Unbinder {
    private NimPhotoView target;

    public NimPhotoView_ViewBinding(NimPhotoView target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, 2131821600, "field 'content'",
                PhotoView.class);
        target.progress = Utils.findRequiredView(source, 2131821601, "field 'progress'");
    }

    @Override
    public void unbind() {
        NimPhotoView target = this.target;
        // Calling unbind a second time throws, because target was already set to null the first
        // time.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.content = null;
        target.progress = null;
    }
}
