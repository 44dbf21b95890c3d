/*
 * A full-width dialog that shows one of three fixed info layouts, chosen by setMode, and sends its
 * main button either to dismissal or to an outside ActionListener. The constructor inflates the
 * layout, binds the views and sizes the window, so setMode only works after construction. The mode
 * that setMode stores is read again by btnClick when the button is tapped. The close icon
 * dismisses in every mode.
 */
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

import com.velvabex.R;
import com.velvabex.base.datetime.ScreenUtils;
import com.velvabex.base.presentation.view.dialog.BigInfoDialog.ActionListener;

public class MusicInfoDialog extends Dialog {

    @BindView(R.id.music_dialog_powered_by)
    AppCompatTextView labelPoweredByZvuk;
    @BindView(R.id.music_dialog_button)
    AppCompatTextView btn;
    @BindView(R.id.music_dialog_description)
    AppCompatTextView description;
    @BindView(R.id.music_dialog_title)
    AppCompatTextView title;
    @BindView(R.id.music_dialog_image)
    ImageView image;
    @BindView(R.id.music_dialog_close)
    ImageView closeBtn;

    /**
     * Holds the last value passed to setMode. It is 0 until then, so on a dialog that was never
     * configured the button just dismisses.
     */
    private int mode;

    private ActionListener listener;

    public MusicInfoDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_music_info);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        // The height is the screen height less a fixed top offset, for example 1920 px minus a 200
        // px offset gives 1720 px. getDimension returns a float, which the cast truncates.
        wmlp.height = ScreenUtils.getScreenHeight(context)
                - (int) context.getResources().getDimension(R.dimen.big_info_dialog_top_offset);
        wmlp.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(wmlp);

    }


    /**
     * Modes other than 0, 1 and 2 are stored but change no view, and btnClick then ignores the
     * button. Mode 2 does not touch the powered-by label, so the label keeps whatever visibility
     * an earlier mode left it with.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 0: {
                image.setImageResource(R.drawable.ic_white_nim_logo_24);
                title.setText(R.string.music_info_dialog_title_mode0);
                description.setText(R.string.music_info_dialog_description_mode0);
                btn.setText(R.string.music_info_dialog_button_ok);

                labelPoweredByZvuk.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {
                image.setImageResource(R.drawable.ic_white_nim_logo_24);
                title.setText(R.string.music_info_dialog_title_mode1);
                description.setText(R.string.music_info_dialog_description_mode1);
                btn.setText(R.string.music_info_dialog_button_ok);

                labelPoweredByZvuk.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                image.setImageResource(R.drawable.ic_selected_big);
                title.setText(R.string.music_info_dialog_title_mode2);
                description.setText(R.string.music_info_dialog_description_mode2);
                btn.setText(R.string.music_info_dialog_button_mode2);
                break;
            }
        }
    }


    @OnClick(R.id.music_dialog_close)
    void back() {
        this.dismiss();
    }

    @OnClick(R.id.music_dialog_button)
    void btnClick() {
        // Only mode 2 forwards the tap to the listener, and it leaves the dialog open. The caller
        // has to dismiss it if needed.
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

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when setListener was never called or was given null.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onAction();
        }
    }
}
