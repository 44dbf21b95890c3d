/*
 * Connects UserProfileStatistic's annotated fields and click methods to views in its inflated
 * layout, and undoes that in unbind. Each required lookup throws with the quoted description if
 * the id is missing, and the typed variants also throw on the wrong view class. The two clickable
 * views are kept in fields so unbind can detach their listeners.
 */
package com.velvabex.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class UserProfileStatistic_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    private UserProfileStatistic target;

    private View viewVerificationContainer;
    private View viewBalanceButton;

    public UserProfileStatistic_ViewBinding(final UserProfileStatistic target, View source) {
        this.target = target;

        View view;
        target.aboutView = Utils.findRequiredViewAsType(source, R.id.view_profile_about, "field 'aboutView'", NimTextView.class);
        target.balanceView = Utils.findRequiredViewAsType(source, R.id.number_balance, "field 'balanceView'", NimTextView.class);
        target.balanceIn = Utils.findRequiredViewAsType(source, R.id.balance_in, "field 'balanceIn'", NimTextView.class);
        target.balanceOut = Utils.findRequiredViewAsType(source, R.id.balance_out, "field 'balanceOut'", NimTextView.class);
        target.numberContainer = Utils.findRequiredViewAsType(source, R.id.linear_number_container, "field 'numberContainer'", LinearLayout.class);
        // The verification container is both a field and a click target, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.linear_verification_container, "field 'verificationContainer' and method 'showDialog'");
        target.verificationContainer = Utils.castView(view, R.id.linear_verification_container, "field 'verificationContainer'", LinearLayout.class);
        viewVerificationContainer = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after
        // the first one, so a quick double tap reaches showDialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showDialog();
            }
        });
        // The balance button has only a click handler and no field, so just the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.button_balance, "method 'onBalanceClicked'");
        viewBalanceButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBalanceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserProfileStatistic target = this.target;
        // A second unbind throws instead of doing nothing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aboutView = null;
        target.balanceView = null;
        target.balanceIn = null;
        target.balanceOut = null;
        target.numberContainer = null;
        target.verificationContainer = null;

        // Removing the listeners drops the anonymous classes' references to the target.
        viewVerificationContainer.setOnClickListener(null);
        viewVerificationContainer = null;
        viewBalanceButton.setOnClickListener(null);
        viewBalanceButton = null;
    }
}
