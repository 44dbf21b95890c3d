/*
 * Shows a title-less dialog with a fixed theme and layout whose one button dismisses it. The
 * constructor is private, so callers reach the dialog only through open.
 */
package com.velvabex.settings.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class DownloadDataDialog extends Dialog {

    private DownloadDataDialog(Context context) {
        super(context, 2132017381);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131624103);
        ButterKnife.bind(this);
    }

    public static void open(Context context) {
        // Each call builds and shows a new dialog instance.
        DownloadDataDialog today = new DownloadDataDialog(context);
        today.show();
    }

    @OnClick(2131427900)
    void btnOkClicked() {
        dismiss();
    }

}
