/*
 * Binds RulesView for ButterKnife. The constructor finds the add-data button, casts it into the
 * target field, keeps the raw view and gives it a debounced click listener that calls
 * increaseLimit. It then looks up the WebView and the toolbar and reads the rules URL format
 * string from resources. unbind clears the three view fields, removes the click listener and
 * refuses a second call.
 */
package com.velvabex.user.presentation.view.screens;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.base.presentation.view.widget.NimToolbar;

public class RulesView_ViewBinding implements Unbinder {

    private RulesView target;
    private View addDataView;

    public RulesView_ViewBinding(RulesView target, View view) {
        this.target = target;

        // The description names both the field and the method, so a missing view shows up in the
        // error message.
        View addDataBtnView = Utils.findRequiredView(view, R.id.action_add_data, "field 'addDataBtn' and method 'increaseLimit'");
        target.addDataBtn = Utils.castView(addDataBtnView, R.id.action_add_data, "field 'addDataBtn'", AppCompatTextView.class);
        // The raw view is kept here so that unbind can remove its listener after the target's
        // field has been cleared.
        addDataView = addDataBtnView;
        // ButterKnife's debouncing listener ignores a click that comes while the previous one is
        // still being handled, so a double tap does not open add data twice.
        addDataBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.increaseLimit();
            }
        });
        
        target.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.view_toolbar, "field 'toolbar'", NimToolbar.class);

        Resources res = view.getContext().getResources();
        target.rulesUrlFormatString = res.getString(R.string.server_url_base_rules);
    }

    @Override
    public void unbind() {
        RulesView target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addDataBtn = null;
        target.webView = null;
        target.toolbar = null;

        // Removing the listener means the button no longer holds a reference to the cleared
        // target.
        addDataView.setOnClickListener(null);
        addDataView = null;
    }
}
