/*
 * Binds the comment input footer, an edit field and a send button whose enabled state follows
 * sendStatus. A full bind clears the field, wires the keyboard send action to the button and hands
 * the typed text to messageListener on click. When Epoxy rebinds with the previous model and only
 * sendStatus changed, the partial bind adjusts the input without clearing a message still being
 * typed. The one exception is MESSAGE_SENT, which clears the field.
 */
package com.velvabex.goods.presentation.view.adapter

import android.view.View
import android.view.inputmethod.EditorInfo
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.goods.presentation.R
import kotlinx.android.synthetic.main.adapter_offer_comment_footer.*
import kotlinx.android.synthetic.main.adapter_offer_comment_footer.view.*

@EpoxyModelClass
abstract class OfferCommentFooterModel : EpoxyModelWithHolder<OfferCommentFooterModel.FooterHolder>() {

    // 3 matches none of the constants below, so changing to it leaves the input's enabled state as
    // it was.
    // The generated OfferCommentFooterModel2 has its own chaining setSendStatus, so the accessors
    // go by the names that model calls.
    @EpoxyAttribute
    @get:JvmName("getLines")
    @set:JvmName("setLines")
    var sendStatus = 3

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var messageListener: ((String) -> Unit)? = null

    private companion object {
        private const val EMPTY = 0
        private const val FOCUSED = 1
        private const val MESSAGE_SENT = 2
    }

    override fun getDefaultLayout(): Int = R.layout.adapter_offer_comment_footer

    override fun bind(holder: FooterHolder) {
        setupEditor(holder)
        when (sendStatus) {
            EMPTY -> holder.containerView.setInputEnabled(false)
            FOCUSED, MESSAGE_SENT -> holder.containerView.setInputEnabled(true)
        }
        holder.btnCommentSend.setOnClickListener {
            // The text is read at click time, so it is whatever the field holds when the button is
            // pressed.
            messageListener?.invoke(holder.etCommentMessage?.text.toString())
        }
    }

    private fun setupEditor(holder: FooterHolder) {
        holder.etCommentMessage.setText("")
        holder.etCommentMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Routing the keyboard send through performClick makes both paths use the one
                // click listener set in bind.
                holder.btnCommentSend.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun bind(holder: FooterHolder, previouslyBoundModel: EpoxyModel<*>) {
        val savedSendStatus = (previouslyBoundModel as OfferCommentFooterModel).sendStatus
        val view = holder.containerView

        // Only a changed send status updates the input state; otherwise a full rebind is done
        if (sendStatus != savedSendStatus) {
            when (sendStatus) {
                EMPTY -> view.setInputEnabled(false)
                FOCUSED -> view.setInputEnabled(true)
                MESSAGE_SENT -> {
                    view.setInputEnabled(true)
                    // This empties the field once a message has gone; FOCUSED leaves the typed
                    // text in place.
                    view.etCommentMessage.setText("")
                }
            }
        } else {
            // Epoxy's default here runs the full bind, which also clears the field and reattaches
            // the listeners.
            super.bind(holder, previouslyBoundModel)
        }
    }

    override fun unbind(holder: FooterHolder) {
        super.unbind(holder)
        holder.btnCommentSend.setOnClickListener(null)
    }

    class FooterHolder : BaseEpoxyHolder()

    private fun View.setInputEnabled(enabled: Boolean) {
        etCommentMessage.isEnabled = enabled
        btnCommentSend.isEnabled = enabled
    }
}
