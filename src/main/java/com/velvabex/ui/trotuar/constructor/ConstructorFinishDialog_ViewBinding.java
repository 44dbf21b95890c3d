/*
 * Looks up the dialog's six view fields in a source view and attaches debounced click listeners to
 * the close button and the three amount labels, each forwarding to the matching dialog handler. No
 * listener is attached to the post button here, because the dialog sets its own in onCreate.
 * unbind nulls the dialog's fields and then detaches the four listeners through references kept in
 * this object. Calling unbind twice throws.
 */
package com.velvabex.ui.trotuar.constructor;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

import com.velvabex.R;

public class ConstructorFinishDialog_ViewBinding implements Unbinder {
    private ConstructorFinishDialog target;

    /**
     * These four references are kept separately from the dialog's fields so that unbind can still
     * reach the same views and remove their listeners after the fields are cleared.
     */
    private View closeView;
    private View amount1View;
    private View amount2View;
    private View amount3View;

    public ConstructorFinishDialog_ViewBinding(ConstructorFinishDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NimTextView.class);
        target.postButton = Utils.findRequiredViewAsType(source, R.id.constructor_post, "field 'postButton'", NimTextView.class);
        View closeView;
        // findRequiredView throws if the id is missing, and castView throws if the view is not an
        // ImageButton. The description strings name the field and method in those errors.
        target.closeButton = Utils.castView(closeView = Utils.findRequiredView(source, R.id.close, "field 'closeButton' and method 'onClose'"), R.id.close, "field 'closeButton'", ImageButton.class);
        this.closeView = closeView;
        // ButterKnife's debouncing listener drops further clicks that arrive before the first one
        // has been handled on the main thread, so a quick double tap triggers the handler only
        // once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The lambda captures the constructor's target parameter, not this.target, so it
                // keeps calling the dialog until unbind removes the listener.
                target.onClose();
            }
        });
        View amount1View;
        target.nimAmount1 = Utils.castView(amount1View = Utils.findRequiredView(source, R.id.constructor_amount_1, "field 'nimAmount1' and method 'onNimAmount1Click'"), R.id.constructor_amount_1, "field 'nimAmount1'", NimTextView.class);
        this.amount1View = amount1View;
        amount1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNimAmount1Click();
            }
        });
        View amount2View;
        target.nimAmount2 = Utils.castView(amount2View = Utils.findRequiredView(source, R.id.constructor_amount_2, "field 'nimAmount2' and method 'onNimAmount2Click'"), R.id.constructor_amount_2, "field 'nimAmount2'", NimTextView.class);
        this.amount2View = amount2View;
        amount2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNimAmount2Click();
            }
        });
        View amount3View;
        target.nimAmount3 = Utils.castView(amount3View = Utils.findRequiredView(source, R.id.constructor_amount_3, "field 'nimAmount3' and method 'onNimAmount3Click'"), R.id.constructor_amount_3, "field 'nimAmount3'", NimTextView.class);
        this.amount3View = amount3View;
        amount3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNimAmount3Click();
            }
        });
    }

    @Override
    public void unbind() {
        ConstructorFinishDialog target = this.target;
        // target is nulled on the first unbind, so a repeated call is detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.postButton = null;
        target.closeButton = null;
        target.nimAmount1 = null;
        target.nimAmount2 = null;
        target.nimAmount3 = null;

        // Removing the listeners means the views no longer reference the dialog through the
        // anonymous classes above.
        closeView.setOnClickListener(null);
        closeView = null;
        amount1View.setOnClickListener(null);
        amount1View = null;
        amount2View.setOnClickListener(null);
        amount2View = null;
        amount3View.setOnClickListener(null);
        amount3View = null;
    }
}
