/*
 * Truncates an AppCompatTextView to a line limit and appends a clickable label that switches
 * between the shortened and the full text. setupExpandableText keeps the full text in the view's
 * tag and schedules ExpandTextRunnable for the next pre-draw, when the layout and line count are
 * available. The runnable cuts the text and passes it to buildExpandSpan, which makes the label
 * clickable. A click restores the tagged text, changes lineLimit and viewLabel on the same
 * ExpandableText instance, and schedules another pass, so the runnable and the click handler share
 * that mutable state.
 */
package com.velvabex.base.util3

import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener
import com.velvabex.base.R
import com.velvabex.base.datetime.ClickableLinkSpan

class ExpandableText(private val viewMoreText: String, private val collapsedLines: Int, private var expandable: Boolean) {

    /**
     * Current line limit for the next pass; -1 means no truncation, because the runnable only cuts
     * when lineLimit is greater than 0.
     */
    private var lineLimit = collapsedLines
    /**
     * Label appended after the text; while empty, the runnable fills it from viewMoreText.
     */
    private var viewLabel = ""
    private var collapsed = true

    fun setupExpandableText(tv: AppCompatTextView, expand: Boolean) {
        // the full text is kept in the tag so it can be restored on toggle
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        // Deferring to the pre-draw moment means lineCount and layout describe the text that was
        // just set; a fresh listener is added on every call, and each one runs once.
        OneShotPreDrawListener.add(tv, ExpandTextRunnable(tv, this, tv, expand))
    }

    private fun buildExpandSpan(descriptionSpannable: Spanned, textView: AppCompatTextView, viewLabel: String, isViewMoreAction: Boolean): SpannableStringBuilder {
        val descriptionSpannableString = descriptionSpannable.toString()
        val betterDescriptionSpannable = SpannableStringBuilder(descriptionSpannable)
        val context = textView.context
        // Only the first occurrence of the label gets the span, so a label that also appears
        // earlier in the text would make that earlier copy clickable instead.
        if (descriptionSpannableString.contains(viewLabel)) {
            betterDescriptionSpannable.setSpan(
                    ClickableLinkSpan(false, Color.GRAY, object : ClickableLinkSpan.ClickListener {
                        override fun onClick(view: View) {
                            if (isViewMoreAction) {
                                // Reassigning the same layout params requests a new layout before
                                // the restored text is measured again.
                                textView.layoutParams = textView.layoutParams
                                textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
                                textView.invalidate()
                                lineLimit = -1
                                this@ExpandableText.viewLabel = context.getString(R.string.activity_offer_view_less)
                                if (collapsed) {
                                    setupExpandableText(textView, false)
                                }
                            } else {
                                textView.layoutParams = textView.layoutParams
                                textView.setText(textView.tag.toString(), TextView.BufferType.SPANNABLE)
                                textView.invalidate()
                                lineLimit = collapsedLines
                                this@ExpandableText.viewLabel = context.getString(R.string.activity_offer_view_more)
                                setupExpandableText(textView, true)

                            }
                        }
                    }), descriptionSpannableString.indexOf(viewLabel), descriptionSpannableString.indexOf(viewLabel) + viewLabel.length, 0)
        }
        return betterDescriptionSpannable
    }

    private class ExpandTextRunnable(private val view: View, private val expandableText: ExpandableText, private val textView: AppCompatTextView, private val expanded: Boolean) : Runnable {

        override fun run() {
            if (expandableText.viewLabel.isEmpty()) {
                expandableText.viewLabel = expandableText.viewMoreText
            }

            // With lineLimit at -1 this is true for any text, so an expanded view still gets the
            // label appended through the else branch.
            if (textView.lineCount > expandableText.lineLimit) {
                // On the first pass of an expandable instance, the limit is dropped once and the
                // flag cleared, so the text starts fully shown with the label.
                if (expandableText.expandable) {
                    expandableText.lineLimit = -1
                    expandableText.expandable = false
                }

                if (expandableText.lineLimit > 0 && textView.lineCount > expandableText.lineLimit) {
                    val endPos = textView.layout.getLineEnd(expandableText.lineLimit - 1)
                    var excess = textView.layout.getLineStart(expandableText.lineLimit - 1)
                    // The kept prefix ends viewLabel.length + 1 characters before the end of the
                    // last kept line when it reaches that far, otherwise at the start of that line.
                    if (endPos >= expandableText.viewLabel.length + 1) {
                        // Example: a 9-character label and a last kept line ending at 120 give
                        // excess 110, so the result is the first 110 characters, "... ", and the
                        // label.
                        excess = endPos - (expandableText.viewLabel.length + 1)
                    }
                    val description = textView.text.subSequence(0, excess).toString() + "... " + expandableText.viewLabel
                    textView.text = description
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    // escapeHtml turns each newline into the &#10; entity, and replacing it with a
                    // break tag keeps the line breaks that fromHtml would otherwise collapse.
                    val descriptionSpannable = Html.fromHtml(Html.escapeHtml(description).replace("&#10;", "<br />"))
                    textView.setText(expandableText.buildExpandSpan(descriptionSpannable, textView, expandableText.viewLabel, expanded),
                            TextView.BufferType.SPANNABLE)
                } else {
                    val text = textView.text.subSequence(0, textView.layout.getLineEnd(textView.layout.lineCount - 1)).toString() + " " + expandableText.viewLabel
                    textView.text = text
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    val descriptionSpannable = Html.fromHtml(Html.escapeHtml(text).replace("&#10;", "<br />"))
                    textView.setText(expandableText.buildExpandSpan(descriptionSpannable, textView, expandableText.viewLabel, expanded),
                            TextView.BufferType.SPANNABLE)
                }
            }
        }
    }
}
