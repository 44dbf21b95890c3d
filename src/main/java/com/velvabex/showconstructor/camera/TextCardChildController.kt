/*
 * Lets the user type a text card in a mention-aware field with a 120-character limit, and hands
 * the trimmed text to the presenter. onViewAttached wires the field's focus and text listeners and
 * the two buttons, and installs a MentionEditTextController child in the mention container.
 * onAttach then fetches that child and binds it to the field. The presenter answers with setTitle,
 * which opens the parent's episode preview as media type 2.
 */
package com.velvabex.showconstructor.camera

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.getChildController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.mention.presentation.controller.MentionEditTextController
import com.velvabex.mention.presentation.controller.MentionStyle
import com.velvabex.mention.presentation.view.widget.MentionEditText
import com.velvabex.showconstructor.R
import com.velvabex.showconstructor.view2.EpisodePreviewView
import com.velvabex.showconstructor.component.TextCardChildComponent
import com.velvabex.showconstructor.view.ShowcaseNameView
import com.velvabex.showconstructor.view.ShowcaseTitleView

class TextCardChildController(bundle: Bundle? = null) :
        BaseController<ShowcaseTitleView, ShowcaseNameView, TextCardChildComponent>(bundle),
        ShowcaseTitleView {

    override fun getLayoutId(): Int = R.layout.text_card_child_view

    companion object {
        fun create(): TextCardChildController {
            return TextCardChildController()
        }
    }

    override fun inject() {
        setComponent(TextCardChildComponent.create())
    }

    override fun onComponentSet(component: TextCardChildComponent) {
        component.inject(this)
    }


    /**
     * Does nothing unless the parent controller implements EpisodePreviewView.
     */
    override fun setTitle(text: String) {
        (parentController as? EpisodePreviewView)?.openEpisodePreview(text = text, mediaType = 2)
    }

    override fun onViewAttached(view: View) {
        with(view) {
            val mentionView = findViewById<MentionEditText>(R.id.textCardEditText)
            // Only gaining focus changes the UI. setEditingMode ignores false, so losing focus
            // leaves the apply button and counter visible.
            mentionView.setOnFocusChangeListener { _, hasFocus ->
                setEditingMode(hasFocus)
            }
            mentionView.addTextChangedListener(object : EmptyTextWatcher() {
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    val string = charSequence.toString()
                    mentionView.isCursorVisible = string.isNotEmpty()
                    resizeText(string)
                    updateCounter(string)
                }
                override fun afterTextChanged(editable: Editable) {
                    // Every pass lays a white span over the whole text first. Past 120 characters
                    // it then adds a red span from index 120 to the end, so 130 characters get
                    // white on 0..130 and red on 120..130.
                    applyColorSpan(editable, Color.WHITE, 0)
                    // characters beyond the limit are shown in red
                    if (editable.length > 120) {
                        applyColorSpan(editable, Color.RED, 120)
                    }
                }
            })
            val textButton = findViewById<ImageView>(R.id.cardTextButton)
            textButton.onClick {
                mentionView.requestFocus()
                // Requesting focus first can also trigger setEditingMode through the focus
                // listener.
                toggleKeyboard()
            }
            val applyButton = findViewById<AppCompatTextView>(R.id.textCardApplyButton)
            applyButton.onClick {
                val string = mentionView.text?.toString()?.trim()
                presenter.showName(string)
            }
            // Must run while the view exists, because getListeners reads view!! to find the
            // mention container.
            getListeners()
        }
    }

    private fun setEditingMode(editing: Boolean) {
        if (editing) {
            view?.findViewById<AppCompatTextView>(R.id.textCardApplyButton)?.show()
            view?.findViewById<AppCompatTextView>(R.id.textCardCharsCounter)?.show()
            view?.findViewById<ImageView>(R.id.cardTextButton)?.gone()
            (parentController as? EpisodePreviewView)?.setRefreshing(false)
        }
    }

    private fun resizeText(input: String) {
        val length = input.length
        // Past 120 characters the size stays at whatever was set last, which is 17dip when the
        // text grew one character at a time.
        if (length > 120) {
            return
        }
        // the font shrinks as the text grows towards the limit
        val delta = (length.toFloat() / 120 * 12)
        val mentionView = view?.findViewById<MentionEditText>(R.id.textCardEditText)
        // The size runs from 29dip at 0 characters to 17dip at 120. For example, 60 characters
        // give a delta of 6 and a size of 23dip.
        mentionView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29 - delta)
    }

    private fun updateCounter(string: String) {
        val length = string.length
        val error = length > 120
        // Apply is enabled only for non-blank text of at most 120 characters, so input made only
        // of whitespace keeps it disabled.
        val proceedEnabled = string.isNotBlank() && !error
        // The counter goes negative over the limit: 125 characters show -5 in red.
        val counter = (120 - length).toString()
        view?.findViewById<AppCompatTextView>(R.id.textCardCharsCounter)?.apply {
            text = counter
            val color = if (error) Color.RED else Color.WHITE
            setTextColor(color)
        }
        view?.findViewById<AppCompatTextView>(R.id.textCardApplyButton)?.apply {
            isEnabled = proceedEnabled
        }
    }

    private fun applyColorSpan(editable: Editable, color: Int, start: Int) {
        editable.setSpan(ForegroundColorSpan(color), start, editable.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        val mentionView = view.findViewById<MentionEditText>(R.id.textCardEditText)
        // Fetches the child placed by getListeners. If no child is found, nothing is bound.
        val mentionController = getMentionController()
        mentionController?.bindMentionEditText(mentionView)

        // Text that is still present on attach reopens the field with focus and the keyboard.
        val notNullText = mentionView.text
        notNullText?.let {
            if(it.isNotEmpty()) {
                mentionView.requestFocus()
                toggleKeyboard()
            }
        }

    }

    private fun getMentionController(): MentionEditTextController? {
        // Uses view!!, so it may only be called while the view is present. The child is looked up
        // using the controller's class name as its tag.
        val mentionEditTextContainer = view!!.findViewById<ChangeHandlerFrameLayout>(R.id.textCardMentionContainer)
        val tag = MentionEditTextController::class.java.name
        return getChildController<MentionEditTextController>(mentionEditTextContainer, tag)
    }

    override fun onDetach(view: View) {
        getMentionController()?.getListeners()
        view.findViewById<MentionEditText>(R.id.textCardEditText).clearFocus()
        hideKeyboard()
        super.onDetach(view)
    }

    private fun getListeners() {
        val mentionEditTextContainer = view!!.findViewById<ChangeHandlerFrameLayout>(R.id.textCardMentionContainer)
        // Each call creates a new MentionEditTextController with the TEXT_EPISODE style and sets
        // it as the container's root.
        val mentionController = MentionEditTextController.create(MentionStyle.TEXT_EPISODE)
        setChildControllerToRoot(mentionEditTextContainer, mentionController)
    }
}
