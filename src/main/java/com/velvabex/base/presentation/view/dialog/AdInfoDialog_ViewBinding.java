/*
 * Links the dialog's button view to buttonClick through a debouncing listener and undoes that link
 * in unbind.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdInfoDialog_ViewBinding implements Unbinder {
    private AdInfoDialog target;

    private View buttonView;

    public AdInfoDialog_ViewBinding(final AdInfoDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131427882, "method 'buttonClick'");
        buttonView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
