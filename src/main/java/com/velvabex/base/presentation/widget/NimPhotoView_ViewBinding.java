/*
 * Assigns NimPhotoView's photo view and progress view by looking them up with numeric ids; the
 * photo view must be a PhotoView. Both fields are cleared on unbind, and a second unbind throws.
 */
package com.velvabex.base.presentation.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

public class NimPhotoView_ViewBinding implements Unbinder {
    private NimPhotoView target;

    @UiThread
    public NimPhotoView_ViewBinding(NimPhotoView target, View source) {
        this.target = target;

        // These ids match the numbers on NimPhotoView's field annotations.
        target.content = Utils.findRequiredViewAsType(source, 2131428778, "field 'content'", PhotoView.class);
        target.progress = Utils.findRequiredView(source, 2131428779, "field 'progress'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NimPhotoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.progress = null;
    }
}
