/*
 * A footer view holding a description field, a counter measured against a 140-character cap, and a
 * send button whose label depends on an amount and a payload code. The constructor inflates the
 * layout, then loadResources fills the colors and drawables, then setupViews reads the format
 * strings and registers the click and text-change listeners. descriptionCounter and postButtonText
 * are lateinit and only assigned in setupViews, so updateCounter and updateButtonText must not run
 * before construction finishes. limit is written by updateButtonText and later shown in the
 * counter text.
 */
package com.velvabex.postupload.view.widget

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_post_description.view.*

class PostDescriptionView : PreviewFooter {

      var onOnPostButtonListener: OnPostButtonListener? = null

    private lateinit var descriptionCounter: String

    private lateinit var postButtonText: String

    private var counterColor: Int? = null

    private var overLimitColor: Int? = null

    private var sendButtonColor: Int? = null

    private var sendButtonDrawable: Drawable? = null

    private var overLimitDrawable: Drawable? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(2131624529, this, true)
        loadResources()
        setupViews()
    }

    private fun loadResources() {
        counterColor = ContextCompat.getColor(context, 2131100459)
        overLimitColor = ContextCompat.getColor(context, 2131100414)
        sendButtonColor = ContextCompat.getColor(context, 2131100447)
        sendButtonDrawable = ContextCompat.getDrawable(context, 2131231937)
        overLimitDrawable = ContextCompat.getDrawable(context, 2131231933)
    }


    // Starts at 100 and is shown on the button until updateButtonText replaces it.
    private var limit: Int = 100
    private fun setupViews(){
        descriptionCounter = resources.getString(2131953947)
        postButtonText = resources.getString(2131953952)
        // The first counter text uses a single argument, 140, while later updates in updateCounter
        // pass two: the remaining count and limit.
        view_post_description_counter.text = String.format(descriptionCounter, 140)

        view_post_description_send_post_button.text = String.format(postButtonText, limit)

        view_post_description_send_post_button.setOnClickListener(PurchaserClickListener(this))
        view_post_description_text.addTextChangedListener(PurchaseClickListener(this))
    }

    val description: String
        get() {
            // An empty field yields an empty string; otherwise surrounding whitespace is trimmed,
            // so an input of only spaces also becomes empty.
            val text = view_post_description_text.text
            return if (TextUtils.isEmpty(text)) {
                ""
            } else text.trim().toString()
        }

    fun updateButtonText(money: Int, payload: Int) {
        limit = money
        val text: String
        // Payload checks win over the amount: payload 5 shows a string formatted with money,
        // payload 4 a fixed string regardless of money; otherwise money 30 uses postButtonText
        // formatted with 30, and money 0 or below falls back to another fixed string.
        if(payload == 5){
            text = resources.getString(2131952045, money)
        } else if(payload == 4){
            text = resources.getString(2131951828)
        } else if (money > 0) {
            text = String.format(postButtonText, money)
        } else {
            text = resources.getString(2131953951)
        }
        view_post_description_send_post_button.text = text
    }



    override fun setEditEnabled(enabled: Boolean) {
        // Passing true turns single-line mode off, so the field can wrap onto several lines.
        view_post_description_text.isSingleLine = !enabled
    }

    private fun updateCounter(descriptionText: String) {
        val length = descriptionText.length
        var color = counterColor
        // Goes negative past the cap: a length of 150 gives -10, and the counter is then tinted
        // with overLimitColor.
        val remainingLetters = 140 - length
        if (length > 140) {
            color = overLimitColor
        }
        view_post_description_counter.text = String.format(descriptionCounter, remainingLetters.toString(), limit.toString())
        color?.let { view_post_description_counter.setTextColor(it) }
    }

    fun setSending(sending: Boolean) {
        if (sending) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while the progress
            // button animates.
            view_post_description_send_post_button.visibility = View.INVISIBLE
            view_post_description_progress_button.animate = true
        } else {
            view_post_description_send_post_button.visibility = View.VISIBLE
            view_post_description_progress_button.animate = false
        }
    }

    override fun reset() {
        // Only the listener is dropped; the text, counter and button state stay as they are.
        onOnPostButtonListener = null
    }

    private fun updateSpans(s: Editable?) {
        val spannableColor = sendButtonColor?.let { ForegroundColorSpan(it) }
        // The button is reset to clickable with the normal background on every change, so deleting
        // text back under the cap restores it.
        view_post_description_send_post_button.isClickable = true
        view_post_description_send_post_button.background = sendButtonDrawable
        val textLength = s?.length ?: 0

        s?.setSpan(spannableColor, 0, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // For a length of 150, characters 140 to 149 get the over-limit color on top of the base
        // span, and the button becomes unclickable with the over-limit background; at exactly 140
        // this branch is skipped.
        if (textLength > 140) {
            val overLimitSpan = overLimitColor?.let { ForegroundColorSpan(it) }
            s?.setSpan(overLimitSpan, 140, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view_post_description_send_post_button.background = overLimitDrawable
            view_post_description_send_post_button.isClickable = false
        }
    }

    interface OnPostButtonListener {
        fun onPostButtonClicked(description: String)
    }

    companion object
}
