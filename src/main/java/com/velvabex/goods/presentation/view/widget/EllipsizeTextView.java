/*
 * Text view that shortens text which exceeds a line limit or the measured height. It ends the last
 * visible line with a gray ellipsis followed by a fixed number of characters taken from the end of
 * the full text. Every setText stores the untruncated text. Each measure pass restores that text,
 * lays it out and, on overflow, builds a truncated version with caching off, so the stored text is
 * not overwritten.
 */
package com.velvabex.goods.presentation.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvabex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EllipsizeTextView extends AppCompatTextView {

    private final ForegroundColorSpan ellipsisSpan;
    private CharSequence fullText;
    private boolean cachingText = true;
    private CharSequence ellipsisText;
    private int maxLines;
    private int tailLength;
    private boolean measuredExactly;

    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run only after the superclass constructor, so cachingText is still
        // false while TextView applies any XML text; that text is read back here instead.
        fullText = getText();
        ellipsisSpan = new ForegroundColorSpan(Color.GRAY);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EllipsizeTextView);
        // Style index 0 is the tail length, default 0, and index 1 is the ellipsis text; the gray
        // span covers the whole ellipsis, whether it comes from XML or from the default.
        tailLength = styledAttrs.getInt(0, 0);
        ellipsisText = styledAttrs.getText(1);
        if (ellipsisText == null) {
            ellipsisText = "\u2026 ";
        }
        styledAttrs.recycle();
        SpannableStringBuilder ellipsisSpannableString = new SpannableStringBuilder(ellipsisText);
        ellipsisSpannableString.setSpan(ellipsisSpan, 0, ellipsisText.length(), 0);
        ellipsisText = ellipsisSpannableString;
    }

    private void ellipsize(Layout layout) {
        CharSequence fullText = this.fullText;
        // With tailLength 0 the tail is empty and only the ellipsis is appended; a tailLength
        // larger than the text makes subSequence throw.
        CharSequence tail = fullText.subSequence(fullText.length() - tailLength, fullText.length());
        int width = layout.getWidth() - getPaddingLeft() - getPaddingRight();

        int lastLineIndex = Math.max(1, countVisibleLines(layout)) - 1;
        int lastLineWidth = (int) layout.getLineWidth(lastLineIndex);
        int lastLineEnd = layout.getLineEnd(lastLineIndex);

        int tailWidth = (int) (Layout.getDesiredWidth(ellipsisText, getPaint())
                + Layout.getDesiredWidth(tail, getPaint())) + 1;

        // With caching off, the setText and append calls below change only what is shown, and
        // fullText keeps the untruncated text for the next measure.
        cachingText = false;
        // Example: width 300, a last line of 280 and a tail of 50 overflow by 30 px, so enough
        // trailing characters of the visible text are cut to free at least 30 px before the
        // ellipsis and tail go in; otherwise the visible text is kept whole.
        if (lastLineWidth + tailWidth > width) {
            CharSequence end = fullText.subSequence(0, lastLineEnd);
            setText(fullText.subSequence(0, lastLineEnd - findFittingLength(lastLineWidth + tailWidth - width, end)));
            append(ellipsisText);
            append(tail);
        } else {
            setText(fullText.subSequence(0, lastLineEnd));
            append(ellipsisText);
            append(tail);
        }
        cachingText = true;
    }

    // Number of trailing chars to cut so that at least the given width is freed, never splitting a styled span.
    private int findFittingLength(int width, CharSequence fullText) {
        if (TextUtils.isEmpty(fullText)) {
            return 0;
        }
        List<Range<Integer>> spanOffsets = getSpanRanges(fullText);
        String fullTextString = fullText.toString();
        int offset = fullTextString.codePointCount(0, fullText.length());
        int start;
        for (int cutWidth = 0; offset > 0 && width > cutWidth;
                cutWidth = (int) Layout.getDesiredWidth(fullText.subSequence(start, fullText.length()), getPaint())) {
            offset--;
            start = fullTextString.offsetByCodePoints(0, offset);
            // If the new start falls inside a span, the cut jumps back to the span's start, so the
            // whole span is removed together.
            Range<Integer> containingSpan = findRangeContaining(spanOffsets, start);

            if (containingSpan != null) {
                start = containingSpan.getLower();
                offset = fullTextString.codePointCount(0, start);
            }
        }

        // Converts the code-point offset back into a char count, which is what subSequence in
        // ellipsize expects.
        return fullText.length() - fullTextString.offsetByCodePoints(0, offset);
    }

    private int countVisibleLines(Layout layout) {
        // Available height; a line counts as visible only while its bottom stays within it, and
        // counting stops at the first line that does not.
        int top = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        final int lineCount = layout.getLineCount();

        int count = 0;
        for (int i = 0; i < lineCount; i++) {
            if (top < layout.getLineBottom(i)) {
                return count;
            }
            count++;
        }
        return lineCount;
    }

    private boolean needsEllipsis(Layout layout) {
        // maxLines is 0 until setMaxLines changes it, and 0 switches the line check off, leaving
        // only the height check.
        return layout.getLineCount() > maxLines && maxLines > 0;
    }

    private Range<Integer> findRangeContaining(List<Range<Integer>> ranges, int offset) {
        if (ranges == null || ranges.isEmpty()) {
            return null;
        }
        for (Range<Integer> range : ranges) {
            if (range.contains(offset)) {
                return range;
            }
        }
        return null;
    }

    private boolean overflowsHeight(Layout layout) {
        return layout.getHeight() > getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
    }

    private List<Range<Integer>> getSpanRanges(CharSequence string) {
        SpannableStringBuilder text = SpannableStringBuilder.valueOf(string);
        CharacterStyle[] styles = text.getSpans(0, text.length(), CharacterStyle.class);
        if (styles == null || styles.length == 0) {
            return Collections.emptyList();
        }
        List<Range<Integer>> result = new ArrayList<>();
        for (CharacterStyle style : styles) {
            result.add(new Range<>(text.getSpanStart(style), text.getSpanEnd(style)));
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Restoring the full text first makes each measure start from the untruncated text rather
        // than from an earlier ellipsized one.
        setText(fullText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            measuredExactly = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
            Layout layout = getLayout();
            if (layout != null) {
                if (needsEllipsis(layout) || overflowsHeight(layout)) {
                    ellipsize(layout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            super.setMaxLines(maxLines);
            this.maxLines = maxLines;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (cachingText) {
            fullText = text;
        }
        super.setText(text, type);
        // When the last width spec was EXACTLY, every text change requests a new layout, so
        // ellipsizing runs again.
        if (measuredExactly) {
            requestLayout();
        }
    }

    public boolean isMeasuredExactly() {
        return measuredExactly;
    }

    /**
     * Half-open range: contains accepts lower and rejects upper, matching span start and end
     * offsets.
     */
    public static final class Range<T extends Comparable<? super T>> {
        private final T lower;
        private final T upper;

        public Range(T lower, T upper) {
            this.lower = lower;
            this.upper = upper;
            if (lower.compareTo(upper) > 0) {
                throw new IllegalArgumentException("lower must be less than or equal to upper");
            }
        }

        public T getLower() {
            return lower;
        }

        public boolean contains(T value) {
            return value.compareTo(lower) >= 0 && value.compareTo(upper) < 0;
        }
    }
}
