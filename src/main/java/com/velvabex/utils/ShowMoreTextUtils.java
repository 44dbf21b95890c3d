/*
 * Collapses a TextView to a line limit once it has been laid out and appends a gray clickable
 * toggle text; the untruncated text is saved in the view's tag on the first call. Clicking the
 * toggle restores that text and calls applyShowMore again with the opposite state: three lines
 * with show_more, or no limit with hide_comment appended after the full text. The expanded flag
 * passed in decides which way the next click goes.
 */
package com.velvabex.utils;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvabex.R;

public class ShowMoreTextUtils {

    public static void applyShowMore(final TextView textView, final int maxLines, final String moreText,
                                     final boolean expanded) {
        // The tag is set only once, so later calls, including those made from a click, restart
        // from the original full text rather than from truncated output.
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        final ViewTreeObserver vto = textView.getViewTreeObserver();
        // Line counts are known only after layout. The listener removes itself on its first
        // layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (textView.getLineCount() > maxLines) {
                    if (maxLines > 0 && textView.getLineCount() > maxLines) {
                        // Cuts the text back from the end of the last allowed line by
                        // moreText.length() - 1 characters to leave room for the suffix. For
                        // example, a line end of 120 and a 9-character moreText keep 112
                        // characters.
                        int lineEndIndex = textView.getLayout().getLineEnd(maxLines - 1);
                        String text = textView.getText().subSequence(0, Math.max(0, lineEndIndex - moreText.length() + 1)) + "... "
                                + moreText;
                        textView.setText(text);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // Html.escapeHtml turns newlines into &#10;, which are swapped for <br />
                        // so that fromHtml keeps the line breaks.
                        Spanned span = Html.fromHtml(Html.escapeHtml(text).replace("&#10;", "<br />"));
                        textView.setText(
                                buildLinkedText(span, textView, maxLines, moreText, expanded),
                                TextView.BufferType.SPANNABLE);
                    } else {
                        // Reached when maxLines is not positive, as with -1 from the collapse
                        // path: all lines are kept and moreText is appended after a space.
                        int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                        String text = textView.getText().subSequence(0, lineEndIndex) + " " +
                                moreText;
                        textView.setText(text);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        Spanned span = Html.fromHtml(Html.escapeHtml(text).replace("&#10;", "<br />"));
                        textView.setText(
                                buildLinkedText(span, textView, lineEndIndex, moreText, expanded),
                                TextView.BufferType.SPANNABLE);
                    }
                }
            }
        });
    }

    @SuppressWarnings("deprecation")
    private static SpannableStringBuilder buildLinkedText(Spanned htmlText, final TextView textView, int maxLines,
                                                          String moreText, final boolean expanded) {
        String rawText = htmlText.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(htmlText);
        // The span covers the first occurrence of moreText, so if the body text already contains
        // it earlier, that earlier spot becomes the link.
        if (rawText.contains(moreText)) {
            ssb.setSpan(new ClickableSpanUtils(false, Color.GRAY, new ClickableSpanUtils.SpanOnClickListener() {

                @Override
                public void onSpanClick(View widget) {
                    onToggleClicked(expanded, textView, widget);
                }
            }), rawText.indexOf(moreText), rawText.indexOf(moreText) + moreText.length(), 0);

        }
        return ssb;

    }

    @SuppressWarnings("deprecation")
    static void onToggleClicked(boolean expanded, TextView textView, View widget) {
        if (expanded) {
            // Only expanding logs the prod_more event.
            AnalyticUtils analyticUtils = new AnalyticUtils(textView.getContext(), new PreferenceUtils(textView.getContext(),  new Gson()));
            analyticUtils.trackEvent(textView.getContext(), "prod_more");
            // Setting the same layout params requests a new layout, which fires the listener that
            // applyShowMore adds next.
            textView.setLayoutParams(textView.getLayoutParams());
            textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);

            textView.invalidate();
            applyShowMore(textView, -1, textView.getContext().getString(R.string.hide_comment), false);
        } else {
            textView.setLayoutParams(textView.getLayoutParams());
            textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);

            textView.invalidate();
            applyShowMore(textView, 3, textView.getContext().getString(R.string.show_more), true);
        }

    }
}
