/*
 * Connects BigInfoDialog's eight view fields and two click handlers to views found in a source
 * view, and unbind reverses both. The main button's view serves as both the depositBtn field and
 * the btnClick trigger; the back view only triggers back.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BigInfoDialog_ViewBinding implements Unbinder {
    private BigInfoDialog target;

    private View depositBtnView;
    private View backView;

    public BigInfoDialog_ViewBinding(final BigInfoDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, so the layout and field types must agree.
        target.depositIcon = Utils.findRequiredViewAsType(source, 2131427888, "field 'depositIcon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, 2131427889, "field 'title'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, 2131427886, "field 'description'", AppCompatTextView.class);
        // One lookup feeds both the field and the click listener; its description text names both
        // for the error message.
        view = Utils.findRequiredView(source, 2131427885, "field 'depositBtn' and method 'btnClick'");
        target.depositBtn = Utils.castView(view, 2131427885, "field 'depositBtn'", AppCompatTextView.class);
        depositBtnView = view;
        // Debouncing drops a second click arriving right after the first, so btnClick does not run
        // twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick();
            }
        });
        target.textHint = Utils.findRequiredViewAsType(source, 2131427887, "field 'textHint'", AppCompatTextView.class);
        target.container = Utils.findRequiredViewAsType(source, 2131427904, "field 'container'", RelativeLayout.class);
        target.leftArrow = Utils.findRequiredViewAsType(source, 2131427636, "field 'leftArrow'", ImageView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, 2131427637, "field 'rightArrow'", ImageView.class);
        view = Utils.findRequiredView(source, 2131427884, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the bound fields can still be cleared after this.target is nulled
        // to mark the binding spent; a second unbind throws.
        BigInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.depositIcon = null;
        target.title = null;
        target.description = null;
        target.depositBtn = null;
        target.textHint = null;
        target.container = null;
        target.leftArrow = null;
        target.rightArrow = null;

        depositBtnView.setOnClickListener(null);
        depositBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
