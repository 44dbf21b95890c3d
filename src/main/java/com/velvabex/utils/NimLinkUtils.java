/*
 * Turns tagged strings into styled text for TextViews. Action links become spans that pass their
 * action name to an Action1 callback when tapped. Font links and plain substring matches become
 * spans with a typeface loaded from the app assets. setLinkText installs LinkMovementMethod so
 * these spans react to taps. The markup parsers keep two copies of the text, one holding spans and
 * one searched with indexOf, and edit both the same way so offsets stay aligned. setEllipsizedText
 * trims text to a line count after layout.
 */
package com.velvabex.utils;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.velvabex.ui.view.NimTextView;

import java.util.Locale;

import rx.functions.Action1;

public class NimLinkUtils {

    public static void setTextWithActionLinks(NimTextView view, String text, Action1<String> action, String... actionTypes) {
        // Produces underlined links in a fixed color resource.
        setTextWithActionLinksStyled(view, text, true, 2131755171, action, actionTypes);
    }

    // Replaces "<link action=...>...</link>" markup with clickable spans; falls back to plain text if the markup is missing
    public static void setTextWithActionLinksStyled(NimTextView view, String text, boolean isUnderlined, int colorRes, Action1<String> action, String... actionTypes) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        StringBuilder tempStringBuilder = new StringBuilder(text);
        // Only the first occurrence of each action name is handled, searched from the start of
        // text already stripped of earlier tags. E.g. with "Read <link action=tos>terms</link>
        // now" and "tos", the start is 5; removing the 17-character opening tag leaves "</link>"
        // at 10, so the span covers "terms" at [5, 10).
        for (final String actionName : actionTypes) {
            String linkPlacementStart = String.format(Locale.US, "<link action=%s>", actionName);
            int linkStartIndex = tempStringBuilder.indexOf(linkPlacementStart);
            if (linkStartIndex != -1 && (linkStartIndex + linkPlacementStart.length()) <= stringBuilder.length()) {
                stringBuilder.replace(linkStartIndex, linkStartIndex + linkPlacementStart.length(), "");
                tempStringBuilder.replace(linkStartIndex, linkStartIndex + linkPlacementStart.length(), "");

                int linkEndIndex = tempStringBuilder.indexOf("</link>", linkStartIndex);
                if (linkEndIndex != -1 && (linkEndIndex + "</link>".length()) <= stringBuilder.length()) {
                    stringBuilder.replace(linkEndIndex, linkEndIndex + "</link>".length(), "");
                    tempStringBuilder.replace(linkEndIndex, linkEndIndex + "</link>".length(), "");
                } else {
                    // A missing closing tag drops every span built so far and shows the raw text
                    // with its tags; the else branch below does the same for a missing opening
                    // tag.
                    view.setText(text);
                    return;
                }

                stringBuilder.setSpan(new ClickableSpanUtils(isUnderlined,
                                ContextCompat.getColor(view.getContext(), colorRes),
                                new ClickableSpanUtils.SpanOnClickListener() {
                                    @Override
                                    public void onSpanClick(View view) {
                                        // actionName is the loop variable captured per iteration,
                                        // so each span reports its own action.
                                        invokeLinkAction(action, actionName, view);
                                    }
                                }),
                        linkStartIndex, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                view.setText(text);
                return;
            }
        }
        setLinkText(view, stringBuilder);
    }

    static void invokeLinkAction(final Action1<String> action, final String actionName, final View view) {
        action.call(actionName);
    }

    public static void setLinkText(TextView textView, CharSequence charSequence) {
        textView.setText(charSequence);
        // Without LinkMovementMethod, the TextView does not route taps to ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.cancelLongPress();
        textView.setLongClickable(false);
    }

