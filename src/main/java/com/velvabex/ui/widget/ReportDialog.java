/*
 * A title-less dialog for reporting content, with three category checkboxes and a free-text
 * comment. It sizes its window to the screen width minus a margin and sets its title and the
 * comment's font from the arguments and assets. OK passes the checkbox states and comment to the
 * listener and closes the dialog, while cancel only closes it, and both hide the soft keyboard
 * first.
 */
package com.velvabex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

public class ReportDialog extends Dialog {
    public interface OnActionListener{
        /**
         * The three flags follow the order of the offensive behaviour, inappropriate content and
         * suspicious activity checkboxes.
         */
        void onReport(boolean isO ,boolean isII, boolean isSA, String comment);
    }

    @BindView(R.id.ok_dialog)
    NimTextView ok;
    @BindView(R.id.title_dialog)
    NimTextView title;
    @BindView(R.id.offensive_behavior)
    CheckBox offensiveBehavior;
    @BindView(R.id.inappropriate_content)
    CheckBox inappropriateContent;
    @BindView(R.id.suspicious_activity)
    CheckBox suspiciousActivity;
    @BindView(R.id.report_comment)
    NimEditText reportComment;

    private OnActionListener actionListener;
    InputMethodManager inputMethodManager;

    public ReportDialog(Context context, String titleD) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_report);

        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is the screen width minus the margin dimension. A 1080 px screen with a 64 px
        // margin gives a 1016 px dialog.
        lp.width = UiUtils.getScreenWidth(context) - (int) context.getResources().getDimension(R.dimen.dialog_screen_margin);
        getWindow().setAttributes(lp);

        title.setText(titleD);

        Typeface typefaceReg = Typeface.createFromAsset(context.getAssets(), "fonts/graphik_regular.ttf");
        reportComment.setTypeface(typefaceReg);

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void hideKeyboard(){
        // The keyboard is hidden through the focused view's window token, and nothing is done when
        // no view has focus.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @OnClick(R.id.ok_dialog)
    void reportClick(){
        boolean isOffensiveBehavior = offensiveBehavior.isChecked();
        boolean isInappropriateContent = inappropriateContent.isChecked();
        boolean isSuspiciousActivity = suspiciousActivity.isChecked();
        String comment = reportComment.getText().toString();
        // The keyboard is hidden before dismiss, while the focused view is still attached to the
        // window. The listener must be set before OK is tapped, because it is called without a
        // null check.
        hideKeyboard();
        actionListener.onReport(isOffensiveBehavior, isInappropriateContent, isSuspiciousActivity, comment);
        dismiss();
    }

    @Override
    @OnClick(R.id.cancel_dialog)
    public void cancel(){
        hideKeyboard();
        dismiss();
    }
}
