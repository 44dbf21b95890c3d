/*
 * A full-screen dialog with a title view that closes when either its back view or its OK view is
 * tapped. The constructor inflates the layout, binds the views and sizes the window to the whole
 * screen.
 */
package com.velvabex.music.old_presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.datetime.ScreenUtils;

public class MusicSimpleDialog extends Dialog {

    @BindView(R.id.music_simple_dialog_title) AppCompatTextView title;

    public MusicSimpleDialog(Context context) {
        super(context, R.style.MusicSimpleDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_music_simple);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        // No top offset is subtracted here, so the window covers the full screen height.
        wmlp.height = ScreenUtils.getScreenHeight(context);
        wmlp.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(wmlp);
    }

    /**
     * Both ids share this handler, so back and OK behave the same way.
     */
    @OnClick({R.id.music_simple_dialog_back, R.id.music_simple_dialog_ok})
    void back() {
        dismiss();
    }
}
