/*
 * A screen for writing a pinned comment of at most 60 characters. Once the view is attached,
 * focusing the edit field reveals the post button and the character counter. Each text change
 * resizes the font, updates the counter and turns the post button on or off, while text past the
 * limit is coloured red. Posting sends the text to the controller found by targetTag, then goes
 * back, so the navigator must be injected before any click.
 */
package com.velvabex.temple_chat_presentation.comments2

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.view.onClick
import com.velvabex.base.view.show
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.screen.ScreenListener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.temple_chat_presentation.R
import com.velvabex.temple_chat_presentation.contract.ChatView
import com.velvabex.temple_chat_presentation.contract.ChatViewState
import com.velvabex.temple_chat_presentation.di.CreatePinnedMessageComponent
import javax.inject.Inject

class CreatePinnedCommentController(bundle: Bundle? = null) :
    BaseWindowInsetsController<ChatViewState, ChatView, CreatePinnedMessageComponent>(bundle), ChatViewState {

    private val layoutId = R.layout.view_create_pinned_comment
    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = layoutId

    override fun onComponentSet(component: CreatePinnedMessageComponent) {
        component.inject(this)
    }

    override fun inject() {
        setComponent(CreatePinnedMessageComponent[appContext])
    }

    /**
     * Focus is cleared before the keyboard is hidden and the view is released.
     */
    override fun onDetach(view: View) {
        view.findViewById<AppCompatEditText>(R.id.createPinnedMessageEditText).clearFocus()
        hideKeyboard()
        super.onDetach(view)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.findViewById<AppCompatEditText>(R.id.createPinnedMessageEditText)
            .apply {
                // Controls are only ever shown, so they stay visible after focus is lost.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    showCreateControls(hasFocus)
                }
                addTextChangedListener(object : EmptyTextWatcher() {
                    // Text past the limit is coloured red
                    override fun afterTextChanged(editable: Editable) {
                        // Painting the whole text white first removes the red from characters that
                        // fall back within the limit after a deletion.
                        applyColorSpan(editable, Color.WHITE, 0)
                        if (editable.length > MAX_TEXT_LENGTH)
                            applyColorSpan(editable, Color.RED, MAX_TEXT_LENGTH)
                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                        val text = charSequence.toString()
                        // The cursor is hidden while the field is empty.
                        isCursorVisible = text.isNotEmpty()
                        updateTextSize(text)
                        updateCharCounter(text)
                    }
                })
            }

        view.findViewById<ImageView>(R.id.createPinnedMessageClose).onClick {
            navigator.handleBack()
        }

        // The text (or an empty string if the field is not found) reaches the target only if it is
        // a ScreenListener; navigation back happens either way.
        view.findViewById<AppCompatTextView>(R.id.createPinnedMessagePostText).onClick {
            (navigator.findTargetController(targetTag) as? ScreenListener)?.onScreenChanged(view.findViewById<AppCompatEditText>(R.id.createPinnedMessageEditText)?.text?.toString() ?: "")
            navigator.handleBack()
        }
    }

    private fun showCreateControls(focusOrVisible: Boolean) {
        if (focusOrVisible) {
            view?.findViewById<AppCompatTextView>(R.id.createPinnedMessagePostText)?.show()
            view?.findViewById<AppCompatTextView>(R.id.createPinnedMessageCharsCounter)?.show()
        }
    }

    // Shrinks the input font from 29dp down to 17dp as the text approaches the limit
    private fun updateTextSize(text: String) {
        val length = text.length
        if (length <= MAX_TEXT_LENGTH) {
            // Linear from 29dp at 0 characters to 17dp at 60, e.g. 30 characters gives 29 - 0.5 *
            // 12 = 23dp; above 60 the last size is kept.
            val newSize = 29 - length.toFloat() / MAX_TEXT_LENGTH * 12
            view?.findViewById<AppCompatEditText>(R.id.createPinnedMessageEditText)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, newSize)
        }
    }

    private fun updateCharCounter(text: String) {
        val length = text.length
        val isReachedLimit = length > MAX_TEXT_LENGTH
        // Goes negative past the limit, e.g. 65 characters shows "-5" in red.
        val charCounterText = (MAX_TEXT_LENGTH - length).toString()
        view?.findViewById<AppCompatTextView>(R.id.createPinnedMessageCharsCounter)?.apply {
            this.text = charCounterText
            setTextColor(if (isReachedLimit) Color.RED else Color.WHITE)
        }
        // Posting is allowed only for non-blank text of at most 60 characters.
        view?.findViewById<AppCompatTextView>(R.id.createPinnedMessagePostText)?.isEnabled = !text.isBlank() && !isReachedLimit
    }

    private fun applyColorSpan(s: Editable, color: Int, start: Int) {
        // The span runs from start to the current end, so with start 60 and 65 characters it
        // covers the last 5.
        s.setSpan(ForegroundColorSpan(color), start, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        /**
         * One limit drives the counter, font sizing, red colouring and post-button state.
         */
        private const val MAX_TEXT_LENGTH = 60

        fun newInstance(): CreatePinnedCommentController {
            return CreatePinnedCommentController()
        }
    }
}
