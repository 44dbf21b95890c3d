package com.velvabex.ui.widget;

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

/**
 * Asks for a first and a last name, checks both, and passes them on only if both are valid.
 */
@Deprecated
public class EnterNamesDialog extends Dialog {

    @BindView(2131821210)
    NimTextView depositBtn;
    @BindView(2131821232)
    NimEditText firstNameView;
    @BindView(2131821233)
    NimEditText lastNameView;
    private Pattern namePattern;
    private OnClickBtnListener listener;

    public EnterNamesDialog(Context context) {
        super(context);
        // matches() needs the whole string to be letters of any script, spaces or hyphens.
        // "Anne-Marie" passes; "O'Neil" and "Bob2" fail.
        namePattern = Pattern.compile("[\\p{L} -]+");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2130968705);
        ButterKnife.bind(this);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        // The height is the screen height minus a dimension, and the width is the full screen.
        // Example: 1920 - 150.0 gives 1770 px; a fractional dimension is truncated.
        wmlp.height = UiUtils.getScreenHeight(context) - (int) context.getResources().getDimension(2131492943);
        wmlp.width = UiUtils.getScreenWidth(context);
        getWindow().setAttributes(wmlp);
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        listener = onClickBtnListener;
    }

    @OnClick(2131821210)
    void btnClick() {
        // Names are trimmed first, so input made only of spaces counts as empty.
        String firstName = firstNameView.getText().toString().trim();
        String lastName = lastNameView.getText().toString().trim();
        // Checks run in order: first name empty, first name invalid, last name empty, last name
        // invalid. Only the first failure shows a toast.
        if (TextUtils.isEmpty(firstName)) {
            Toast.makeText(getContext(), 2131296372, Toast.LENGTH_LONG).show();
        } else if (!namePattern.matcher(firstName).matches()) {
            Toast.makeText(getContext(), 2131296365, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(lastName)) {
            Toast.makeText(getContext(), 2131296373, Toast.LENGTH_LONG).show();
        } else if (!namePattern.matcher(lastName).matches()) {
            Toast.makeText(getContext(), 2131296366, Toast.LENGTH_LONG).show();
        } else {
            // A listener must have been set before this point, or this throws.
            listener.onNamesEntered(firstName, lastName);
            back();
        }
    }

    @OnClick(2131821206)
    void back() {
        dismiss();
    }

    public interface OnClickBtnListener {
        void onNamesEntered(String firstName, String lastName);
    }
}
