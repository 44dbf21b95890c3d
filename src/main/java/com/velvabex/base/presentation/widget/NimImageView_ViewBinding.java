/*
 * Connects NimImageView's image and progress fields to views found in its inflated layout, and
 * clears them again on unbind. The constructor throws if either id is missing or the image view
 * has the wrong type.
 */
package com.velvabex.base.presentation.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class NimImageView_ViewBinding implements Unbinder {
    private NimImageView target;

    @UiThread
    public NimImageView_ViewBinding(NimImageView target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.image, "field 'content'", ImageView.class);
        target.progress = Utils.findRequiredView(source, R.id.progrss, "field 'progress'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NimImageView target = this.target;
        // A second unbind throws, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.progress = null;
    }
}
