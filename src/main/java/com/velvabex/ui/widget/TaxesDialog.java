/*
 * A non-cancelable, title-less dialog about taxes, with an underlined link and an agree button.
 * The link opens the address held in a string resource in an external viewer, if that address
 * parses as a URL. Agreeing notifies the optional listener and then closes the dialog, which the
 * back key cannot do.
 */
package com.velvabex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.Window;
import android.webkit.URLUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class TaxesDialog extends Dialog {
    public interface OnAgreeListener {
        void onAgreed();
    }

    private OnAgreeListener agreeListener;
    @BindView(R.id.tax_link)
    NimTextView taxLink;

    public TaxesDialog(Context context) {
        this(context, R.style.TaxesDialogTheme);
    }

    public TaxesDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_taxes);
        ButterKnife.bind(this);
        // Since the dialog is not cancelable, the agree button is the only control in it that
        // dismisses it.
        setCancelable(false);
        // The underline flag is OR-ed into the existing paint flags, so other flags such as
        // anti-aliasing are kept.
        taxLink.setPaintFlags(taxLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setOnAgreeListener(OnAgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    @OnClick(R.id.agree)
    void onAgree() {
        if (agreeListener != null) {
            agreeListener.onAgreed();
        }
        // The dialog is dismissed whether or not a listener is set.
        dismiss();
    }

    @OnClick(R.id.tax_link)
    void onTaxLinkOpen() {
        Context context = getContext();
        String address = context.getString(R.string.taxes_link_address);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An address that URLUtil does not accept as a URL is ignored, so the tap does nothing and
        // no activity is started.
        if (!URLUtil.isValidUrl(address)) return;
        else {
            intent.setData(Uri.parse(address));
            context.startActivity(intent);
        }
    }
}
