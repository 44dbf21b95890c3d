/*
 * Epoxy model that renders one comment row: avatar, author name, role badge, relative date,
 * mention-aware text and an optional temple name, plus a long-press delete popup. The full bind
 * looks up each view by id and runs a small helper per view. The partial bind compares each
 * attribute with the previously bound model and runs only the helpers whose input changed.
 * Callbacks are excluded from hashing, so they never drive diffing. The delete popup is built on
 * the first qualifying long-press, cached in the model and dismissed on unbind.
 */
package com.velvabex.temple_chat_presentation.view.adapter.comment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.margin
import com.velvabex.base.view.show
import com.velvabex.base.view.margin as setMargin
import com.velvabex.mention.presentation.view.widget.MentionTextView
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.temple_chat_presentation.R
import java.util.Date

abstract class TempleCommentModel : EpoxyModelWithHolder<TempleCommentModel.TempleCommentHolder>() {

    /**
     * Like the other callbacks here, this is DoNotHash: replacing only the lambda does not cause a
     * rebind through the diff.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onAvatarClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onDeleteClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onMentionClick: ((String) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: (() -> Unit)? = null

    /**
     * Not an Epoxy attribute, so it has no effect on equality. It is built lazily by
     * showDeletePopup and reused, and the partial bind sets it back to null when canDelete
     * changes.
     */
    private var deletePopup: UniversalPopupMenu? = null

    @EpoxyAttribute
    var authorId: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var authorName: String = ""

    /**
     * Passed to RoleState.getState to choose the badge background in bindNimbBadge.
     */
    @EpoxyAttribute
    var roleState: Int = 0

    /**
     * Read as milliseconds by java.util.Date. A negative value hides the date view.
     */
    @EpoxyAttribute
    var timestamp: Long = 0L

    @EpoxyAttribute
    var commentText: String = ""

    /**
     * An empty value hides the temple name view. Otherwise the name is formatted through
     * point_text_end.
     */
    @EpoxyAttribute
    var templeName: String = ""

    /**
     * Chooses the avatar margin: margin_48 when true, margin_16 otherwise.
     */
    @JvmField
    @EpoxyAttribute
    var isReply: Boolean = false

    /**
     * Checked both before the popup opens and again when the delete item is picked.
     */
    @EpoxyAttribute
    var canDelete: Boolean = false

    override fun unbind(holder: TempleCommentHolder) {
        // Clearing the listeners stops a recycled view from calling into this model after it is
        // unbound.
        holder.containerView.setOnLongClickListener(null)
        holder.containerView.setOnClickListener(null)

        holder.containerView
            .findViewById<ImageView>(R.id.templeCommentAuthorAvatarView)
            .setOnClickListener(null)

        // Dismissed here so an open popup does not stay on screen after its row is recycled.
        deletePopup?.dismiss()
    }

    override fun getDefaultLayout(): Int = R.layout.viewmodel_temple_comment

    override fun bind(holder: TempleCommentHolder) {
        // The avatar view is used twice: it gets the image and click handler, then the margin that
        // depends on isReply.
        holder.containerView.findViewById<ImageView>(R.id.templeCommentAuthorAvatarView)
            .also { bindAvatar(it) }
            .also { applyReplyMargin(it) }

        holder.containerView.findViewById<AppCompatTextView>(R.id.templeCommentAuthorName)
            .also { bindAuthorName(it) }

        holder.containerView.findViewById<View>(R.id.templeCommentAuthorNimbView)
            .also { bindNimbBadge(it) }

        holder.containerView.findViewById<AppCompatTextView>(R.id.templeCommentDateView)
            .also { bindTimestamp(it) }

        holder.containerView.findViewById<MentionTextView>(R.id.templeCommentTextView)
            .also { bindCommentText(it) }

        holder.containerView.findViewById<AppCompatTextView>(R.id.templeCommentTempleNameView)
            .also { bindTempleName(it) }

        holder.containerView
            .also {
                it.onClick { onItemClick?.invoke() }
                // Returning true consumes the long press, so the click listener does not also fire
                // for the same gesture.
                it.setOnLongClickListener { view: View? ->
                    if (view != null) showDeletePopup(view = view)
                    true
                }
            }
    }

