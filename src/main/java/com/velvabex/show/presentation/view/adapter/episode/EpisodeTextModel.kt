/*
 * Renders one text episode as an Epoxy list item, filling a locked overlay, a buy button, an info
 * panel and a mention-aware body from the model's public properties, and passing taps to nullable
 * callbacks the owner sets. The full bind sets up every view; the diff bind compares against the
 * previously bound model, rebinds only the changed parts, reattaches listeners and inherits that
 * model's visibility state. Epoxy visibility events, long touches and unbinds drive
 * selectionTracker, keyed by objectId, which starts, pauses or resets a progress run for this
 * item. The popup menu is built on first open and then reused.
 */
package com.velvabex.show.presentation.view.adapter.episode

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.getBitmapFromView
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.fadeOut
import com.velvabex.mention.presentation.view.widget.MentionTextView
import com.velvabex.show.R
import com.velvabex.show.presentation.model.ScopeViewModel
import com.velvabex.show.presentation.view.adapter.CircularProgressController
import com.velvabex.show.presentation.view.widget.BuyShowButton
import com.velvabex.show.presentation.view.widget.EpisodeInfoView
import com.velvabex.show.presentation.view.widget.EpisodeLockedView
import com.velvabex.show.presentation.view.widget.SideClickableView

abstract class EpisodeTextModel : EpoxyModelWithHolder<EpisodeTextModel.EpisodeTextHolder>() {

    /**
     * Shared across items and keyed by objectId; while it is null, every selection step in this
     * model does nothing.
     */
    var selectionTracker: CircularProgressController<String>? = null
    var onAvatarClicked: (() -> Unit)? = null
    var onBlockClicked: (() -> Unit)? = null
    var onNimClicked: ((String) -> Unit)? = null
    var onCommentClicked: ((String) -> Unit)? = null
    var onShareClicked: ((String) -> Unit)? = null
    var onPopupShareClicked: ((String) -> Unit)? = null
    var onShowAvatarClicked: (() -> Unit)? = null
    var onNominateClicked: (() -> Unit)? = null
    var onExpanded: (() -> Unit)? = null
    var onPopupOpen: (() -> Unit)? = null
    var onBuyClicked: (() -> Unit)? = null
    var onDeleteClicked: ((String) -> Unit)? = null
    var onReportClicked: ((String) -> Unit)? = null
    var onSideClicked: ((Int) -> Unit)? = null
    var onPositionChanged: ((Int) -> Unit)? = null
    var onLoadingChanged: ((Boolean) -> Unit)? = null
    var onAddEpisodeClicked: (() -> Unit)? = null
    var onMentionClicked: ((String) -> Unit)? = null
    var onTempleTagClicked: (() -> Unit)? = null

    var objectId: String = ""
    var episodeTitle: String = ""
    var episodeDate: String = ""
    /**
     * Passed unchanged to bindAuthor, so -1 reaches the info view whenever no duration is set.
     */
    var episodeDuration = -1
    var showTitle: String = ""

    var selectedIndex: Int = -1
    var pinned: Boolean = false
    var publishedAt: Long = 0
    var episodePosition: Int = 0
    var total: Int = 0
    var episodeIndex: Int = 0
    var dateText: String = ""
    var bodyText: String = ""

    var hidden = false
    var locked = false
    var finished = false
    var ownPost = false
    var canDelete = false
    var shareHidden = false
    var nimAllowed = false
    var price = 0
    var commentCount = 0
    var nimCount = 0
    var nominateCount = 0
    var buyDescription: String = ""
    var subtitle: String = ""
    var viewerRole: ScopeViewModel = ScopeViewModel.default

    private var bound: Boolean = false
    /**
     * Last visibility state seen from Epoxy, starting at 1; it lets repeated events be ignored,
     * and the progress completion callback reads it.
     */
    private var state: Int = 1
    /**
     * Built by the first showMenu call and kept, so its items reflect ownPost, canDelete and
     * shareHidden as they were at that moment.
     */
    private var popupMenu: UniversalPopupMenu? = null

    class EpisodeTextHolder : BaseEpoxyHolder()

