/*
 * Keeps a button's text and its left and/or right compound drawable grouped in the middle by
 * widening the horizontal padding. Construction reads an optional tint colour and drawable gap
 * from attributes, tints the drawables, then records the current left and right padding as
 * minimums. Size changes, new drawables, new padding and new text all lead to
 * applyCenteredPadding. That method measures the longest text line, subtracts drawable widths and
 * gaps from the view width, and halves what remains. The computed padding never drops below the
 * recorded minimums.
 */
package com.velvabex.base.presentation.view.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.velvabex.base.R;
import com.velvabex.base.datetime.ScreenUtils;
import com.velvabex.base.util2.CollectionExtensionsKt;
import com.velvabex.base.presentation.view.widget.NimProgressButton;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Special implementation of button with
 * compound drawables and ability to automatically
 * add centered padding
 *
 */
public class ImageCenteredButton extends NimProgressButton {

    // bounds of the longest text line
    private Rect textBounds;

    // custom drawables tint color
    private int tintColor = 0;

    // passed paddings
    private int paddingLeft;
    /**
     * Together with paddingLeft, this is the floor applyCenteredPadding keeps; setPadding
     * refreshes both.
     */
    private int paddingRight;

    public ImageCenteredButton(Context context) {
        this(context, null);
    }

    public ImageCenteredButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCenteredButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public ImageCenteredButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Shared by the three- and four-argument constructors, which the shorter ones reach by
     * delegation. Attributes are read only when attrs is non-null, so a button built in code gets
     * neither tint nor a custom drawable gap.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // filtering touches
        setFilterTouchesWhenObscured(true);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NimCenteredButton);
            tintColor = ta.getColor(R.styleable.NimCenteredButton_drawableTint, 0);
            // The 4dp default is converted to pixels and used when the layout gives no
            // android:drawablePadding.
            float defaultDrawablePadding = ScreenUtils.dpToPx(context, 4f);
            int drawablePadding = (int) ta.getDimension(R.styleable.NimCenteredButton_android_drawablePadding, defaultDrawablePadding);
            setCompoundDrawablePadding(drawablePadding);

            // tint the drawables
            tintCompoundDrawables();

            ta.recycle();
        }
        // saving paddings
        paddingLeft = getPaddingLeft();
        // Captured after the super constructor has applied any XML padding, so the layout's
        // padding becomes the minimum the centering keeps.
        paddingRight = getPaddingRight();
    }

    /**
     * Measures the pixel width of the longest line with the view's own paint, so the current
     * typeface and text size are reflected.
     */
    private int getTextWidth() {
        if (textBounds == null) {
            textBounds = new Rect();
        }
        String text = getLongestLine();
        getPaint().getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.width();
    }

    /**
     * Splits the text on newlines and picks the line with the most characters; the first line wins
     * ties. Example: "OK\nCancel\nNo" yields "Cancel". Character count, not pixel width, decides
     * the winner. The result is upper-cased when all-caps is on, so the measured text matches the
     * drawn text.
     */
    private String getLongestLine() {
        String text = getText().toString();
        if (text.isEmpty()) {
            return "";
        }
        List<String> lines = new ArrayList<>();
        // get all lines of text
        final String DELIMITER = "\n";
        StringTokenizer tokens = new StringTokenizer(text, DELIMITER, false);
        while (tokens.hasMoreTokens()) {
            lines.add(tokens.nextToken());
        }
        // Text made only of newlines produces no tokens, because the tokenizer skips empty pieces
        // between delimiters.
        if (lines.isEmpty()) {
            return "";
        }
        String longestOne = lines.get(0);
        if (CollectionExtensionsKt.isSingleItem(lines)) {
            return isAllCaps() ? longestOne.toUpperCase() : longestOne;
        }
        int size = lines.size();
        // Each following line is compared against the best found so far; only a strictly longer
        // line replaces it.
        for (int i = 0; i < size - 1; i++) {
            String nextLine = lines.get(i + 1);
            if (nextLine.length() > longestOne.length()) {
                longestOne = lines.get(i + 1);
            }
        }
        return isAllCaps() ? longestOne.toUpperCase() : longestOne;
    }

    /**
     * Uses the last measured width. Before the first measure this is zero, so applyCenteredPadding
     * returns unchanged and onSizeChanged performs the first real pass.
     */
    private void updateCenteredPadding() {
        applyCenteredPadding(getMeasuredWidth());
    }

    /**
     * Each present drawable is wrapped and mutated so the tint stays off other users of the same
     * drawable state. The drawables are then reinstalled through the overridden setter, which also
     * re-centers the padding.
     */
    private void tintCompoundDrawables() {
        if (tintColor == 0) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        if (drawables.length != 4) {
            return;
        }
        Drawable[] tinted = {null, null, null, null};
        for (int i = 0; i < 4; i++) {
            Drawable current = drawables[i];
            if (current != null) {
                Drawable mutable = DrawableCompat.wrap(current).mutate();
                DrawableCompat.setTint(mutable, tintColor);
                tinted[i] = mutable;
            }
        }
        setCompoundDrawablesWithIntrinsicBounds(tinted[0], tinted[1], tinted[2], tinted[3]);
    }

    /**
     * Detects all-caps from the simple class name of the transformation method. Any other
     * transformation, or none, counts as not all-caps.
     */
    @Override
    public boolean isAllCaps() {
        TransformationMethod method = getTransformationMethod();
        if (method == null) {
            return false;
        }
        return method.getClass().getSimpleName().equals("AllCapsTransformationMethod");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyCenteredPadding(w);
    }

    private void applyCenteredPadding(int viewWidth) {
        // the view is not yet measured
        if (viewWidth == 0) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        if (drawables.length == 0 || drawables.length != 4) {
            return;
        }
        Drawable leftDrawable = drawables[0];
        Drawable rightDrawable = drawables[2];

        // With no side drawable there is nothing to balance, so the existing padding stays.
        if (leftDrawable == null && rightDrawable == null) {
            return;
        }
        int textWidth = getTextWidth();
        int drawablePadding = getCompoundDrawablePadding();
        // keep the drawable padding at least 1px
        drawablePadding = Math.max(drawablePadding, 1);

        // Example with one left drawable: width 300, drawable 24, gap 8, text 100 gives
        // (300-24-16-100)*0.5 = 80. With two 24px drawables the result is (300-48-100-32)*0.5 =
        // 60.
        float padding;
        if (leftDrawable != null && rightDrawable != null) {
            // we have 2 drawables, so we deduct both their widths,
            // the text width and four drawable paddings, then take half
            padding = (viewWidth
                    - leftDrawable.getIntrinsicWidth()
                    - rightDrawable.getIntrinsicWidth()
                    - textWidth
                    - drawablePadding * 4
                    ) * 0.5f;
        } else {
            Drawable visibleDrawable = leftDrawable != null ? leftDrawable : rightDrawable;
            // we have only one visible drawable, so we deduct its width,
            // twice the drawable padding and the text width, then take half
            final float CENTERED_RATIO = 0.5f;
            padding = (viewWidth
                    - visibleDrawable.getIntrinsicWidth()
                    - drawablePadding / CENTERED_RATIO
                    - textWidth
                    ) * CENTERED_RATIO;
        }
        // When the content is wider than the view, padding goes negative and the max falls back to
        // the caller's floor. The cast truncates fractions.
        int newPaddingLeft = Math.max(paddingLeft, (int) padding);
        // super.setPadding is called next so these computed values neither overwrite the stored
        // floors nor loop back through the override.
        int newPaddingRight = Math.max((int) padding, paddingRight);
        // setting new paddings now
        super.setPadding(newPaddingLeft, getPaddingTop(), newPaddingRight, getPaddingBottom());
    }

    /*
     * ==========================================
     * overrides that keep the padding centered
     * =========================================
     */

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int i, int i1, int i2, int i3) {
        super.setCompoundDrawablesWithIntrinsicBounds(i, i1, i2, i3);
        updateCenteredPadding();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable drawable, Drawable drawable1, Drawable drawable2, Drawable drawable3) {
        super.setCompoundDrawablesWithIntrinsicBounds(drawable, drawable1, drawable2, drawable3);
        updateCenteredPadding();
    }

    /**
     * The caller's padding becomes the new floor before re-centering recomputes the actual values.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        paddingLeft = left;
        paddingRight = right;
        updateCenteredPadding();
    }

    /**
     * A text change can alter the longest line's width, so the padding is recomputed.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        updateCenteredPadding();
    }

}