    /**
     * Partial rebind: only views whose attributes changed are updated. Click listeners set by the
     * full bind stay in place, except the long-press listener, which is set again when canDelete
     * changes.
     */
    override fun bind(holder: TempleCommentHolder, previouslyBoundModel: EpoxyModel<*>) {
        // Smart cast for the comparisons below. It throws ClassCastException if the previous model
        // is of a different type.
        previouslyBoundModel as TempleCommentModel

        // Reloading the avatar also sets its click listener again through bindAvatar.
        if (this.avatarUrl != previouslyBoundModel.avatarUrl) {
            holder.containerView
                .findViewById<ImageView>(R.id.templeCommentAuthorAvatarView)
                .also { bindAvatar(it) }
        }
        if (this.authorName != previouslyBoundModel.authorName) {
            holder.containerView
                .findViewById<AppCompatTextView>(R.id.templeCommentAuthorName)
                .also { bindAuthorName(it) }
        }
        if (this.roleState != previouslyBoundModel.roleState) {
            holder.containerView
                .findViewById<View>(R.id.templeCommentAuthorNimbView)
                .also { bindNimbBadge(it) }
        }
        if (this.commentText != previouslyBoundModel.commentText) {
            holder.containerView
                .findViewById<MentionTextView>(R.id.templeCommentTextView)
                .also { bindCommentText(it) }
        }
        if (this.timestamp != previouslyBoundModel.timestamp) {
            holder.containerView
                .findViewById<AppCompatTextView>(R.id.templeCommentDateView)
                .also { bindTimestamp(it) }
        }
        // Checked separately from avatarUrl because both act on the same view, and a change to
        // isReply alone must still move the avatar.
        if (this.isReply != previouslyBoundModel.isReply) {
            holder.containerView
                .findViewById<ImageView>(R.id.templeCommentAuthorAvatarView)
                .also { applyReplyMargin(it) }
        }
        if (this.templeName != previouslyBoundModel.templeName) {
            holder.containerView
                .findViewById<AppCompatTextView>(R.id.templeCommentTempleNameView)
                .also { bindTempleName(it) }
        }
        if (this.canDelete != previouslyBoundModel.canDelete) {
            // Dropping the cached popup makes the next long-press build a fresh one, and the
            // long-press listener is set again to point at this model.
            deletePopup = null
            holder.containerView.setOnLongClickListener { view: View? ->
                if (view != null) showDeletePopup(view = view)
                true
            }
        }
    }

    private fun bindAvatar(imageView: ImageView) {
        imageView.loadAvatar(avatarUrl, -64)
        imageView.onClick { onAvatarClick?.invoke() }
    }

    private fun bindAuthorName(textView: TextView) {
        textView.text = authorName
    }

    private fun bindNimbBadge(nimbBageView: View) {
        nimbBageView.setBackgroundResourceCompat(RoleState.getState(roleState).nimbBgForCommentsResId)
    }

    private fun bindCommentText(mentionTextView: MentionTextView) {
        mentionTextView.text = commentText
        // Set on every bind so that mention taps reach this model's current onMentionClick.
        mentionTextView.onMentionClicked = { username -> onMentionClick?.invoke(username) }
    }

    private fun bindTimestamp(dateView: TextView) {
        // For example, timestamp -1 makes the view GONE, yet the text below is still computed from
        // Date(-1).
        dateView.visibility = if (timestamp < 0) View.GONE else View.VISIBLE

        dateView.text = DateTimeUtils.getRelativeTimestamp(dateView.resources, Date(timestamp))
    }

    private fun applyReplyMargin(imageView: ImageView) {
        imageView.margin(imageView.resources?.getDimensionPixelSize(if (isReply) R.dimen.margin_48 else R.dimen.margin_16))
    }

    private fun bindTempleName(textView: TextView) {
        // For example, "" hides the view, while any non-empty name is formatted and the view is
        // shown.
        if (templeName.isEmpty()) {
            textView.gone()
        } else {
            textView.text = textView.context.getString(R.string.point_text_end, templeName)
            textView.show()
        }
    }

    private fun showDeletePopup(view: View) {
        // With canDelete false the long-press still returns true from its listener but shows
        // nothing.
        if (!canDelete) return

        if (deletePopup == null) {
            deletePopup = UniversalPopupMenu.Builder(view.context)
                .apply {
                    // 5 is the id of the delete item, handled in handleKeyEvent
                    addItem(5, "", view.context.getString(R.string.temple_comment_delete), popupListener)
                }
                .build()
        }

        // The popup is anchored to the view that received the long press, which is the row
        // container.
        deletePopup?.showAsDropDown(view)
    }

    /**
     * Created during construction and passed to the popup builder, so every popup this model
     * builds reports its item clicks here.
     */
    private val popupListener: ActionListener = object : ActionListener {
        override fun onItemClick(keyCode: Int, label: String?) {
            // The popup is dismissed before the action is dispatched, so it is already closed when
            // onDeleteClick runs.
            deletePopup?.dismiss()
            handleKeyEvent(keyCode)
        }
    }

    private fun handleKeyEvent(key: Int) {
        when (key) {
            // canDelete is checked again here, in addition to the check in showDeletePopup, before
            // onDeleteClick is called.
            5 -> if (canDelete) onDeleteClick?.invoke()
        }
    }

    class TempleCommentHolder : BaseEpoxyHolder()
}