    override fun getDefaultLayout(): Int = R.layout.viewmodel_episode_text

    /**
     * Used by the diff bind so the new model instance continues from the old one's visibility
     * state rather than restarting at 1.
     */
    private fun copyStateFrom(other: EpisodeTextModel) {
        this.bound = other.bound
        this.state = other.state
    }

    /**
     * A second call for the current item pauses its progress; otherwise it reports the popup
     * opening and starts progress. When that progress completes, the menu is dismissed and
     * onExpanded fires only if the last state is still 4.
     */
    private fun toggleSelection() {
        if (hidden) return
        selectionTracker?.let {
            if (it.isCurrent(objectId)) {
                it.pauseProgress(objectId)
            } else {
                onPopupOpen?.invoke()
                it.start(objectId) {
                    if (state == 4) {
                        popupMenu?.dismiss()
                        onExpanded?.invoke()
                    }
                }
            }
        }
    }

    private fun addSelection() {
        selectionTracker?.onValueChanged(objectId)
    }

    private fun removeSelection() {
        selectionTracker?.pauseProgress(objectId)
    }

    /**
     * Pauses only in states 4, 2 or 0, so a cancelled touch in any other state leaves the progress
     * as it is.
     */
    private fun deselectWhenIdle() {
        if (state == 4 || state == 2 || state == 0) {
            selectionTracker?.pauseProgress(objectId)
        }
    }

    // Action ids match the items added in showMenu: 0 report, 4 delete, 6 share, 7 block
    private val popupListener = ActionListener { action, objectId ->
        popupMenu?.dismiss()
        // A null id arrives at the callbacks as an empty string; block ignores the id.
        when (action) {
            0 -> {
                onReportClicked?.invoke(objectId.orEmpty())
            }
            4 -> {
                onDeleteClicked?.invoke(objectId.orEmpty())
            }
            6 -> {
                onPopupShareClicked?.invoke(objectId.orEmpty())
            }
            7 -> {
                onBlockClicked?.invoke()
            }
        }
    }

    /**
     * When locked, the content view is captured as a bitmap and handed to the button
     * asynchronously; since locked is already true, the visibility flag passed reduces to !hidden.
     */
    private fun bindBuyButton(holder: EpisodeTextHolder) {
        if (locked) {
            val contentView = holder.containerView.findViewById<SideClickableView>(R.id.contentContainerLayout)
            contentView.getBitmapFromView {
                holder.containerView.findViewById<BuyShowButton>(R.id.episodeTextBuyButton).show(price, it, locked && !hidden, onBuyClicked)
            }
        } else {
            holder.containerView.findViewById<BuyShowButton>(R.id.episodeTextBuyButton).hide()
        }
    }

