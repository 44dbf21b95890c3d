/*
 * Fills ColorPickerView's swatch field from the view with id selected_color inside the given
 * source view. unbind clears that field again. Because the first unbind nulls target, a second
 * unbind throws instead of silently doing nothing.
 */
package com.velvabex.ui.trotuar.constructor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ColorPickerView_ViewBinding implements Unbinder {
    private ColorPickerView target;

    public ColorPickerView_ViewBinding(ColorPickerView target, View source) {
        this.target = target;

        // ButterKnife throws here if no view with this id exists, and the quoted text names the
        // field in that error.
        target.selectedColorView = Utils.findRequiredView(source, R.id.selected_color, "field 'selectedColorView'");
    }

    @Override
    public void unbind() {
        ColorPickerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectedColorView = null;
    }
}
