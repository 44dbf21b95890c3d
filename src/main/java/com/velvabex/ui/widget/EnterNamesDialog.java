/*
 * Collects a first and last name in a near full-screen dialog, checks both, and hands them to an
 * OnClickBtnListener. A failed check shows a toast and keeps the dialog open. Each name is
 * trimmed, must be non-empty, and may contain only letters, spaces and hyphens. Checks run in a
 * fixed order, first name before last and emptiness before the character rule, so only the first
 * failure is reported. On success the listener is called and the dialog closes.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import java.util.regex.Pattern;

@Deprecated
public class EnterNamesDialog extends Dialog {

    @BindView(R.id.dialog_names_button)
    NimTextView depositBtn;
    @BindView(R.id.dialog_names_first)
    NimEditText firstNameView;
    @BindView(R.id.dialog_names_last)
    NimEditText lastNameView;
    private Pattern namePattern;
    private OnClickBtnListener listener;

    public EnterNamesDialog(Context context) {
        super(context);
        // One or more Unicode letters, spaces or hyphens, and the whole string must match.
        // "Anne-Marie" and "José Luis" pass, while "O'Neil" and "Jo3" fail.
        namePattern = Pattern.compile("[\\p{L} -]+");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_enter_names);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        // Height is the screen height less a margin dimension in pixels. For example, 1920 minus
        // 48 gives 1872. getDimension returns a float, and the cast drops the fraction. Width
        // fills the screen.
        wmlp.height = UiUtils.getScreenHeight(context) - (int) context.getResources().getDimension(R.dimen.dialog_screen_margin);
        wmlp.width = UiUtils.getScreenWidth(context);
        getWindow().setAttributes(wmlp);
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        listener = onClickBtnListener;
    }

    @OnClick(R.id.dialog_names_button)
    void btnClick() {
        // Trimming first means surrounding spaces are neither rejected by the pattern nor passed
        // to the listener, while inner spaces are kept.
        String firstName = firstNameView.getText().toString().trim();
        String lastName = lastNameView.getText().toString().trim();
        if (TextUtils.isEmpty(firstName)) {
            Toast.makeText(getContext(), R.string.enter_first_name_empty, Toast.LENGTH_LONG).show();
        } else if (!namePattern.matcher(firstName).matches()) {
            Toast.makeText(getContext(), R.string.enter_first_name_invalid, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(lastName)) {
            Toast.makeText(getContext(), R.string.enter_last_name_empty, Toast.LENGTH_LONG).show();
        } else if (!namePattern.matcher(lastName).matches()) {
            Toast.makeText(getContext(), R.string.enter_last_name_invalid, Toast.LENGTH_LONG).show();
        } else {
            // The listener has no null check here, so setOnClickBtnListener must be called before
            // the button can succeed.
            listener.onNamesEntered(firstName, lastName);
            back();
        }
    }

    @OnClick(R.id.dialog_names_back)
    void back() {
        dismiss();
    }

    public interface OnClickBtnListener {
        void onNamesEntered(String firstName, String lastName);
    }
}
