/*
 * Lets the user write a comment for a report under a caller-supplied title. The OK button passes
 * the trimmed text to an optional OnMarketReport listener and closes the dialog. Cancel, whether
 * from its button or the back key, simply closes the dialog. The listener is attached after
 * construction and is skipped when absent.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.ui.view.NimTextView;

public class MarketReportDialog extends Dialog {

    @BindView(R.id.ok_dialog)
    NimTextView ok;
    @BindView(R.id.title_dialog)
    NimTextView title;
    @BindView(R.id.report_comment)
    EditText reportComment;

    private MarketReportDialog.OnMarketReport listener;

    public MarketReportDialog(Context context, String titleText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_market_report);
        ButterKnife.bind(this);
        // Loads the font from the app assets each time a dialog is built and applies it only to
        // the comment field.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/graphik_regular.ttf");
        reportComment.setTypeface(myTypeface);
        title.setText(titleText);
    }

    public void setOnMarketReport(OnMarketReport listener) {
        this.listener = listener;
    }

    @OnClick(R.id.ok_dialog)
    void reportClick() {
        String commentReport = reportComment.getText().toString();
        // The listener is optional. An empty or all-space comment is still reported, as an empty
        // string.
        if (listener != null) listener.onReport(commentReport.trim());
        dismiss();
    }

    /**
     * This overrides Dialog.cancel, so the back key also lands here. Cancelling closes the dialog
     * without reporting anything to the listener.
     */
    @Override
    @OnClick(R.id.cancel_dialog)
    public void cancel() {
        dismiss();
    }

    public interface OnMarketReport {

        void onReport(String report);
    }
}
