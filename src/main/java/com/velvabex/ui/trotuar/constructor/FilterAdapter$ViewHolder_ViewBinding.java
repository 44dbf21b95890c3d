/*
 * Fills FilterAdapter's holder fields with the title text view and the preview image found in an
 * item view, and clears both on unbind. It throws if either view is missing or has the wrong type,
 * and it throws on a second unbind.
 */
package com.velvabex.ui.trotuar.constructor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterAdapter.ViewHolder target;

    public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", NimTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        FilterAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail on the check above.
        this.target = null;

        target.titleView = null;
        target.imageView = null;
    }
}