    private fun bindCommentCount(holder: EpisodeTextHolder) {
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).apply {
            setCommentCount(commentCount)
        }
    }

    private fun bindPosition(holder: EpisodeTextHolder) {
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).apply {
            // For episodePosition 2 and total 5, both numbers go into separated_names and that
            // text is wrapped in show_episode_position; with total 0 or 1 the label is empty.
            val position = context.getString(R.string.separated_names, episodePosition.toString(), total.toString())
            val episode = if (total > 1) context.getString(R.string.show_episode_position, position) else ""
            bindEpisode(publishedAt, episode, dateText)
        }
    }

    private fun bindNominations(holder: EpisodeTextHolder) {
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).apply {
            // Nomination stays disabled on the viewer's own post even when nimAllowed is true.
            bindNim(nominateCount, nimAllowed && !ownPost)
            showNimAnimation(nimCount)
        }
    }

    private fun bindShowTitle(holder: EpisodeTextHolder) {
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).apply {
            // The flag is true only for episode position 1.
            bindShowAvatar(showTitle, episodePosition == 1)
        }
    }

    /**
     * Reassigned on every bind, so the lambdas read this model's fields; comment, nim and share
     * taps are dropped while hidden, and nim also needs !ownPost and nimAllowed.
     */
    private fun bindListeners(holder: EpisodeTextHolder) {
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).apply {
            onAvatarClicked = { this@EpisodeTextModel.onAvatarClicked?.invoke() }
            onShowAvatarClicked = { this@EpisodeTextModel.onShowAvatarClicked?.invoke() }
            onMenuClicked = { showMenu(it) }
            onNominateClicked = { this@EpisodeTextModel.onNominateClicked?.invoke() }
            onCommentClicked = { if (!hidden) this@EpisodeTextModel.onCommentClicked?.invoke(objectId) }
            onNimClicked = { if (!hidden && !ownPost) if (nimAllowed) this@EpisodeTextModel.onNimClicked?.invoke(objectId) }
            onShareClicked = { if (!hidden) this@EpisodeTextModel.onShareClicked?.invoke(objectId) }
            onAddEpisodeClicked = { this@EpisodeTextModel.onAddEpisodeClicked?.invoke() }
            onTempleTagClicked = { this@EpisodeTextModel.onTempleTagClicked?.invoke() }
        }
    }

    private fun bindContentListeners(holder: EpisodeTextHolder) {
        holder.containerView.findViewById<SideClickableView>(R.id.contentContainerLayout).apply {
            onSideClicked = { this@EpisodeTextModel.onSideClicked?.invoke(it) }
            // A long press makes this item current in the tracker and fades out the info panel.
            onLongTouch = {
                selectionTracker?.onValueChanged(objectId)
                hideDetails(holder)
            }
            // Releasing or cancelling the press reverses the long press, pausing only in the
            // states that deselectWhenIdle checks.
            onCancel = {
                deselectWhenIdle()
                showDetails(holder)
            }
        }
    }

    private fun bindDetails(holder: EpisodeTextHolder) {
        // When hidden, nothing is rebound and the panel keeps whatever it showed before;
        // showDetails then hides it.
        if (hidden) return
        bindEpisodeInfo(holder)
        bindShowTitle(holder)
        bindPosition(holder)
        bindCommentCount(holder)
        bindNominations(holder)
        bindAddButton(holder)
    }

    private fun hideDetails(holder: EpisodeTextHolder) {
        onLoadingChanged?.invoke(false)
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).fadeOut()
    }

    /**
     * onLoadingChanged is sent true with the fade-in and false with the fade-out, so listeners
     * follow the panel's visibility.
     */
    private fun showDetails(holder: EpisodeTextHolder) {
        if (hidden) {
            hideDetails(holder)
            return
        }
        onLoadingChanged?.invoke(true)
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).fadeIn()
    }

    private fun bindAddButton(holder: EpisodeTextHolder) {
        // Parsed as not((isAuthorOnly and not canDelete) or finished): an author-only viewer
        // without delete rights gets false, a finished show always gets false, and every other
        // case gets true.
        val canAdd = !(viewerRole.isAuthorOnly && !canDelete || finished)
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).setAddNewEpisodeButton(canAdd)
    }

    private fun bindEpisodeInfo(holder: EpisodeTextHolder) {
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).apply {
            bindAuthor(episodeTitle, episodeDate, episodeDuration, pinned || ownPost)
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onVisibilityStateChanged(newState: Int, holder: EpisodeTextHolder) {
        // Epoxy can repeat a state, and returning here stops toggleSelection from pausing the
        // progress it has just started.
        if (state == newState) return
        state = newState
        when (newState) {
            1 -> addSelection()
            4 -> toggleSelection()
        }
    }

    private fun showMenu(anchorView: View) {
        if (popupMenu == null) {
            popupMenu = UniversalPopupMenu.Builder(anchorView.context).apply {
                // Delete appears for the viewer's own post or when canDelete is set; report and
                // block appear only on other people's posts.
                if (ownPost || canDelete) {
                    addItem(4,
                            objectId,
                            anchorView.context.getString(R.string.delete_post),
                            popupListener)
                }
                if (!ownPost) {
                    addItem(0,
                            objectId,
                            anchorView.context.getString(R.string.report_post),
                            popupListener)
                    addItem(7,
                            objectId,
                            anchorView.context.getString(R.string.action_block_user),
                            popupListener)
                }
                if (!shareHidden) {
                    addItem(6,
                            objectId,
                            anchorView.context.getString(R.string.dialog_share_post_share), popupListener)
                }
            }.build()
        }
        popupMenu?.showAbove(anchorView, Gravity.TOP)
    }

    private fun bindMention(view: MentionTextView) {
        // Hidden episodes show empty text rather than the body.
        view.setText(if (hidden) "" else bodyText)
        view.onMentionClicked = {
            onMentionClicked?.invoke(it)
        }
    }

    private fun bindLockedView(view: EpisodeLockedView) {
        view.apply {
            val title = resources.getString(R.string.show_buy_title, price.toString())
            bindLockedInfo(title, buyDescription, hidden)
            setShowFinished(finished)
            bindLockedButton(this)
        }
    }

    /**
     * The action is bound only while hidden; otherwise the locked view keeps any action it already
     * had.
     */
    private fun bindLockedButton(view: EpisodeLockedView) {
        if (hidden) {
            val title = view.context.getString(R.string.show_buy_button_caption, price.toString())
            view.bindAction(title) { onBuyClicked?.invoke() }
        }
    }

    /**
     * Clears click listeners and releases the tracker if this item is current, so a recycled view
     * cannot fire callbacks or progress for this objectId.
     */
    override fun unbind(holder: EpisodeTextHolder) {
        holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView).clearClickListeners()
        holder.containerView.setOnClickListener(null)
        bound = false
        selectionTracker?.resetIfCurrent(objectId)
    }

    override fun bind(holder: EpisodeTextHolder) {
        bound = false
        holder.containerView.findViewById<EpisodeLockedView>(R.id.episodeTextLockedView).also {
            bindLockedView(it)
        }
        bindBuyButton(holder)
        bindDetails(holder)
        // Runs after bindDetails so the fade-in shows freshly bound content, or hides the panel
        // when hidden.
        showDetails(holder)
        holder.containerView.findViewById<MentionTextView>(R.id.episodeContentView).also {
            bindMention(it)
        }
        bindListeners(holder)
        bindContentListeners(holder)
    }

    /**
     * The cast assumes Epoxy only supplies an EpisodeTextModel here; any other type would throw
     * ClassCastException.
     */
    override fun bind(holder: EpisodeTextHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as EpisodeTextModel).let { previous ->
            if (nimAllowed != previous.nimAllowed) bindNominations(holder)
            if (episodeTitle != previous.episodeTitle
                    || episodeDate != previous.episodeDate
                    || episodeDuration != previous.episodeDuration
                    || ownPost != previous.ownPost
                    || pinned != previous.pinned) {
                bindEpisodeInfo(holder)
            }
            if (hidden != previous.hidden || price != previous.price) {
                holder.containerView.findViewById<EpisodeLockedView>(R.id.episodeTextLockedView).also {
                    bindLockedView(it)
                }
                holder.containerView.findViewById<MentionTextView>(R.id.episodeContentView).also {
                    bindMention(it)
                }
                bindDetails(holder)
                showDetails(holder)
                // A change to hidden or price restarts or pauses this item's progress, as a
                // repeated tap would.
                toggleSelection()
            }
            if (bodyText != previous.bodyText) holder.containerView.findViewById<MentionTextView>(R.id.episodeContentView).also { bindMention(it) }
            if (nominateCount != previous.nominateCount) {
                bindNominations(holder)
                // A changed nomination count pauses this item's progress.
                removeSelection()
            }
            if (commentCount != previous.commentCount) bindCommentCount(holder)
            if (finished != previous.finished) {
                holder.containerView.findViewById<EpisodeLockedView>(R.id.episodeTextLockedView).setShowFinished(finished)
                bindAddButton(holder)
            }
            // The buy button depends on all three of these values, so a change in any one rebinds
            // it.
            if (locked != previous.locked || hidden != previous.hidden || price != previous.price) bindBuyButton(holder)
            if (episodePosition != previous.episodePosition || total != previous.total) bindPosition(holder)
            // Always reattached, because the lambdas must close over this model rather than the
            // previous one.
            bindListeners(holder)
            bindContentListeners(holder)
            // Runs last so this model carries on from the old instance's state; toggleSelection
            // and onVisibilityStateChanged then read that state.
            copyStateFrom(previous)
        }
    }
}
