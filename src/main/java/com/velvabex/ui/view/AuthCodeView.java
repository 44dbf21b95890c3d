package com.velvabex.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bigbangbutton.editcodeview.EditCodeView;

/**
 * The sign-in code input: the code field the app's phone sign-in uses (EditCodeView, four digits), telling
 * its listener when the code becomes complete or not and when it is done.
 */
public class AuthCodeView extends EditCodeView {

    public interface AuthCodeOnListener {
        void onDone();

        void onCompleteChanged(boolean isComplete);
    }

    private static final int CODE_LENGTH = 4;

    private boolean complete;

    public AuthCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AuthCodeOnListener listener) {
        setEditCodeWatcher(code -> {
            boolean nowComplete = code.length() == CODE_LENGTH;
            if (nowComplete != complete) {
                complete = nowComplete;
                listener.onCompleteChanged(complete);
            }
        });
        setEditCodeListener(code -> listener.onDone());
    }

    public boolean isComplete() {
        return getCode().length() == CODE_LENGTH;
    }

    public String getOTP() {
        return getCode();
    }

    public void clearOtp() {
        clearCode();
    }
}
