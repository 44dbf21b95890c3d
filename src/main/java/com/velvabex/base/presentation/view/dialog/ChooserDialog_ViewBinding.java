/*
 * Attaches debounced click listeners that call selectGallery and selectCamera to the two views
 * found in the source, and detaches them in unbind.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooserDialog_ViewBinding implements Unbinder {
    private ChooserDialog target;

    private View galleryView;
    private View cameraView;

    public ChooserDialog_ViewBinding(final ChooserDialog target, View source) {
        this.target = target;

        View view;
        // Each view is required; a missing id throws IllegalStateException naming the handler
        // method.
        view = Utils.findRequiredView(source, 2131427903, "method 'selectGallery'");
        galleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectGallery();
            }
        });
        view = Utils.findRequiredView(source, 2131427902, "method 'selectCamera'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCamera();
            }
        });
    }

    @Override
    public void unbind() {
        // Marks the binding spent first, so a repeated unbind throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops clicks from reaching the dialog after unbinding.
        galleryView.setOnClickListener(null);
        galleryView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
    }
}
