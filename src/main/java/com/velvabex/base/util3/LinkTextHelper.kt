/*
 * Turns custom link tags inside a plain string into spans on a text view, either clickable spans
 * that report an action name or spans that apply a loaded typeface. Both methods keep a
 * SpannableStringBuilder and a StringBuilder in step: tags are searched in the StringBuilder and
 * removed from both, so indexes found in one apply to the other. The names are handled in the
 * given order, and only the first occurrence of each tag is used. setTextWithLinks installs the
 * result with a link movement method so the spans react to taps.
 */
package com.velvabex.base.util3

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.base.datetime.ClickableLinkSpan
import com.velvabex.base.datetime.FontLoader
import java.util.Locale

object LinkTextHelper {

    /**
     * Replaces each `<link action=NAME>...</link>` pair with a clickable span that reports NAME.
     * If a tag pair is missing, the raw text is shown instead.
     */
    fun setLinkActions(textView: AppCompatTextView, text: String, underline: Boolean, @ColorRes linkColor: Int, action: (actionType: String) -> Unit, vararg actionNames: String) {
        val descriptionSpannable = SpannableStringBuilder(text)
        val descriptionSpannableString = StringBuilder(text)

        // Each name is searched in text from which earlier tags have already been removed, so
        // positions are always relative to the stripped text.
        for (it in actionNames) {

            val startLinkTag = String.format(Locale.US, "<link action=%s>", it)

            val startPosTag = descriptionSpannableString.indexOf(startLinkTag)
            if (startPosTag != -1 && startPosTag + startLinkTag.length <= descriptionSpannable.length) {
                descriptionSpannable.replace(startPosTag, startPosTag + startLinkTag.length, "")
                descriptionSpannableString.replace(startPosTag, startPosTag + startLinkTag.length, "")
                // The end tag is searched after the start tag is gone, so the span covers exactly
                // the inner text. Example: "Go <link action=a>here</link>" loses 16 characters at
                // index 3, the end tag is then at 7, and the span covers "here" from 3 to 7.
                val endPosTag = descriptionSpannableString.indexOf("</link>", startPosTag)
                if (endPosTag != -1 && endPosTag + "</link>".length <= descriptionSpannable.length) {
                    descriptionSpannable.replace(endPosTag, endPosTag + "</link>".length, "")
                    descriptionSpannableString.replace(endPosTag, endPosTag + "</link>".length, "")
                    descriptionSpannable.setSpan(ClickableLinkSpan(underline, ContextCompat.getColor(textView.context, linkColor), LinkActionListener(action, it)), startPosTag, endPosTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Any missing tag discards the spans already built and shows the original
                    // string, tags included.
                    textView.text = text
                    return
                }
            } else {
                textView.text = text
                return
            }
        }
        setTextWithLinks(textView, descriptionSpannable)
    }

    fun setTextWithLinks(tv: AppCompatTextView, charSequence: CharSequence) {
        tv.text = charSequence
        tv.movementMethod = LinkMovementMethod.getInstance()
        // Long presses are cancelled and disabled on the view, so a press on the text does not
        // turn into a long click.
        tv.cancelLongPress()
        tv.isLongClickable = false
    }

    private class LinkActionListener(private val action: (actionType: String) -> Unit, private val actionName: String) : ClickableLinkSpan.ClickListener {

        /**
         * An exception thrown by the callback is passed to logException and not rethrown out of
         * the click handler.
         */
        override fun onClick(view: View) {
            try {
                action.invoke(actionName)
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * Replaces each `<link font=NAME>...</link>` pair with a span using the typeface NAME.
     * Stops at the first malformed tag or unknown font.
     */
    fun applyFontSpans(context: Context, text: String, underline: Boolean, linkColor: Int, vararg fontNames: String): SpannableStringBuilder {
        // Unlike setLinkActions, a missing tag or a font that loads as null stops the loop but
        // still returns the spans built so far, with any later tags left in the text.
        val spannableJoint = SpannableStringBuilder(text)
        val jointSpannableString = StringBuilder(text)

        for (it in fontNames) {
            val startLinkTag = String.format(Locale.US, "<link font=%s>", it)

            val startPosTag = jointSpannableString.indexOf(startLinkTag)
            if (startPosTag != -1 && startPosTag + startLinkTag.length <= spannableJoint.length) {
                spannableJoint.replace(startPosTag, startPosTag + startLinkTag.length, "")
                jointSpannableString.replace(startPosTag, startPosTag + startLinkTag.length, "")
                val endPosTag = jointSpannableString.indexOf("</link>", startPosTag)
                if (endPosTag != -1 && endPosTag + "</link>".length <= spannableJoint.length) {
                    spannableJoint.replace(endPosTag, endPosTag + "</link>".length, "")
                    jointSpannableString.replace(endPosTag, endPosTag + "</link>".length, "")
                    val font = loadTypeface(context, it)
                    if (font != null) {
                        spannableJoint.setSpan(ClickableLinkSpan(font, underline, linkColor, null), startPosTag, endPosTag, 0)
                    } else break
                } else break
            } else break
        }
        return spannableJoint
    }

    private fun loadTypeface(context: Context, it: String) =
        FontLoader.loadFont(
            context,
            it)
}
