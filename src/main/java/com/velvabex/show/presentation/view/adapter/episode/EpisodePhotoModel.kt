/*
 * Epoxy list model for one photo episode: it draws the image, a blurred backdrop, a locked/buy
 * overlay and an info panel whose taps go to the callback attributes. A full bind draws everything
 * and starts the image load. When Epoxy rebinds against a previous model, the diffing bind redraws
 * only the parts whose attributes changed, then carries the private fields over through copyState.
 * Selection progress runs on a shared CircularProgressController keyed by episodeId; visibility
 * changes, image-load completion, long touches and cancels start, pause or reset it. The popup
 * menu is built lazily on the first menu tap, and its option ids come back through menuListener.
 */
package com.velvabex.show.presentation.view.adapter.episode

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.image.clearGlide
import com.velvabex.base.image.getBitmapFromView
import com.velvabex.base.image.loadBlurredImage
import com.velvabex.base.image.loadImageWithPreload
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.fadeOut
import com.velvabex.show.R
import com.velvabex.show.presentation.model.ScopeViewModel
import com.velvabex.show.presentation.view.adapter.CircularProgressController
import com.velvabex.show.presentation.view.widget.EpisodeLockedView
import kotlinx.android.synthetic.main.viewmodel_episode_photo.*

@EpoxyModelClass
abstract class EpisodePhotoModel : ShowModelBase<EpisodePhotoModel.ViewHolder>() {

    private var isBound: Boolean = false
    // Last Epoxy visibility state seen by onVisibilityStateChanged, starting at 1 until the first
    // event; the selection completion callback and refreshSelection read it.
    private var state: Int = 1
    // Becomes true only once the content image load has finished, with success or failure;
    // notifySelectionChanged does nothing before that.
    private var selectable: Boolean = false
    // Cached after the first showMenu call, so its items reflect ownPost, ownedByUser and
    // shareHidden as they were then; the same model instance never rebuilds it.
    private var popupWindow: UniversalPopupMenu? = null

    @EpoxyAttribute
    var forceOwner: Boolean = false
    @EpoxyAttribute
    var publishTime: Long = 0
    @EpoxyAttribute
    var ownedByUser: Boolean = false
    @EpoxyAttribute
    var ownPost: Boolean = false
    @EpoxyAttribute
    var shareHidden: Boolean = false
    @EpoxyAttribute
    var nimCount: Int = 0
    @EpoxyAttribute
    var nimAnimation: Int = 0
    @EpoxyAttribute
    var commentCount: Int = 0
    @EpoxyAttribute
    var playing: Boolean = false
    @EpoxyAttribute
    var totalEpisodes: Int = 0
    @EpoxyAttribute
    var episodeIndex: Int = 0
    @EpoxyAttribute
    var pageIndex: Int = 0
    @EpoxyAttribute
    var episodeTotal: Int = 0
    @EpoxyAttribute
    var locked: Boolean = false
    @EpoxyAttribute
    var contentHidden: Boolean = false
    @EpoxyAttribute
    var title: String = ""
    @EpoxyAttribute
    var description: String = ""
    @EpoxyAttribute
    var episodeNumber: Int = -1
    @EpoxyAttribute
    var position: Int = -1
    @EpoxyAttribute
    var authorName: String = ""
    @EpoxyAttribute
    var authorAvatar: String = ""
    @EpoxyAttribute
    var showFinished: Boolean = false
    @EpoxyAttribute
    var episodeId: String = ""
    @EpoxyAttribute
    var text: String = ""
    @EpoxyAttribute
    var imageUrl: String = ""
    @EpoxyAttribute
    val secondaryText: String = ""
    @EpoxyAttribute
    var price: Int = 0

    @EpoxyAttribute
    var onAvatarClicked: (() -> Unit)? = null
    @EpoxyAttribute
    var onShowAvatarClicked: (() -> Unit)? = null
    @EpoxyAttribute
    var onNominateClicked: (() -> Unit)? = null
    @EpoxyAttribute
    var onDismissed: (() -> Unit)? = null
    @EpoxyAttribute
    var onPreSelect: (() -> Unit)? = null
    @EpoxyAttribute
    var onBuyClicked: (() -> Unit)? = null
    @EpoxyAttribute
    var onDeletePostClicked: ((postId: String) -> Unit)? = null
    @EpoxyAttribute
    var onReportClicked: ((postId: String) -> Unit)? = null
    @EpoxyAttribute
    var onDeleteClicked: (() -> Unit)? = null
    @EpoxyAttribute
    var onShareClicked: ((postId: String) -> Unit)? = null
    @EpoxyAttribute
    var onShareMenuClicked: ((postId: String) -> Unit)? = null
    @EpoxyAttribute
    var onNimClicked: ((postId: String) -> Unit)? = null
    @EpoxyAttribute
    var onCommentClicked: ((postId: String) -> Unit)? = null
    // Shared between models and keyed by episodeId, so this model pauses, resets or starts
    // progress only for its own id.
    @EpoxyAttribute
    var selectionController: CircularProgressController<String>? = null
    @EpoxyAttribute
    var onSideClicked: ((side: Int) -> Unit)? = null
    @EpoxyAttribute
    var onPositionChanged: ((position: Int) -> Unit)? = null
    @EpoxyAttribute
    var onVisibilityChanged: ((visible: Boolean) -> Unit)? = null
    @EpoxyAttribute
    var onAddEpisodeClicked: (() -> Unit)? = null
    @EpoxyAttribute
    var onTextClicked: ((text: String) -> Unit)? = null
    @EpoxyAttribute
    var onTempleTagClicked: (() -> Unit)? = null

