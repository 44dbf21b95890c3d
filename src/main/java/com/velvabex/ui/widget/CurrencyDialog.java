/*
 * Shows a title and text with a back control that closes the dialog. setContent fills the two
 * views, and the two margin methods replace the title's layout params with wrap-content ones
 * carrying different margins.
 */
package com.velvabex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class CurrencyDialog extends Dialog {

    @BindView(R.id.bottom_info_title)
    NimTextView title;
    @BindView(R.id.bottom_info_text)
    NimTextView description;

    /**
     * Kept to read dimension resources in the margin methods.
     */
    private Context context;

    public CurrencyDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_currency_dialog);
        ButterKnife.bind(this);
    }

    public void setContent(String titleText, String descriptionText) {
        title.setText(titleText);
        description.setText(descriptionText);
    }

    /**
     * Side margins use global_margin_side and top and bottom use global_margin_default. These are
     * LinearLayout params, so they suit a LinearLayout parent. Any width or height set in XML is
     * replaced by wrap-content.
     */
    public void applyWideMargins() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int top = (int) context.getResources().getDimension(R.dimen.global_margin_default);
        int side = (int) context.getResources().getDimension(R.dimen.global_margin_side);
        lp.setMargins(side, top, side, top);
        title.setLayoutParams(lp);
    }

    /**
     * Uses global_margin_big on all four sides. Whichever margin method runs last decides the
     * title's params.
     */
    public void applyMargins() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) context.getResources().getDimension(R.dimen.global_margin_big);
        lp.setMargins(margin, margin, margin, margin);
        title.setLayoutParams(lp);
    }

    /**
     * Carries the click binding for the back view and adds nothing to Dialog.dismiss.
     */
    @Override
    @OnClick(R.id.bottom_info_back)
    public void dismiss() {
        super.dismiss();
    }
}
