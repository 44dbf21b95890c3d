package com.velvabex.music.old_presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.base.utils.ui.DensityUtils;
import com.velvabex.base.presentation.view.dialog.BigInfoDialog.ActionListener;

/**
 * Full-width dialog that shows one of three info variants picked by setMode. The close button
 * always dismisses it; what the main button does depends on the mode.
 */
public class MusicInfoDialog extends Dialog {

    @BindView(2131428697)
    AppCompatTextView labelPoweredByZvuk;
    @BindView(2131428694)
    AppCompatTextView btn;
    @BindView(2131428695)
    AppCompatTextView description;
    @BindView(2131428790)
    AppCompatTextView title;
    @BindView(2131428696)
    ImageView image;
    @BindView(2131428690)
    ImageView closeBtn;

    private int mode;

    private ActionListener listener;

    public MusicInfoDialog(Context context) {
        super(context);
        // This must run before setContentView, because Android throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131624113);
        // Binding runs after setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        // The height leaves a strip the size of a dimension resource uncovered, while the width
        // spans the whole screen.
        wmlp.height = DensityUtils.getScreenHeight(context)
                - (int) context.getResources().getDimension(2131166519);
        wmlp.width = DensityUtils.getScreenWidth(context);
        getWindow().setAttributes(wmlp);

    }


    /**
     * Call this only after construction, once views are bound. Modes 0 and 1 hide the powered-by
     * label, and mode 2 leaves it as the layout has it. Any other value is stored but changes no
     * view.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 0: {
                image.setImageResource(2131231470);
                title.setText(2131952945);
                description.setText(2131952946);
                btn.setText(2131953150);

                labelPoweredByZvuk.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {
                image.setImageResource(2131231470);
                title.setText(2131952947);
                description.setText(2131952951);
                btn.setText(2131953150);

                labelPoweredByZvuk.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                image.setImageResource(2131231428);
                title.setText(2131953086);
                description.setText(2131952944);
                btn.setText(2131952950);
                break;
            }
        }
    }


    @OnClick(2131428690)
    void back() {
        this.dismiss();
    }

    @OnClick(2131428694)
    void btnClick() {
        // Modes 0 and 1 only dismiss. Mode 2 notifies the listener and leaves the dialog open.
        switch (mode) {
            case 0:
                dismiss();
                break;
            case 1:
                dismiss();
                break;
            case 2:
                notifyListener();
                break;
        }
    }

    private void notifyListener() {
        // With no listener set, the mode 2 button click has no effect.
        if (listener != null) {
            listener.onAction();
        }
    }
}
