/*
 * Turns words starting with '@' in a text view into clickable, styled spans and passes the clicked
 * name, without its '@', to onMentionClicked. Every setText call goes through renderMentions. It
 * splits the text on spaces and newlines, finds each mention in turn from a search start that
 * moves forward, and attaches a span at that spot. Text that is empty or has no '@' is set
 * unchanged.
 */
package com.velvabex.mention.presentation.view.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.datetime.StyledClickableSpan

class MentionTextView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = android.R.attr.textViewStyle)
	: AppCompatTextView(context, attrs, defStyleAttr) {

	var onMentionClicked: ((String) -> Unit)? = null

	private fun renderMentions(text: CharSequence?, type: BufferType?) {
		if (text.isNullOrEmpty() || !(text.contains('@'))) {
			super.setText(text, type)
			return
		}

		val mentions = text
			.splitToSequence(' ', '\n')
			.filter {
				val mention = it.trim()
				mention.startsWith('@') && mention.length > 1
			}

		val spannableString = SpannableString(text)

		var searchStart = 0

		mentions.forEach { mention ->
			var mentionPosition = text.indexOf(mention, searchStart)
			// Skips matches that sit inside a longer word, so that in "a@bo @bo" the mention "@bo"
			// is placed at index 5, not index 1.
			while (mentionPosition > 0 && text[mentionPosition - 1] != ' ' && text[mentionPosition - 1] != '\n') {
				mentionPosition = text.indexOf(mention, mentionPosition + 1)
			}
			// Moving the search start past each match gives repeated identical mentions their own
			// separate spans.
			searchStart = mentionPosition + mention.length

			val clickableSpan = StyledClickableSpan(
				FontLoader.loadFont(context, "graphik_medium"),
				currentTextColor
			) {
				// REGEX is the Char '@', so this length is 1 and "@anna" is reported as "anna".
				val nickNameStartIndex = REGEX.toString().length

				onMentionClicked?.invoke(mention.substring(nickNameStartIndex))
			}

			spannableString.setSpan(clickableSpan, mentionPosition, mentionPosition + mention.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}

		super.setText(spannableString, type)

		// Without LinkMovementMethod, taps would not reach the clickable spans.
		this.movementMethod = LinkMovementMethod.getInstance()
	}

	override fun setText(text: CharSequence?, type: BufferType?) {
		renderMentions(text, type)
	}

	companion object {

		private const val REGEX = '@'

	}

}
