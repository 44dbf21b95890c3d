/*
 * A dialog that asks the user for a report comment under a given title. Tapping the ok view checks
 * the comment, and either shows a toast and stays open, or passes the trimmed text to the listener
 * set through setListener and closes. The cancel view only closes it.
 */
package com.velvabex.base.presentation.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
public class MarketReportDialog extends Dialog {

  @BindView(2131427925) AppCompatTextView title;
  @BindView(2131427922) EditText reportComment;
  @BindView(2131428926) AppCompatTextView ok;

  private ReportListener listener;

  public MarketReportDialog(Context context, String titleText) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(2131624112);
    ButterKnife.bind(this);
    // The title can be set here because ButterKnife.bind has just filled the bound fields.
    title.setText(titleText);
  }

  public void setListener(ReportListener listener) {
    this.listener = listener;
  }

  /**
   * A click on the cancel view, and any other cancel call, only dismisses.
   */
  @Override
  @OnClick(2131428925)
  public void cancel() {
    dismiss();
  }

  @OnClick(2131428926)
  void reportClick() {
    final String comment = reportComment.getText().toString();
    // Text made only of whitespace, such as three spaces, trims to "" and counts as empty, so the
    // toast appears and the dialog stays open.
    if (TextUtils.isEmpty(comment.trim())) {
      Toast.makeText(getContext(), R.string.market_report_empty_comment, Toast.LENGTH_LONG).show();
    } else {
      if (listener != null) {
        // The trimmed comment is sent, so the text "  bad offer " arrives as "bad offer".
        listener.onReport(comment.trim());
      }
      dismiss();
    }
  }


  public interface ReportListener {

    void onReport(@NonNull String reportComment);

  }

}
