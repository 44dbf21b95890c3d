/*
 * Connects TaxesDialog's link field and its two click handlers to views in the given source. The
 * link view is both a field and a click target, and the agree view is only a click target. unbind
 * clears them all.
 */
package com.velvabex.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class TaxesDialog_ViewBinding implements Unbinder {
    private TaxesDialog target;

    private View taxLinkView;
    private View agreeView;

    public TaxesDialog_ViewBinding(final TaxesDialog target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, naming both the field and the handler that
        // need this view.
        view = Utils.findRequiredView(source, R.id.tax_link, "field 'taxLink' and method 'onTaxLinkOpen'");
        target.taxLink = Utils.castView(view, R.id.tax_link, "field 'taxLink'", NimTextView.class);
        taxLinkView = view;
        // The debouncing listener drops a rapid repeat tap, so one tap starts one view intent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTaxLinkOpen();
            }
        });
        // The agree button is kept only for its click listener, because the dialog has no field
        // for it.
        view = Utils.findRequiredView(source, R.id.agree, "method 'onAgree'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgree();
            }
        });
    }

    @Override
    public void unbind() {
        TaxesDialog target = this.target;
        // unbind is single-use, and a second call throws because target has already been cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taxLink = null;

        // Both listeners are removed so taps after unbind cannot call into the dialog.
        taxLinkView.setOnClickListener(null);
        taxLinkView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
