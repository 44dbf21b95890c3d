/*
 * EditText that reports the back key pressed while the soft keyboard is up, passing the current
 * text to an optional listener, and drops focus on back.
 */
package com.velvabex.ui.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class NimEditText extends AppCompatEditText {

    public interface NimEditTextImeBackListener {
        void onImeBack(NimEditText ctrl, String text);
    }

    private NimEditTextImeBackListener imeBackListener;

    public NimEditText(Context context) {
        super(context);
    }

    public NimEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NimEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener fires only on the release of back, so once per press, and only if one was
        // set.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (imeBackListener != null) {
                    imeBackListener.onImeBack(this, this.getText().toString());
                }
            }
        }

        // Focus is cleared on both the press and the release of back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }

        // The event is then passed to dispatchKeyEvent, and its result is returned.
        return super.dispatchKeyEvent(event);
    }

    public void setOnEditTextImeBackListener(NimEditTextImeBackListener listener) {
        imeBackListener = listener;
    }
}
