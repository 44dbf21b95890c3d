/*
 * Finds every run of a prefix character followed by word characters in a text and returns each run
 * as a start/end offset pair. setHashtagSpans takes those pairs for a SpannableString of the same
 * text and adds a clickable span at each one, drawn in black with the given typeface. Tapping a
 * span opens TrotuarTagActivity with the tag text minus its prefix.
 */
package com.velvabex.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.velvabex.ui.trotuar.TrotuarTagActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HashtagUtils extends ClickableSpan {
    private Typeface typeface;

    public HashtagUtils(Typeface typeface) {
        this.typeface = typeface;
    }

    public static void setHashtagSpans(SpannableString str, ArrayList<int[]> spans,
                                       Typeface typeface) {
        for (int i = 0; i < spans.size(); i++) {
            int[] span = spans.get(i);
            int spanStartIndex = span[0];
            int spanEndIndex = span[1];
            str.setSpan(new HashtagUtils(typeface), spanStartIndex, spanEndIndex, 0);
        }
    }

    public static ArrayList<int[]> findHashtags(String text, char prefix) {
        ArrayList<int[]> spans = new ArrayList<>();
        // The prefix goes into the pattern unescaped, and \w covers letters, digits and
        // underscore; with '#' and "hi #fun_2 x" the result is one pair, [3, 9].
        Pattern pattern = Pattern.compile(prefix + "\\w+");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            spans.add(new int[]{matchStart, matchEnd});
        }
        return spans;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.BLACK);
        ds.setTypeface(typeface);
    }


    @Override
    public void onClick(View widget) {
        TextView tv = (TextView) widget;
        Spanned s = (Spanned) tv.getText();
        // This works because every tag gets its own span instance, so looking up this returns
        // exactly that tag's range.
        int start = s.getSpanStart(this);
        int end = s.getSpanEnd(this);
        // Skip the leading prefix character of the tag
        String tag = s.subSequence(start + 1, end).toString();
        TrotuarTagActivity.startWithTag(tv.getContext(), tag);
    }

}