    public static void setEllipsizedText(TextView textView, SpannableStringBuilder text, int maxLines) {
        textView.setText(text);
        textView.setSingleLine(false);

        // Line count and layout are only valid after layout, so the check waits for the next
        // global layout. It removes the listener first so it runs once, even though setLinkText
        // triggers another layout.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (textView.getLineCount() > maxLines) {
                    // This is the end offset of the last allowed line. With maxLines 2 and the
                    // second line ending at 40, characters from 37 on are deleted and "..." is
                    // appended, keeping the length at 40. The passed builder itself is edited.
                    int lineEndIndex = textView.getLayout().getLineEnd(maxLines - 1);
                    SpannableStringBuilder ellipsizedText = text.delete(lineEndIndex - 3, text.length()).append("...");
                    setLinkText(textView, ellipsizedText);
                }
            }
        });
    }

    public static void setEllipsizedText(TextView textView, CharSequence charSequence, int maxLines) {
        // Copies the CharSequence into a new builder, so the caller's text is not edited.
        setEllipsizedText(textView, new SpannableStringBuilder(charSequence), maxLines);
    }

    // Replaces "<link font=...>...</link>" markup with spans using the named font; stops at the first malformed link
    public static SpannableStringBuilder setTextWithFontLinks(Context context, String text, boolean isUnderlined, int colorRes, String... fontNames) {
        // Uses the same two-copy parsing as the action links, but any failure stops the loop and
        // returns what was built so far, keeping earlier spans and leaving later tags in the text.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        StringBuilder tempStringBuilder = new StringBuilder(text);

        for (String font : fontNames) {
            String linkPlacementStart = String.format(Locale.US, "<link font=%s>", font);
            int linkStartIndex = tempStringBuilder.indexOf(linkPlacementStart);
            if (linkStartIndex == -1 || (linkStartIndex + linkPlacementStart.length()) > stringBuilder.length()) {
                break;
            }

            stringBuilder.replace(linkStartIndex, linkStartIndex + linkPlacementStart.length(), "");
            tempStringBuilder.replace(linkStartIndex, linkStartIndex + linkPlacementStart.length(), "");

            int linkEndIndex = tempStringBuilder.indexOf("</link>", linkStartIndex);
            if (linkEndIndex == -1||(linkEndIndex + "</link>".length())>stringBuilder.length()) {
                break;
            }
            stringBuilder.replace(linkEndIndex, linkEndIndex + "</link>".length(), "");
            tempStringBuilder.replace(linkEndIndex, linkEndIndex + "</link>".length(), "");

            Typeface typeface = loadTypeface(context, font);
            if (typeface==null){
                break;
            }

            // colorRes is handed to ClickableSpanUtils as given, unlike the action-link path,
            // which resolves it with ContextCompat.getColor first; no click listener is set.
            stringBuilder.setSpan(new ClickableSpanUtils(typeface, isUnderlined, colorRes, null),
                    linkStartIndex, linkEndIndex, 0);
        }

        return stringBuilder;
    }

    public static SpannableString applyFontToMatches(Context context, String text, boolean isUnderLined, int colorRes, String matchRegexp, String fontType) {
        SpannableString spannableString = new SpannableString(text);
        // matchRegexp is searched with indexOf, so it is matched as a literal substring,
        // case-insensitively because both strings are lowercased; spans go on the original-case
        // copy at the same offsets. E.g. "Go go GO" with "go" gets spans [0,2), [3,5) and [6,8).
        // Searching resumes after each match, so "aaa" with "aa" gets one span.
        matchRegexp = matchRegexp.toLowerCase();
        text = text.toLowerCase();

        if (TextUtils.isEmpty(matchRegexp)) {
            return spannableString;
        }

        int nextClosest = 0;
        do {
            int linkStartIndex = text.indexOf(matchRegexp, nextClosest);
            if (linkStartIndex == -1 || (linkStartIndex + matchRegexp.length()) > spannableString.length()) {
                break;
            }
            int linkEndIndex = nextClosest = linkStartIndex + matchRegexp.length();
            // A new Typeface is created from the assets for every match.
            Typeface typeface = loadTypeface(context, fontType);
            if (typeface==null){
                break;
            }
            spannableString.setSpan(new ClickableSpanUtils(typeface, isUnderLined, colorRes, null),
                    linkStartIndex, linkEndIndex, 0);
        }
        while (text.indexOf(matchRegexp, nextClosest) != -1);

        return spannableString;
    }

    private static Typeface loadTypeface(Context context, String fontType){
        Typeface typeface;
        // Unknown names fall to the default branch and load the same asset as the first case.
        switch (fontType) {

            case "graphik_regular":
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/graphik_regular.ttf");
                break;

            case "graphik_medium":
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/graphik_medium.ttf");
                break;

            case "graphik_bold":
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/graphik_bold.ttf");
                break;

            default:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/graphik_regular.ttf");
                break;
        }

        return typeface;
    }
}
