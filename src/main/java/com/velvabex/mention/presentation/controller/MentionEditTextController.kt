/*
 * Controller that links a MentionEditText to a list of mention suggestions. Mention callbacks from
 * the edit text go to the MentionView presenter, which later calls render with a MentionViewState.
 * Render fills the MentionAdapter and then shows or hides suggestionsRecyclerView. Picking a
 * suggestion writes it back into the edit text and hides the list. Factory.create stores the
 * layout style as an int in the arguments, and that value is read both for the adapter and for
 * styling the list.
 */
package com.velvabex.mention.presentation.controller

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.view.isGone
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.mention.presentation.R
import com.velvabex.mention.presentation.contract.MentionSuggestionsView
import com.velvabex.mention.presentation.contract.MentionView
import com.velvabex.mention.presentation.adapter.MentionAdapter
import com.velvabex.mention.presentation.state.MentionViewState
import com.velvabex.mention.presentation.component.MentionComponent
import com.velvabex.mention.presentation.view.widget.MentionEditText
import kotlinx.android.synthetic.main.view_mention_view.*

class MentionEditTextController(bundle: Bundle? = null) :
        BaseController<MentionSuggestionsView, MentionView, MentionComponent>(bundle),
        MentionSuggestionsView {

    override fun getLayoutId(): Int = R.layout.view_mention_view

    private var mentionEditText: MentionEditText? = null
    private var mentionViewPostButton: View? = null
    // The adapter is built at construction from the style int that Factory.create put in the
    // arguments.
    private val adapter: MentionAdapter = MentionAdapter(args.getInt(LAYOUT_STYLE_KEY))

    override fun inject() {
        // The activity is the key for the activity registry lookup in MentionComponent.
        mComponent = MentionComponent.create(activity!!)
    }

    override fun onComponentSet(component: MentionComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        applyLayoutStyle()
        // Callbacks are set again here, so an edit text bound earlier still routes to this
        // controller. Nothing happens if no edit text is bound yet.
        mentionEditText?.let { editText ->
            editText.onMentionStart = ::onMentionStartQuery
            editText.onMentionEnd = ::onMentionEnd
            editText.onTextChanged = ::onEditableTextChanged
        }

        // A tapped suggestion string goes to onMentionSelected.
        adapter.onItemClick = ::onMentionSelected
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The adapter is attached only while the view is attached, and onDetach removes it.
        suggestionsRecyclerView?.adapter = adapter
    }

    override fun onDetach(view: View) {
        // The keyboard is hidden and the adapter removed before super.onDetach runs.
        hideKeyboard()

        suggestionsRecyclerView?.adapter = null
        super.onDetach(view)
    }

    /**
     * Drops the references to the bound [MentionEditText] and post button.
     */
    fun getListeners() {
        mentionEditText = null
        mentionViewPostButton = null
    }

    // Callbacks are set directly on the argument, so binding works before onViewAttached. The
    // stored reference lets onMentionSelected write the chosen mention back.
    fun bindMentionEditText(mentionEditText: MentionEditText) {
        mentionEditText.onMentionStart = ::onMentionStartQuery
        mentionEditText.onMentionEnd = ::onMentionEnd
        mentionEditText.onTextChanged = ::onEditableTextChanged

        this.mentionEditText = mentionEditText
    }

    fun setMentionViewPostButton(mentionViewPostButton: View) {
        this.mentionViewPostButton = mentionViewPostButton
    }

    // Each started mention sends its query text as a String; the presenter ignores a repeated
    // non-empty query.
    private fun onMentionStartQuery(query: CharSequence) {
        presenter.searchMentions(query.toString())
    }

    // The post button is hidden when the text is empty and shown otherwise. A null Editable or an
    // unbound button leaves it as it is.
    private fun onEditableTextChanged(text: Editable?) {
        text?.apply {
            mentionViewPostButton?.let {
                it.isGone = text.toString().isEmpty()
            }
        }
    }

    // The mention is written before hiding, because hideSuggestions clears the adapter straight
    // after.
    private fun onMentionSelected(mention: String) {
        mentionEditText?.setMention(mention)
        hideSuggestions()
    }

    // The list is hidden here directly because the presenter's clearMentions does not call render.
    private fun onMentionEnd() {
        presenter.clearMentions()
        hideSuggestions()
    }

    // This both sets the list gone and empties the adapter; render calls it for an empty mentions
    // list.
    private fun hideSuggestions() {
        suggestionsRecyclerView?.gone()
        adapter.clearItems()
    }

    // Items are set before the visibility choice, so an empty result is first applied and then
    // hidden.
    override fun render(viewState: MentionViewState) {
        adapter.setItems(viewState.mentions)

        if (viewState.mentions.isEmpty()) hideSuggestions() else showSuggestions()
    }

    private fun showSuggestions() {
        suggestionsRecyclerView?.apply {
            // move to the start offset and show, then animate up to y = 0
            animate()
                    .y(0F)
                    .setDuration(SUGGESTION_ANIMATION_DURATION)
                    .withStartAction {
                        // The start position is the status bar height in pixels. If that height is
                        // 60 px, the list appears at y = 60 and moves to y = 0 over 300 ms.
                        y = ScreenUtils.getStatusBarHeight(context).toFloat()
                        show()
                    }
                    .start()
        }
    }

    // Only the three MentionStyle ints are matched; any other value leaves the list's default
    // look.
    private fun applyLayoutStyle() {
        val layout = args.getInt(LAYOUT_STYLE_KEY)
        if (layout == MentionStyle.TEMPLE_COMMENTS.style) {
            setBlackBackground()
        } else if (layout == MentionStyle.POST_COMMENTS.style) {
            setWhiteBackground()
        } else if (layout == MentionStyle.TEXT_EPISODE.style) {
            setTextEpisodeLayout()
        }
    }

    private fun setBlackBackground() {
        suggestionsRecyclerView.setBackgroundColor(Color.BLACK)
    }

    private fun setWhiteBackground() {
        suggestionsRecyclerView.setBackgroundColor(Color.WHITE)
    }

    // Only the bottom padding changes, and the other three sides are kept. The layout manager must
    // be a LinearLayoutManager, or the cast throws.
    private fun setTextEpisodeLayout() {
        suggestionsRecyclerView.apply {
            setBackgroundColor(Color.BLACK)
            val padding = resources.getDimensionPixelSize(R.dimen.padding_30)
            setPadding(paddingLeft, paddingTop, paddingRight, padding)
            (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    companion object Factory {
        private const val SUGGESTION_ANIMATION_DURATION = 300L
        private const val LAYOUT_STYLE_KEY = "MentionEditTextController_layout_style_KEY"

        /**
         * The enum is stored as its int so it fits in a Bundle; both the adapter and
         * applyLayoutStyle read it back from args.
         */
        fun create(layoutStyle: MentionStyle) : MentionEditTextController {
            val bundle = bundleOf(LAYOUT_STYLE_KEY to layoutStyle.style)
            return MentionEditTextController(bundle)
        }
    }
}