    // Option ids match the items added in showMenu
    private val menuListener = ActionListener { optionId, objectId ->
        popupWindow?.dismiss()
        // Ids not listed here are ignored; 7 calls onDeleteClicked without the object id, while
        // the others pass the id, turning null into an empty string.
        when (optionId) {
            4 -> onDeletePostClicked?.invoke(objectId.orEmpty())
            0 -> onReportClicked?.invoke(objectId.orEmpty())
            7 -> onDeleteClicked?.invoke()
            6 -> onShareMenuClicked?.invoke(objectId.orEmpty())
        }
    }

    class ViewHolder : BaseEpoxyHolder()

    // DoNotHash keeps changes to this value from marking the model as changed in Epoxy's diff, so
    // it is read only when some other change causes a bind.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var displayMode: ScopeViewModel = ScopeViewModel.default

    // Epoxy binds a new model instance against the old one, so without this copy the new model
    // would restart at state 1 with selectable false; the diffing bind never reloads the image
    // that sets selectable, so selection would stay off.
    private fun copyState(b1: EpisodePhotoModel) {
        isBound = b1.isBound
        state = b1.state
        selectable = b1.selectable
    }

    override fun getDefaultLayout(): Int = R.layout.viewmodel_episode_photo

    // Called before the holder is recycled; dropping the listeners and Glide requests keeps a
    // reused holder from calling back into this model or showing its image.
    override fun unbind(holder: ViewHolder) {
        holder.episodeInfoView.clearClickListeners()
        holder.episodeContentView.clearGlide()
        holder.episodeBackgroundView.clearGlide()
        holder.containerView.setOnClickListener(null)
        isBound = false
        // Resets only if this episode is the controller's current one, so another model's progress
        // is left alone.
        selectionController?.resetIfCurrent(episodeId)
    }

    // Each block redraws just the views that depend on the attributes it compares; the image is
    // not reloaded here, since imageUrl is not compared.
    override fun bind(holder: ViewHolder, previouslyBoundModel: EpoxyModel<*>) {
        previouslyBoundModel as EpisodePhotoModel
        // Showing or hiding content, or a new price, changes the locked overlay and the info
        // panel, and reruns notifySelectionChanged so progress can react to the new visibility of
        // the content.
        if (contentHidden != previouslyBoundModel.contentHidden
            || price != previouslyBoundModel.price) {
            holder.bindLocked()
            bindContent(holder)
            notifySelectionChanged()
        }
        if (contentHidden != previouslyBoundModel.contentHidden) {
            bindLockedState(holder)
        }
        if (playing != previouslyBoundModel.playing) {
            holder.bindNim()
        }
        if (title != previouslyBoundModel.title
            || description != previouslyBoundModel.description
            || episodeNumber != previouslyBoundModel.episodeNumber
            || ownPost != previouslyBoundModel.ownPost
            || forceOwner != previouslyBoundModel.forceOwner) {
            bindAuthor(holder)
        }
        if (authorAvatar != previouslyBoundModel.authorAvatar
            || totalEpisodes != previouslyBoundModel.totalEpisodes
            || episodeTotal != previouslyBoundModel.episodeTotal) {
            holder.bindEpisodeInfo()
        }
        // A changed count redraws the counter and pauses this episode's progress.
        if (nimCount != previouslyBoundModel.nimCount) {
            holder.bindNim()
            deselectItem()
        }
        if (commentCount != previouslyBoundModel.commentCount) {
            holder.bindCommentCount()
        }
        if (showFinished != previouslyBoundModel.showFinished) {
            holder.episodePhotoLockedView.setShowFinished(showFinished)
        }
        if (locked != previouslyBoundModel.locked) {
            bindImage(holder)
        }
        // Listeners are reassigned on every bind because their lambdas capture this model, so
        // after a diff bind they read the new model's attributes.
        holder.bindClickListeners()
        holder.bindSideClicks()
        // Runs last so the carried-over visibility state and selectable flag replace this model's
        // defaults after the redraw above.
        copyState(previouslyBoundModel)
    }

