/*
 * Binds EmptyHolder's emptyTextView from the item view by id when constructed, and clears the
 * field on unbind.
 */
package com.velvabex.user.presentation.view.adapter.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmptyHolder_ViewBinding implements Unbinder {
    private EmptyHolder target;

    public EmptyHolder_ViewBinding(EmptyHolder target, View source) {
        this.target = target;
        // Throws if the layout lacks that id or the view is not an AppCompatTextView.
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        EmptyHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.emptyTextView = null;
    }
}
