package com.velvabex.base.presentation.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The binding ButterKnife looks up for OpenMapDialog: wires its two choices to their handlers.
 */
public class OpenMapDialog_ViewBinding implements Unbinder {
    private OpenMapDialog target;

    private View openMapView;
    private View showRouteView;

    public OpenMapDialog_ViewBinding(final OpenMapDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131427352, "method 'selectOpenMap'");
        openMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectOpenMap();
            }
        });
        view = Utils.findRequiredView(source, 2131427353, "method 'selectShowRoute'");
        showRouteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectShowRoute();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        openMapView.setOnClickListener(null);
        openMapView = null;
        showRouteView.setOnClickListener(null);
        showRouteView = null;
    }
}
