/*
 * EditText that can pick its font from a styled attribute and reports a back key release to a
 * listener before the input method handles it. Only the three-argument constructor reads the
 * attribute at index 0 of the TextView styleable. There, 1 maps to the bold font, 2 to the medium
 * font and any other value to the regular font. The other constructors leave the default typeface.
 */
package com.velvabex.base.presentation.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvabex.R;
import com.velvabex.base.datetime.FontLoader;
public class NimEditText extends AppCompatEditText {

    private NimEditText.ImeBackListener imeBackListener;

    public NimEditText(Context context) {
        super(context);
    }

    public NimEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NimEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.TextView, 0, 0);

        // A font is applied only when the attribute is present; otherwise the inherited typeface
        // stays.
        if (typedArray.hasValue(0)) {
            int value = typedArray.getInt(0, 0);
            String fontName;
            switch (value) {
                case 1:
                    fontName = "graphik_bold";
                    break;
                case 2:
                    fontName = "graphik_medium";
                    break;
                default:
                    fontName = "graphik_regular";
            }
            setFont(fontName);
        }
        typedArray.recycle();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener fires on release of back, not on press, and receives the current text. The
        // event then goes on to super.dispatchKeyEvent, whose result is returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_UP) {
                if(imeBackListener != null) {
                    imeBackListener.onImeBack(this, this.getText().toString());
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The name is resolved to a Typeface by FontLoader using this view's context.
     */
    public void setFont(String font){
        setTypeface(FontLoader.loadFont(getContext(), font));
    }

    public void setOnEditTextImeBackListener(ImeBackListener listener) {
        imeBackListener = listener ;
    }

    public interface ImeBackListener {
        void onImeBack(NimEditText editText, String text);
    }
}
