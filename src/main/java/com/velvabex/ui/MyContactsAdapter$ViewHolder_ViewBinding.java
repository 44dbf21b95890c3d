/*
 * Fills a contacts row holder's avatar, name and verify button fields from its item view, and
 * sends clicks on the verify button to the holder's onRequestVerificationClicked. unbind clears
 * those fields and the listener once; a second call throws.
 */
package com.velvabex.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class MyContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyContactsAdapter.ViewHolder target;

    private View viewVerifyButton;

    public MyContactsAdapter$ViewHolder_ViewBinding(final MyContactsAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
        target.displayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'displayName'", NimTextView.class);
        // The verify button is looked up once as a View and then cast for the field, so the field
        // and the clicked view are the same instance.
        view = Utils.findRequiredView(source, R.id.tv_request_verification, "field 'verifyButton' and method 'onRequestVerificationClicked'");
        target.verifyButton = Utils.castView(view, R.id.tv_request_verification, "field 'verifyButton'", NimTextView.class);
        viewVerifyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestVerificationClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyContactsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.displayName = null;
        target.verifyButton = null;

        // The listener captures the holder, so removing it drops the view's link back to the
        // holder.
        viewVerifyButton.setOnClickListener(null);
        viewVerifyButton = null;
    }
}
