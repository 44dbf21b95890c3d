/*
 * Clickable text span that passes clicks to an optional listener and draws its text with a chosen
 * color, an optional underline and an optional typeface.
 */
package com.velvabex.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableSpanUtils extends ClickableSpan {

    private boolean underline = true;

    public interface SpanOnClickListener {
        void onSpanClick(View view);
    }

    private SpanOnClickListener listener;

    private int color = Color.WHITE;

    private Typeface typeface;

    public ClickableSpanUtils(Typeface typeface, boolean underline, int color, SpanOnClickListener listener){
        this.color = color;
        this.listener = listener;
        this.underline = underline;
        this.typeface = typeface;
    }

    public ClickableSpanUtils(boolean underline, int color, SpanOnClickListener listener) {
        this(null, underline, color, listener);
    }

    @Override
    public void onClick(View widget) {
        // Clicks are ignored when no listener is set.
        if (listener != null) listener.onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Applied each time the span is drawn; a null typeface keeps the paint's current one.
        ds.setColor(color);
        ds.setUnderlineText(underline);
        if (typeface != null) ds.setTypeface(typeface);
    }
}
