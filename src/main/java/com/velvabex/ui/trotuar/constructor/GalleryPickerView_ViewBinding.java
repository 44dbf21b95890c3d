/*
 * Links `GalleryPickerView`'s annotated fields to views found by id in the source view. It also
 * routes clicks on the collapse button to `onCollapsCropView`, and `unbind` clears all of these
 * links again.
 */
package com.velvabex.ui.trotuar.constructor;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.base.presentation.widget.ExpandableRecyclerView;
import com.velvabex.ui.view.ImageCropView;

public class GalleryPickerView_ViewBinding implements Unbinder {
    private GalleryPickerView target;

    private View collapseButtonView;

    /**
     * Each lookup throws if the id is absent or the view has the wrong type; the description
     * strings only feed that error message.
     */
    public GalleryPickerView_ViewBinding(final GalleryPickerView target, View source) {
        this.target = target;

        View view;
        target.cropView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropView'", ImageCropView.class);
        target.galleryList = Utils.findRequiredViewAsType(source, R.id.RV_images, "field 'galleryList'", ExpandableRecyclerView.class);
        target.expandCropViewChevronButton = Utils.findRequiredViewAsType(source, R.id.expand_chevron_button, "field 'expandCropViewChevronButton'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.crop_collapse_button, "method 'onCollapsCropView'");
        collapseButtonView = view;
        // The debouncing listener drops extra clicks arriving in quick succession, so one tap
        // toggles once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCollapsCropView();
            }
        });
    }

    /**
     * A second call throws because `target` is already null. Clearing the fields and the click
     * listener stops the button and binding holding the picker.
     */
    @Override
    public void unbind() {
        GalleryPickerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cropView = null;
        target.galleryList = null;
        target.expandCropViewChevronButton = null;

        collapseButtonView.setOnClickListener(null);
        collapseButtonView = null;
    }
}
