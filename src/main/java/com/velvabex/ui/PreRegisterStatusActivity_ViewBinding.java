/*
 * Connects PreRegisterStatusActivity to its layout. It looks up the balance, queue and register
 * views inside the given source view, stores them in the activity's fields, and routes clicks on
 * the register view to onRegisterClicked through a debouncing listener. unbind reverses this by
 * clearing those fields and the listener. Because unbind also drops the target reference, a second
 * call throws.
 */
package com.velvabex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class PreRegisterStatusActivity_ViewBinding implements Unbinder {
    private PreRegisterStatusActivity target;

    private View registerBtnView;

    public PreRegisterStatusActivity_ViewBinding(final PreRegisterStatusActivity target,
                                                 View source) {
        this.target = target;

        View view;
        target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceView'", NimTextView.class);
        target.queueNumberView = Utils.findRequiredViewAsType(source, R.id.queue_number_tv, "field 'queueNumberView'", NimTextView.class);
        // The description names both the field and the click method, so an error for a missing
        // view mentions both.
        view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onRegisterClicked'");
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", NimTextView.class);
        // The view is kept here so unbind can remove its listener after the activity's field has
        // been cleared.
        registerBtnView = view;
        // The debouncing listener ignores further clicks that arrive before the pending one has
        // been handled, so a quick double tap does not launch AuthActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRegisterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken because the field is nulled before the target's views are cleared.
        PreRegisterStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.balanceView = null;
        target.queueNumberView = null;
        target.registerBtn = null;

        registerBtnView.setOnClickListener(null);
        registerBtnView = null;
    }
}
