/*
 * Wires VerifiedUserView's count container and its two click handlers to the inflated layout, and
 * releases them in unbind. The two images are found only for their listeners, so they are kept
 * here rather than on the target, which lets unbind detach them.
 */
package com.velvabex.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class VerifiedUserView_ViewBinding implements Unbinder {
    private VerifiedUserView target;

    private View viewClickNo;
    private View viewClickYes;

    public VerifiedUserView_ViewBinding(final VerifiedUserView target, View source) {
        this.target = target;

        View view;
        target.verifiedCountContainer = Utils.findRequiredViewAsType(source, R.id.verified_count_container, "field 'verifiedCountContainer'", LinearLayout.class);
        // Both listeners are debounced, so a quick double tap delivers the answer once.
        view = Utils.findRequiredView(source, R.id.image_bet_sale_cancel, "method 'ClickNo'");
        viewClickNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ClickNo();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_bet_sale_done, "method 'ClickYes'");
        viewClickYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ClickYes();
            }
        });
    }

    @Override
    public void unbind() {
        VerifiedUserView target = this.target;
        // A second unbind throws, since the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verifiedCountContainer = null;

        // Detaching the listeners drops the anonymous classes' references to the target.
        viewClickNo.setOnClickListener(null);
        viewClickNo = null;
        viewClickYes.setOnClickListener(null);
        viewClickYes = null;
    }
}
