/*
 * Binds NimImageView's content and progress fields to views found in the given source, and clears
 * those fields again on unbind.
 */
package com.velvabex.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class NimImageView_ViewBinding implements Unbinder {
    private NimImageView target;

    public NimImageView_ViewBinding(NimImageView target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'content'", ImageView.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    }

    @Override
    public void unbind() {
        NimImageView target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.content = null;
        target.progress = null;
    }
}
