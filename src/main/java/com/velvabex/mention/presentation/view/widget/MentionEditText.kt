/*
 * EditText that spots an @-mention being typed, reports the partial name, sets finished mentions
 * in a medium typeface and can replace the partial word with a chosen nickname. One text watcher,
 * attached only while the view is in a window, runs the trigger check on each change. After the
 * change it runs the highlighting and then forwards the editable to onTextChanged.
 */
package com.velvabex.mention.presentation.view.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.datetime.StyledClickableSpan
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher

class MentionEditText @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    var onMentionStart: ((CharSequence) -> Unit)? = null
    var onMentionEnd: (() -> Unit)? = null
    var onTextChanged: ((Editable) -> Unit)? = null

    private val textWatcher: TextWatcher by lazy {
        object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                highlightMentions(editable)
                onTextChanged?.invoke(editable)
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The cursor is hidden while the field is empty.
                isCursorVisible = charSequence.isNotEmpty()
                checkMentionTrigger(charSequence)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        isCursorVisible = focused
        // Sends the current text again on focus change, so listeners can refresh.
        text?.let { onTextChanged?.invoke(it) }
    }

    fun setMention(mention: String) {
        // Example: "hi @jo" with the cursor at 6 gives the token "@jo", found at index 3. It is
        // replaced to give "hi @john " with the cursor at 9. The token is the last word before the
        // cursor that contains an @ anywhere, not necessarily the word under the cursor.
        val mentionStart = editableText
            ?.subSequence(0, selectionStart)
            ?.splitToSequence(' ', '\n')
            ?.findLast { it.contains('@') }
            .orEmpty()

        val mentionStartIndex = editableText
            ?.subSequence(0, selectionStart)
            ?.lastIndexOf(mentionStart)
            ?: selectionStart

        val replaceWith = "@$mention "
        setText(editableText?.replace(mentionStartIndex, mentionStartIndex + mentionStart.length, replaceWith))
        setSelection(mentionStartIndex + replaceWith.length)
    }

    private fun highlightMentions(editable: Editable) {

        editableText?.toString()?.let { text ->

            // base span over the whole text
            if (text.isNotEmpty())
                // Resets the whole text to the regular typeface first, so the medium spans below
                // sit over the mention tokens only.
                editable.setSpan(
                    StyledClickableSpan(typeface, currentTextColor),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            if (!text.contains('@')) return

            text
                .splitToSequence(' ', '\n')
                .filter { it.trim().startsWith('@') && it.trim().length > 1 }
                .forEach {
                    val indexStart = text.indexOf(it, 0)
                    val indexEnd = indexStart + it.length
                    val mediumTypeface = FontLoader.loadFont(context, "graphik_medium")
                    editable.setSpan(
                        StyledClickableSpan(mediumTypeface, currentTextColor),
                        indexStart,
                        indexEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        }
    }

    private fun checkMentionTrigger(sequence: CharSequence) {
        val str = sequence.subSequence(0, selectionStart)

        if (str.isNotEmpty()
            && !str.endsWith(' ')
            && !str.endsWith('\n')
            && str.contains('@')
            && hasFocus()
        ) {
            val last = str.splitToSequence(' ', '\n').last()
            if (last.startsWith('@'))
                // Fires only when the last word before the cursor starts with @. Text with an
                // earlier @ but a plain last word returns without calling either callback.
                onMentionStart?.invoke(last.subSequence(1, last.length))
            return
        }

        // Reached on empty text, after a space or newline, when there is no @ before the cursor,
        // or when the view lacks focus.
        onMentionEnd?.invoke()
    }
}
