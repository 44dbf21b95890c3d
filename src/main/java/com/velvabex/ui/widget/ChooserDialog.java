/*
 * Asks the user to pick an image source with two buttons. It reports the choice to the
 * OnChooserListener given at construction, 2 for gallery and 1 for camera, then closes.
 */
package com.velvabex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;

public class ChooserDialog extends Dialog {

    private OnChooserListener listener;

    /**
     * The listener must be non-null, because both buttons call it without a check.
     */
    public ChooserDialog(Context context, OnChooserListener chooserListener) {
        super(context);
        listener = chooserListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_choose_source);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.dialog_btn_gallery)
    void selectGallery() {
        listener.onSourceChosen(2);
        dismiss();
    }

    @OnClick(R.id.dialog_btn_camera)
    void selectCamera() {
        listener.onSourceChosen(1);
        dismiss();
    }

    public interface OnChooserListener {
        void onSourceChosen(int type);
    }
}
