// Stand-in for the EditCodeView library (com.bigbangbutton:editcodeview, not served): a digit input of
// a fixed length that draws one underline per digit and reports the code as it changes and once it is
// complete. Only the members the app calls.
package com.bigbangbutton.editcodeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditCodeView extends EditText {
    private static final int CODE_LENGTH = 4;

    private final Paint underlinePaint = new Paint();
    private int underlineBaseColor = Color.GRAY;
    private int underlineFilledColor = Color.WHITE;
    private int underlineSelectedColor = Color.WHITE;
    private EditCodeListener editCodeListener;
    private EditCodeWatcher editCodeWatcher;

    public EditCodeView(Context context) {
        this(context, null);
    }

    public EditCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setBackground(null);
        underlinePaint.setStrokeWidth(4f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                if (editCodeWatcher != null) editCodeWatcher.onCodeChanged(code);
                if (code.length() == CODE_LENGTH && editCodeListener != null) editCodeListener.onCodeReady(code);
            }
        });
    }

    public String getCode() {
        return getText().toString();
    }

    public void clearCode() {
        setText("");
    }

    public void showKeyboard() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void setEditCodeListener(EditCodeListener listener) {
        editCodeListener = listener;
    }

    public void setEditCodeWatcher(EditCodeWatcher watcher) {
        editCodeWatcher = watcher;
    }

    public void setUnderlineBaseColor(int color) {
        underlineBaseColor = color;
        invalidate();
    }

    public void setUnderlineFilledColor(int color) {
        underlineFilledColor = color;
        invalidate();
    }

    public void setUnderlineSelectedColor(int color) {
        underlineSelectedColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getWidth() / CODE_LENGTH;
        float y = getHeight() - underlinePaint.getStrokeWidth();
        int filled = length();
        for (int i = 0; i < CODE_LENGTH; i++) {
            underlinePaint.setColor(i < filled ? underlineFilledColor
                    : i == filled && isFocused() ? underlineSelectedColor : underlineBaseColor);
            canvas.drawLine(i * cell + 8f, y, (i + 1) * cell - 8f, y, underlinePaint);
        }
    }
}
