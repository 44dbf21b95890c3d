/*
 * A titleless dialog with one button that closes it and then notifies an optional ClickListener.
 * The constructor inflates the layout, binds the click handler and stretches the window to the
 * screen width.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.base.datetime.ScreenUtils;

public class AdInfoDialog extends Dialog {

    public interface ClickListener {
        void onClick();
    }

    public ClickListener listener;

    public AdInfoDialog(Context context) {
        super(context);
        // Must come before setContentView, as window features cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131624096);
        ButterKnife.bind(this);
        setupWindow();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Dismisses first, then calls the listener only if one was set.
     */
    @OnClick(2131427882)
    public void buttonClick() {
        dismiss();
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Stretches the window to full screen width, and dismisses the dialog when no window exists.
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setBackgroundResource(2131100419);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth(getContext());
            getWindow().setAttributes(params);
        } else {
            dismiss();
        }
    }

}