    // Full bind for a fresh or recycled holder: locked overlay, buy button, info visibility and
    // content first, then the image loads.
    override fun bind(holder: ViewHolder) {
        isBound = false

        holder.bindLocked()
        bindImage(holder)
        bindLockedState(holder)
        bindContent(holder)
        // Used for both outcomes, so a failed load still makes the item selectable and runs
        // notifySelectionChanged, just as a successful one does.
        val callback: () -> Unit = {
            selectable = true
            notifySelectionChanged()
        }

        holder.episodeContentView.loadImageWithPreload(
            imageUrl, -2, false, false,
            onSuccess = callback, onFailure = callback
        )
        holder.episodeBackgroundView?.loadBlurredImage(imageUrl, 25, 25)
        holder.bindClickListeners()
        holder.bindSideClicks()
    }

    // Builds the menu only when popupWindow is null. An own post gets delete and share. Someone
    // else's post gets report and block, plus delete when ownedByUser. Share is left out whenever
    // shareHidden is set.
    private fun showMenu(view: View) {
        if (popupWindow == null) {
            popupWindow = UniversalPopupMenu.Builder(view.context)
                .apply {
                    if (ownPost || ownedByUser) {
                        addItem(4, episodeId,
                            view.context.getString(R.string.delete_post), menuListener)
                    }
                    if (!ownPost) {
                        addItem(0, episodeId,
                            view.context.getString(R.string.report_post), menuListener)
                        addItem(7, episodeId,
                            view.context.getString(R.string.action_block_user), menuListener)
                    }
                    if (!shareHidden) {
                        addItem(6, episodeId,
                            view.context.getString(R.string.dialog_share_post_share), menuListener)
                    }
                }.build()
        }
        // Shown above the tapped view on every menu tap, reusing the cached instance.
        popupWindow?.showAbove(view, Gravity.TOP)
    }

    private fun bindAuthor(holder: ViewHolder) {
        holder.episodeInfoView.bindAuthor(title, description, episodeNumber, forceOwner || ownPost)
    }

    // Hidden content skips all info-panel binding; the panel is faded out separately by
    // bindLockedState.
    private fun bindContent(holder: ViewHolder) {
        if (contentHidden) {
            return
        }
        bindAuthor(holder)
        holder.bindShow()
        holder.bindEpisodeInfo()
        holder.bindCommentCount()
        holder.bindNim()
        holder.bindAddButton()
    }

    private fun collapseInfo(holder: ViewHolder) {
        onVisibilityChanged?.invoke(false)
        holder.episodeInfoView.fadeOut()
    }

    // Runs only when content is shown and the image load has finished. For the current episode it
    // pauses progress. Otherwise it calls onPreSelect and starts progress; when that completes,
    // the popup is dismissed and onDismissed is called, but only if the last visibility state is
    // still 4.
    private fun notifySelectionChanged() {
        if (!contentHidden && selectable) {
            selectionController?.let { controller ->
                if (controller.isCurrent(episodeId)) {
                    controller.pauseProgress(episodeId)
                } else {
                    onPreSelect?.invoke()
                    controller.start(episodeId) {
                        if (state == 4) {
                            popupWindow?.dismiss()
                            onDismissed?.invoke()
                        }
                    }
                }
            }
        }
    }

    private fun selectItem() {
        selectionController?.onValueChanged(episodeId)
    }

    private fun deselectItem() {
        selectionController?.pauseProgress(episodeId)
    }

    // For an unlocked episode the buy button is hidden. For a locked one the content view is
    // captured as a bitmap and passed to the button along with the price.
    private fun bindImage(holder: ViewHolder) {
        if (!locked) {
            holder.episodePhotoBuyButton.hide()
            return
        }

        // The visible flag passed here reduces to !contentHidden, since locked is already known to
        // be true.
        holder.episodeContentView.getBitmapFromView { bitmap ->
            holder.episodePhotoBuyButton.show(price, bitmap, locked && !contentHidden, onBuyClicked)
        }
    }

    private fun ViewHolder.bindShow() {
        episodeInfoView.bindShowAvatar(text, totalEpisodes == 1)
    }

    private fun ViewHolder.bindCommentCount() {
        episodeInfoView.setCommentCount(commentCount)
    }

