package com.velvabex.music.old_presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.base.utils.ui.DensityUtils;

/**
 * Dialog that fills the whole screen, with a title and two controls that both dismiss it.
 */
public class MusicSimpleDialog extends Dialog {

    @BindView(2131428693) AppCompatTextView title;

    public MusicSimpleDialog(Context context) {
        // This dialog uses its own theme. Unlike MusicInfoDialog, it takes the full screen height
        // with no strip left out.
        super(context, 2132017381);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131624114);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        wmlp.height = DensityUtils.getScreenHeight(context);
        wmlp.width = DensityUtils.getScreenWidth(context);
        getWindow().setAttributes(wmlp);
    }

    /**
     * Both ids route to the same back() handler.
     */
    @OnClick({2131428692, 2131428691})
    void back() {
        dismiss();
    }
}
