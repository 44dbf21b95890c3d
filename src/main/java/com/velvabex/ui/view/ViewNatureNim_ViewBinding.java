/*
 * Assigns ViewNatureNim's four image fields from the inflated layout and clears them in unbind.
 * Each lookup throws with the quoted field name if the id is missing or the view is not an
 * ImageView. No click listeners are involved, so unbind only nulls the fields.
 */
package com.velvabex.ui.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ViewNatureNim_ViewBinding implements Unbinder {
    private ViewNatureNim target;

    public ViewNatureNim_ViewBinding(ViewNatureNim target, View source) {
        this.target = target;

        target.large = Utils.findRequiredViewAsType(source, R.id.image_nature_nim_large, "field 'large'", ImageView.class);
        target.small = Utils.findRequiredViewAsType(source, R.id.image_nature_nim_small, "field 'small'", ImageView.class);
        target.mini = Utils.findRequiredViewAsType(source, R.id.image_nature_nim_mini, "field 'mini'", ImageView.class);
        target.micro = Utils.findRequiredViewAsType(source, R.id.image_nature_nim_micro, "field 'micro'", ImageView.class);
    }

    @Override
    public void unbind() {
        ViewNatureNim target = this.target;
        // A second unbind throws, because the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.large = null;
        target.small = null;
        target.mini = null;
        target.micro = null;
    }
}
