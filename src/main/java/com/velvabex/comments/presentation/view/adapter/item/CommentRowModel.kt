/*
 * Binds one comment to an inflated row. bind fills in the text (with mention taps forwarded), a
 * relative time, the user name, the avatar, the progress visibility and the side padding. It also
 * wires the avatar, reply and row-tap listeners. A row tap opens a popup menu whose item carries
 * commentId back to deleteClickListener. getDefaultLayout picks between the parent and reply
 * layouts by the reply flag. The holder remembers its original side padding so that recycled views
 * can restore indentation after a noIndent row has cleared it.
 */
package com.velvabex.comments.presentation.view.adapter.item

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.comments.presentation.R
import com.velvabex.mention.presentation.view.widget.MentionTextView

@EpoxyModelClass
abstract class CommentRowModel : EpoxyModelWithHolder<CommentRowModel.CommentRowHolder>() {

    @EpoxyAttribute
    var commentType = AccountType.REGULAR.value

    @EpoxyAttribute
    var text = ""

    @EpoxyAttribute
    var parentId: String? = null

    @EpoxyAttribute
    var userName: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var userId: String = ""

    @EpoxyAttribute
    var commentId: String = ""

    @EpoxyAttribute
    var pastTime: Long = 0

    @EpoxyAttribute
    var progressHidden: Boolean = false

    @EpoxyAttribute
    var reply: Boolean = false

    @EpoxyAttribute
    var noIndent: Boolean = false

    @EpoxyAttribute
    var avatarClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var replyButtonClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var deleteClickListener: ((commentId: String) -> Unit)? = null

    @EpoxyAttribute
    var mentionClickListener: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        // The reply flag alone selects the layout; noIndent only changes padding inside bind.
        return if (reply) R.layout.view_comment_row_reply else R.layout.view_comment_row_parent
    }

    /**
     * Clears the avatar and reply listeners and the avatar image, so a recycled view does not keep
     * the previous comment's handlers or picture.
     */
    override fun unbind(holder: CommentRowHolder) {
        holder.commentRowReplyButton.setOnClickListener(null)
        with(holder.commentRowUserAvatar) {
            setOnClickListener(null)
            clear()
        }
    }

    override fun bind(holder: CommentRowHolder) {
        with(holder) {
            commentsRowText.text = this@CommentRowModel.text
            // The lambda reads mentionClickListener when the mention is tapped, so it uses
            // whatever value the attribute holds at that moment.
            commentsRowText.onMentionClicked = { mentionClickListener?.invoke(it) }
            commentRowPastTime.text = DateFormatter.getRelativeTimeSpan(holder.containerView.context, this@CommentRowModel.pastTime)
            commentRowUserName.text = this@CommentRowModel.userName
            commentRowUserAvatar.loadAvatar(this@CommentRowModel.avatarUrl, -64)
            commentRowLoadProgress.visibility = if (progressHidden) View.GONE else View.VISIBLE

            // Records the layout's own padding the first time a holder is bound, before any
            // noIndent row can zero it. Holders are recycled, so without this an indented row
            // shown in a previously zeroed holder could not get its padding back. For example,
            // layout left padding 16 is stored as 16; a noIndent row then sets 0; a later indented
            // row restores 16.
            if (indentLeft == null) {
                indentLeft = containerView.paddingLeft
                indentRight = containerView.paddingRight
            }
            // Only the left and right padding change; top and bottom stay as they are.
            if (noIndent) {
                val view = holder.containerView
                view.setPadding(0, view.paddingTop, 0, view.paddingBottom)
            } else {
                val view = holder.containerView
                view.setPadding(indentLeft ?: view.paddingLeft, view.paddingTop, indentRight ?: view.paddingRight, view.paddingBottom)
            }
            commentRowUserAvatar.setOnClickListener(avatarClickListener)
            commentRowReplyButton.setOnClickListener(replyButtonClickListener)
            containerView.onClick { showMenu(containerView) }
        }
    }

    /**
     * Built lazily on the first tap and reused afterwards, so its single item keeps the commentId
     * this model held at build time.
     */
    private var popupWindow: UniversalPopupMenu? = null

    private fun showMenu(anchor: View) = true.also {
        if (popupWindow == null) {
            val builder = UniversalPopupMenu.Builder(anchor.context)
            // The item's object id is commentId, which menuListener receives back as objectId.
            builder.addItem(5, commentId, anchor.context.getString(R.string.delete_post_comment), menuListener)
            popupWindow = builder.build()
        }
        popupWindow?.showAsDropDown(anchor)
    }

    class CommentRowHolder : BaseEpoxyHolder() {
        val commentRowReplyButton: AppCompatTextView by viewById(R.id.commentRowReplyButton)
        val commentRowUserAvatar: ImageView by viewById(R.id.commentRowUserAvatar)
        val commentRowLoadProgress: ProgressBar by viewById(R.id.commentRowLoadProgress)
        val commentsRowText: MentionTextView by viewById(R.id.commentsRowText)
        val commentRowUserName: TextView by viewById(R.id.commentRowUserName)
        val commentRowPastTime: AppCompatTextView by viewById(R.id.commentRowPastTime)
        var indentLeft: Int? = null
        var indentRight: Int? = null
    }

    private val menuListener: ActionListener = object : ActionListener {

        // The position is ignored, so any item in this menu deletes.
        override fun onItemClick(position: Int, objectId: String?) {
            // The menu is dismissed before the callback runs; a null objectId returns early, so
            // deleteClickListener only ever gets a non-null id.
            popupWindow?.dismiss()
            deleteClickListener?.invoke(objectId ?: return)
        }
    }

    companion object
}
