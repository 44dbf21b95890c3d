/*
 * Shows a titleless dialog with a title, a description and a close button. Any dismissal first
 * calls OnIsBlockListener.onBlock, whether it comes from the close button, a call to dismiss, or a
 * cancel.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.ui.view.NimTextView;

public class InfoDialog extends Dialog {

    @BindView(R.id.dialog_simple_info_title)
    NimTextView title;
    @BindView(R.id.dialog_simple_info_description)
    NimTextView description;
    private OnIsBlockListener listener;

    public InfoDialog(Context context, String titleText, String descriptionText, OnIsBlockListener listener) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_info);
        ButterKnife.bind(this);
        this.listener = listener;
        title.setText(titleText);
        description.setText(descriptionText);
    }

    /**
     * The close button is bound to this override. Dialog.cancel also ends in dismiss, so the back
     * key triggers onBlock as well.
     */
    @OnClick(R.id.dialog_simple_info_close)
    @Override
    public void dismiss() {
        // The listener must be non-null and runs before the window is removed.
        listener.onBlock();
        super.dismiss();
    }

    public interface OnIsBlockListener {

        void onBlock();
    }
}
