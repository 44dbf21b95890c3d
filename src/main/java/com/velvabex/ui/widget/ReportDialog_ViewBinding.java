/*
 * Wires ReportDialog's fields and its two buttons to views in the given source. OK is both a bound
 * field and a click target and calls reportClick, while cancel is only a click target and calls
 * cancel. unbind clears the fields and the listeners.
 */
package com.velvabex.ui.widget;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTextView;

public class ReportDialog_ViewBinding implements Unbinder {
    private ReportDialog target;

    private View okView;
    private View cancelView;

    public ReportDialog_ViewBinding(final ReportDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source. The message names both the
        // field and the method that depend on this view.
        view = Utils.findRequiredView(source, R.id.ok_dialog, "field 'ok' and method 'reportClick'");
        // The view is cast in a separate step because it is also kept as okView, so its click
        // listener can be removed on unbind.
        target.ok = Utils.castView(view, R.id.ok_dialog, "field 'ok'", NimTextView.class);
        okView = view;
        // The debouncing listener ignores a click that quickly follows another one, so a double
        // tap sends at most one report.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reportClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title_dialog, "field 'title'", NimTextView.class);
        target.offensiveBehavior = Utils.findRequiredViewAsType(source, R.id.offensive_behavior, "field 'offensiveBehavior'", CheckBox.class);
        target.inappropriateContent = Utils.findRequiredViewAsType(source, R.id.inappropriate_content, "field 'inappropriateContent'", CheckBox.class);
        target.suspiciousActivity = Utils.findRequiredViewAsType(source, R.id.suspicious_activity, "field 'suspiciousActivity'", CheckBox.class);
        target.reportComment = Utils.findRequiredViewAsType(source, R.id.report_comment, "field 'reportComment'", NimEditText.class);
        // The cancel button has no field, so only its view is kept, for detaching the listener
        // later.
        view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        ReportDialog target = this.target;
        // unbind may run only once, and a second call throws because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ok = null;
        target.title = null;
        target.offensiveBehavior = null;
        target.inappropriateContent = null;
        target.suspiciousActivity = null;
        target.reportComment = null;

        // Detaching both listeners stops later clicks from reaching a dialog whose fields are now
        // null.
        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
