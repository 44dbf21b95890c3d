/*
 * Assigns the badge and name text views of a ControlCenterTabView from a source view, and clears
 * both fields again on unbind.
 */
package com.velvabex.control.presentation.view.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ControlCenterTabView_ViewBinding implements Unbinder {

    private ControlCenterTabView target;

    public ControlCenterTabView_ViewBinding(ControlCenterTabView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the source or if the view is not
        // an AppCompatTextView. The quoted description is used in that error message.
        target.badge = Utils.findRequiredViewAsType(source, R.id.tab_badge, "field 'badge'", AppCompatTextView.class);
        target.tabName = Utils.findRequiredViewAsType(source, R.id.tab_name, "field 'tabName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ControlCenterTabView target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.badge = null;
        target.tabName = null;
    }
}
