/*
 * Looks up the count label and the avatar container by id in NimListProfileView's layout, checks
 * their types, and assigns them to the view's fields. Unbind nulls both fields and marks the
 * binding as used. A missing id or wrong type makes the constructor throw, with the field name in
 * the message.
 */
package com.velvabex.base.presentation.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class NimListProfileView_ViewBinding implements Unbinder {
    private NimListProfileView target;

    @UiThread
    public NimListProfileView_ViewBinding(NimListProfileView target, View source) {
        this.target = target;

        target.listSize = Utils.findRequiredViewAsType(source, R.id.tv_list_size, "field 'listSize'", AppCompatTextView.class);
        target.profileContainer = Utils.findRequiredViewAsType(source, R.id.ll_profile_container, "field 'profileContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NimListProfileView target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listSize = null;
        target.profileContainer = null;
    }
}