    // With totalEpisodes 3 and episodeTotal 5, the position string is built from "3" and "5" and
    // shown because 5 > 1; with episodeTotal 1 an empty string is passed instead.
    private fun ViewHolder.bindEpisodeInfo() {
        val total = totalEpisodes.toString()
        val place = episodeTotal.toString()
        val positionString = episodeInfoView.context
            .getString(R.string.separated_names, total, place)
        val byString = if (episodeTotal > 1) {
            episodeInfoView.context
                .getString(R.string.show_episode_position, positionString)
        } else {
            ""
        }
        episodeInfoView.bindEpisode(publishTime, byString, authorName, authorAvatar) {
            onTextClicked?.invoke(it)
        }
    }

    // Nim is enabled only while playing on someone else's post, the same rule onNimClicked checks
    // before forwarding.
    private fun ViewHolder.bindNim() {
        episodeInfoView.bindNim(nimCount, playing && !ownPost)
        episodeInfoView.showNimAnimation(nimAnimation)
    }

    private fun ViewHolder.bindAddButton() {
        // Reads as (isAuthorOnly and not ownedByUser) or showFinished, so a finished show hides
        // the button in every display mode.
        val hideButton = displayMode.isAuthorOnly && !ownedByUser || showFinished
        episodeInfoView.setAddNewEpisodeButton(!hideButton)
    }

    private fun ViewHolder.bindClickListeners() {
        episodeInfoView.onAvatarClicked = {
            onAvatarClicked?.invoke()
        }
        episodeInfoView.onShowAvatarClicked = {
            onShowAvatarClicked?.invoke()
        }
        episodeInfoView.onMenuClicked = { view ->
            showMenu(view)
        }
        episodeInfoView.onNominateClicked = {
            onNominateClicked?.invoke()
        }
        // Comment and share taps are dropped while content is hidden; nim taps also need playing
        // on a post that is not the user's own.
        episodeInfoView.onCommentClicked = onCommentClicked@{
            if (contentHidden) return@onCommentClicked
            onCommentClicked?.invoke(episodeId)
        }
        episodeInfoView.onNimClicked = onNimClicked@{
            if (contentHidden || ownPost || !playing) return@onNimClicked
            onNimClicked?.invoke(episodeId)
        }
        episodeInfoView.onShareClicked = onShareClicked@{
            if (contentHidden) return@onShareClicked
            onShareClicked?.invoke(episodeId)
        }
        episodeInfoView.onAddEpisodeClicked = {
            onAddEpisodeClicked?.invoke()
        }
        episodeInfoView.onTempleTagClicked = {
            onTempleTagClicked?.invoke()
        }
    }

    private fun ViewHolder.bindSideClicks() {
        contentContainerLayout.onSideClicked = { clickSide ->
            onSideClicked?.invoke(clickSide)
        }
        // A long touch selects this episode in the controller and fades out the info panel; the
        // cancel handler below brings the panel back.
        contentContainerLayout.onLongTouch = {
            selectionController?.onValueChanged(episodeId)
            collapseInfo(this)
        }
        // On cancel, progress may be paused depending on the visibility state, and the info panel
        // fades back in unless content is hidden.
        contentContainerLayout.onCancel = {
            refreshSelection()
            bindLockedState(this)
        }
    }

    // Pauses only in states 4, 2 and 0; in any other state a touch cancel leaves progress as it
    // is.
    private fun refreshSelection() {
        if (state == 4
            || state == 2
            || state == 0) {
            selectionController?.pauseProgress(episodeId)
        }
    }

    private fun bindLockedState(holder: ViewHolder) {
        if (contentHidden) {
            collapseInfo(holder)
        } else {
            onVisibilityChanged?.invoke(true)
            holder.episodeInfoView.fadeIn()
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onVisibilityStateChanged(newState: Int, holder: ViewHolder) {
        // Repeated reports of the same state are ignored. The new state is stored before acting,
        // so the completion callback started by notifySelectionChanged sees it.
        if (state == newState) return
        state = newState
        // 1: invisible, 4: fully visible
        when (state) {
            1 -> selectItem()
            4 -> notifySelectionChanged()
        }
    }

    // The price is formatted into the overlay title and, when content is hidden, also into the buy
    // caption.
    private fun ViewHolder.bindLocked() {
        val str = episodePhotoLockedView.resources.getString(R.string.show_buy_title,
            price.toString())
        episodePhotoLockedView.bindLockedInfo(str, imageUrl, contentHidden)
        episodePhotoLockedView.setShowFinished(showFinished)
        bindBuyButton(episodePhotoLockedView)
    }

    // Binds the action only for hidden content; otherwise the view keeps whatever action it
    // already had.
    private fun bindBuyButton(view: EpisodeLockedView) {
        if (contentHidden) {
            val priceString = view.context
                .getString(R.string.show_buy_button_caption, price.toString())
            view.bindAction(priceString) {
                onBuyClicked?.invoke()
            }
        }
    }
}
