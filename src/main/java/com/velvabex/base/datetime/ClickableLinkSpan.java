/*
 * Clickable text span that forwards taps to an optional listener and draws its text with a set
 * color, an underline choice and an optional typeface.
 */
package com.velvabex.base.datetime;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

@Deprecated
public class ClickableLinkSpan extends ClickableSpan {

    private boolean underlined = true;
    /**
     * Every constructor assigns both fields, so these initial values are always replaced.
     */
    private int color = Color.WHITE;

    private ClickListener listener;
    private Typeface typeface;

    public ClickableLinkSpan(boolean underlined, int color, ClickListener l) {
        this(null, underlined, color, l);
    }

    public ClickableLinkSpan(Typeface typeface, boolean underlined, int color, ClickListener l) {
        this.color = color;
        this.listener = l;
        this.underlined = underlined;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener the span is still styled, but a tap does nothing.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underlined);
        // A null typeface keeps whatever typeface the TextPaint already has.
        if (typeface != null) {
            ds.setTypeface(typeface);
        }
    }


    public interface ClickListener {
        void onClick(View view);
    }
}
