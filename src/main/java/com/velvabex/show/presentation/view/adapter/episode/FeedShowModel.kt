/*
 * Renders one feed card for a show episode as an Epoxy model: the episode author row, the show
 * author row, an optional participant avatar, text or media content with a blurred backdrop,
 * several counters and an inline looping video player. The full bind fills every view and wires
 * the click listeners. The diff bind compares attribute groups against the previously bound model
 * and rebinds only the groups that changed, carrying isOnScreen and viewTracked forward.
 * Visibility callbacks decide whether the player is mostly on screen, then updatePlayback starts
 * or stops video and fires onViewed once per content. The options popup is built on first tap and
 * routes item ids back through handleMenuAction.
 */
package com.velvabex.show.presentation.view.adapter.episode

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.image.loadBlurredImage
import com.velvabex.base.image.loadImageWithPreload
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.invisible
import com.velvabex.base.view.setSpannableText
import com.velvabex.base.view.show
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.mention.presentation.view.widget.MentionTextView
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.show.R
import com.velvabex.show.presentation.model.ScopeViewModel
import com.velvabex.videoplayer.SingleVideoPlayerView
import com.velvabex.videoplayer.config.PlayerConfig
import com.velvabex.videoplayer.state.ResizeMode
import com.velvabex.videoplayer.state.VideoQuality
import java.util.Date

/**
 * Epoxy generates a concrete subclass of this abstract model; attributes marked with
 * EpoxyAttribute take part in the generated equals and hashCode that drive diffing, while the
 * DoNotHash callbacks are left out of it.
 */
@EpoxyModelClass
abstract class FeedShowModel : EpoxyModelWithHolder<FeedShowModel.ViewHolder>() {

    // Show
    @EpoxyAttribute
    var showTitle: String = ""

    @EpoxyAttribute
    var showAvatarUrl: String = ""

    /**
     * Passed to RoleState.getState to pick the background behind the show author avatar.
     */
    @EpoxyAttribute
    var showRole: Int = -1

    @EpoxyAttribute
    var participantAvatarUrl: String = ""

    /**
     * Formatted compactly and nested into the show bank title by bindBankAmount.
     */
    @EpoxyAttribute
    var showBankAmount: Long = 0

    @EpoxyAttribute
    var viewsCount: Int = 0

    /**
     * Chooses the popup items: delete and share for own posts, otherwise report, block and share.
     */
    @EpoxyAttribute
    var isOwnPost: Boolean = false

    /**
     * Read as milliseconds since the epoch by java.util.Date in bindTimestamp.
     */
    @EpoxyAttribute
    var timestamp: Long = 0L

    @EpoxyAttribute
    var authorTagText: String = ""

    // Episode list
    @EpoxyAttribute
    var episodeCount: Int = 0

    @EpoxyAttribute
    var totalEpisodeCount: Int = 0

    @EpoxyAttribute
    var newEpisodesCount: Int = 0

    /**
     * Cap for the new-episodes badge; counts above it show the limit with a "more" string instead
     * of the exact number.
     */
    @EpoxyAttribute
    var newEpisodesCountLimit: Int = 0

    // Episode
    @EpoxyAttribute
    var episodeType: Int = 1

    /**
     * Compared with playCount in isPastViewLimit; with the default of 0, every episode-type item
     * counts as past the limit.
     */
    @EpoxyAttribute
    var viewLimit: Int = 0

    @EpoxyAttribute
    var playCount: Int = 0

    @EpoxyAttribute
    var episodeId: String = ""

    @EpoxyAttribute
    var postId: String = ""

    /**
     * Used as the video URL for playback and as the image URL for non-episode types.
     */
    @EpoxyAttribute
    var showImageUrl: String = ""

    /**
     * Thumbnail and blurred backdrop source for episode-type items only.
     */
    @EpoxyAttribute
    var episodeImageUrl: String = ""

    @EpoxyAttribute
    var episodeIndex: Int = 0

    @EpoxyAttribute
    var episodeBankAmount: Long = 0

    @EpoxyAttribute
    var contentText: String = ""

    @EpoxyAttribute
    var commentsCount: Int = 0

    /**
     * Only read by the diff bind, which pushes a changed value straight to the player's
     * setPlaying.
     */
    @EpoxyAttribute
    var autoPlay: Boolean = true

    /**
     * Never read for display here; a change only forces the author and show author rows to rebind.
     */
    @EpoxyAttribute
    var showState: ScopeViewModel = ScopeViewModel.default

    /**
     * Together with isOnScreen this gates playback and the onViewed callback in updatePlayback.
     */
    @EpoxyAttribute
    var visible: Boolean = false

    // Author
    @EpoxyAttribute
    var authorId: String = ""

    /**
     * When false, bindAuthor hides the whole episode author row and skips loading its contents.
     */
    @EpoxyAttribute
    var hasAuthor: Boolean = false

    @EpoxyAttribute
    var authorAvatarUrl: String = ""

    @EpoxyAttribute
    var authorRole: Int = -1

    @EpoxyAttribute
    var authorName: String = ""

    @EpoxyAttribute
    var authorTempleName: String = ""

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onBlockUserClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onDeleteClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onEpisodeAuthorClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onEpisodeClick: ((String) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onCommentsClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onParticipantClick: (() -> Unit)? = null

    /**
     * Fired before every popup action, ahead of the action-specific callback.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onPopupAction: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onReportClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onShareClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onShowAuthorClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onViewed: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onMentionClicked: ((String) -> Unit)? = null

    /**
     * Built lazily on the first tap and reused by this model instance, so its items reflect
     * isOwnPost, postId and authorId as they were at that moment.
     */
    private var popupMenu: UniversalPopupMenu? = null

    /**
     * Written by onVisibilityChanged and copied from the previous model in the diff bind, since a
     * fresh model instance has not yet received a visibility callback.
     */
    private var isOnScreen: Boolean = false

    /**
     * Guards notifyViewed so onViewed fires at most once for the same content; reset whenever the
     * content is rebound.
     */
    private var viewTracked: Boolean = false

    /**
     * Every item added in showOptionsMenu shares this listener, so the action id alone tells the
     * items apart.
     */
    private val popupListener = object : ActionListener {
        override fun onItemClick(actionId: Int, text: String?) {
            onPopupAction?.invoke()
            handleMenuAction(actionId)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.viewmodel_feed_show_item
    }

    /**
     * Listeners installed by the full bind are not reinstalled here; only bindContent and
     * bindCommentsCount set listeners when they run.
     */
    override fun bind(holder: ViewHolder, previouslyBoundModel: EpoxyModel<*>) {
        // A smart cast; a model of any other class would throw ClassCastException here.
        previouslyBoundModel as FeedShowModel

        // New content means a new view to report, so viewTracked restarts; unchanged content
        // inherits the previous model's flag so onViewed is not fired twice.
        if (!currentImageUrl().equals(previouslyBoundModel.currentImageUrl()) ||
            episodeId != previouslyBoundModel.episodeId ||
            contentText != previouslyBoundModel.contentText
        ) {
            bindContent(holder)
            viewTracked = false
        } else {
            viewTracked = previouslyBoundModel.viewTracked
        }

        if (viewsCount != previouslyBoundModel.viewsCount) bindViewsCount(holder.containerView.findViewById(R.id.showViewsView))

        if (showBankAmount != previouslyBoundModel.showBankAmount) bindBankAmount(holder.containerView.findViewById(R.id.showBankView))

        if (authorName != previouslyBoundModel.authorName ||
            authorAvatarUrl != previouslyBoundModel.authorAvatarUrl ||
            authorRole != previouslyBoundModel.authorRole ||
            showState != previouslyBoundModel.showState ||
            hasAuthor != previouslyBoundModel.hasAuthor ||
            authorTempleName != previouslyBoundModel.authorTempleName
        ) {
            bindAuthor(holder)
        }

        if (showTitle != previouslyBoundModel.showTitle ||
            showAvatarUrl != previouslyBoundModel.showAvatarUrl ||
            showRole != previouslyBoundModel.showRole ||
            showState != previouslyBoundModel.showState
        ) {
            bindShowAuthor(holder)
        }

        if (participantAvatarUrl != previouslyBoundModel.participantAvatarUrl) bindParticipant(holder)

        if (autoPlay != previouslyBoundModel.autoPlay) holder.containerView.findViewById<SingleVideoPlayerView>(R.id.showcastEpisodePlayerView).setPlaying(autoPlay)

        if (timestamp != previouslyBoundModel.timestamp) bindTimestamp(holder.containerView.findViewById(R.id.showTimestampView))

        if (authorTagText != previouslyBoundModel.authorTagText) bindAuthorTagView(holder.containerView.findViewById(R.id.showAuthorTempleTagView))

        if (totalEpisodeCount != previouslyBoundModel.totalEpisodeCount || episodeIndex != previouslyBoundModel.episodeIndex) bindEpisodeCount(holder.containerView.findViewById(R.id.showEpisodesCount))

        if (newEpisodesCount != previouslyBoundModel.newEpisodesCount
            || newEpisodesCountLimit != previouslyBoundModel.newEpisodesCountLimit
        ) {
            bindNewEpisodesCount(holder.containerView.findViewById(R.id.showNewEpisodesCount))
        }

        if (episodeBankAmount != previouslyBoundModel.episodeBankAmount) bindEpisodeBank(holder.containerView.findViewById(R.id.episodeBankView))

        if (commentsCount != previouslyBoundModel.commentsCount) bindCommentsCount(holder.containerView.findViewById(R.id.commentsView))

        // Must come before updatePlayback below, which reads isOnScreen to choose between starting
        // and stopping playback.
        isOnScreen = previouslyBoundModel.isOnScreen

        // Only a change in visible triggers playback logic; for example, visible going false to
        // true while on screen fires onViewed and starts video.
        if (visible != previouslyBoundModel.visible) {
            updatePlayback(holder)
        }
    }

    /**
     * bindContent runs before updatePlayback so the player visibility is set first; with
     * isOnScreen still false on a fresh model, updatePlayback stops playback and shows the
     * thumbnail until a visibility callback arrives.
     */
    override fun bind(holder: ViewHolder) {
        bindAuthor(holder)
        bindShowAuthor(holder)
        bindParticipant(holder)
        bindContent(holder)
        bindViewsCount(holder.containerView.findViewById(R.id.showViewsView))
        bindBankAmount(holder.containerView.findViewById(R.id.showBankView))
        bindTimestamp(holder.containerView.findViewById(R.id.showTimestampView))
        bindAuthorTagView(holder.containerView.findViewById(R.id.showAuthorTempleTagView))
        bindEpisodeCount(holder.containerView.findViewById(R.id.showEpisodesCount))
        bindEpisodeBank(holder.containerView.findViewById(R.id.episodeBankView))
        bindCommentsCount(holder.containerView.findViewById(R.id.commentsView))
        holder.containerView.findViewById<ImageView>(R.id.ivEpisodeAuthorAvatar).onClick { onEpisodeAuthorClick?.invoke() }
        holder.containerView.findViewById<ImageView>(R.id.ivShowAuthorAvatar).onClick { onShowAuthorClick?.invoke() }
        holder.containerView.findViewById<ImageView>(R.id.nomParticipantAvatarView).onClick { onParticipantClick?.invoke() }
        // The onClick helper passes a nullable view, and the popup needs a non-null anchor.
        holder.containerView.findViewById<ImageView>(R.id.showOptionMenu).onClick { view -> if (view != null) showOptionsMenu(view) }
        holder.containerView.findViewById<SingleVideoPlayerView>(R.id.showcastEpisodePlayerView).onClick { onEpisodeClick?.invoke(episodeId) }
        bindNewEpisodesCount(holder.containerView.findViewById(R.id.showNewEpisodesCount))
        updatePlayback(holder)
    }

    /**
     * The percentage arguments are ignored; on-screen state comes from isMostlyVisible measuring
     * the player against the card's hit rectangle.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        left: Int,
        top: Int,
        holder: ViewHolder
    ) {
        isOnScreen = isMostlyVisible(holder)
        updatePlayback(holder)
    }

    /**
     * Releasing the player and making it invisible ensures a recycled view does not keep playing
     * or show the previous video.
     */
    override fun unbind(holder: ViewHolder) {
        holder.containerView.findViewById<ImageView>(R.id.ivEpisodeAuthorAvatar).setOnClickListener(null)
        holder.containerView.findViewById<ImageView>(R.id.ivShowAuthorAvatar).setOnClickListener(null)
        holder.containerView.findViewById<ImageView>(R.id.nomParticipantAvatarView).setOnClickListener(null)
        holder.containerView.findViewById<ImageView>(R.id.showOptionMenu).setOnClickListener(null)
        holder.containerView.findViewById<ImageView>(R.id.showcastEpisodeThumbnailView).clear()
        holder.containerView.findViewById<SingleVideoPlayerView>(R.id.showcastEpisodePlayerView).setOnClickListener(null)
        holder.containerView.findViewById<SingleVideoPlayerView>(R.id.showcastEpisodePlayerView).releasePlayer()
        holder.containerView.findViewById<SingleVideoPlayerView>(R.id.showcastEpisodePlayerView).invisible()
    }

    // Action ids are the ones passed to addItem in showOptionsMenu
    private fun handleMenuAction(actionId: Int) {
        // Ids with no branch still fall through to dismissing the menu.
        when (actionId) {
            0 -> onReportClick?.invoke()
            1 -> onBlockUserClick?.invoke()
            6 -> onShareClick?.invoke()
            4 -> onDeleteClick?.invoke()
        }
        popupMenu?.dismiss()
    }

    private fun bindAuthor(holder: ViewHolder) {
        // If there's no author, we want to hide all views below
        holder.containerView.findViewById<ImageView>(R.id.ivEpisodeAuthorAvatar).visibility = if (hasAuthor) View.VISIBLE else View.GONE
        holder.containerView.findViewById<View>(R.id.ivEpisodeAuthorAvatarBg).visibility = if (hasAuthor) View.VISIBLE else View.GONE
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvEpisodeAuthorName).visibility = if (hasAuthor) View.VISIBLE else View.GONE
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvEpisodeTempleName).visibility = if (hasAuthor) View.VISIBLE else View.GONE

        // Returning early leaves the hidden views holding whatever the previous bind wrote.
        if (!hasAuthor) return

        holder.containerView.findViewById<ImageView>(R.id.ivEpisodeAuthorAvatar).loadAvatar(
            authorAvatarUrl,
            -32, R.drawable.ic_elite_empty_placeholder
        )
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvEpisodeAuthorName).text = authorName
        // tvEpisodeTempleName was made visible above when hasAuthor is true, so an empty temple
        // name has to hide it again here.
        if (authorTempleName.isNotEmpty()) {
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvEpisodeTempleName).text = authorTempleName
        } else {
            holder.containerView.findViewById<AppCompatTextView>(R.id.tvEpisodeTempleName).gone()
        }
        // The author role maps to the ring background drawn behind the author avatar.
        val onwerRole = RoleState.getState(authorRole)
        holder.containerView.findViewById<View>(R.id.ivEpisodeAuthorAvatarBg).setBackgroundResourceCompat(onwerRole.getNimbBgForFeedShowResId())
    }

    private fun bindParticipant(holder: ViewHolder) {
        // An empty URL hides both the avatar and its title; a non-empty one shows both before
        // loading the image.
        if (participantAvatarUrl.isEmpty()) {
            holder.containerView.findViewById<ImageView>(R.id.nomParticipantAvatarView).gone()
            holder.containerView.findViewById<AppCompatTextView>(R.id.nomParticipantTitleView).gone()
        } else {
            holder.containerView.findViewById<AppCompatTextView>(R.id.nomParticipantTitleView).show()
            holder.containerView.findViewById<ImageView>(R.id.nomParticipantAvatarView).show()
            holder.containerView.findViewById<ImageView>(R.id.nomParticipantAvatarView).loadAvatar(participantAvatarUrl, -64, R.drawable.ic_elite_empty_placeholder)
        }
    }

    /**
     * Unlike the episode author row, the show author row has no hidden state and is always shown.
     */
    private fun bindShowAuthor(holder: ViewHolder) {
        val role = RoleState.getState(showRole)
        holder.containerView.findViewById<View>(R.id.ivShowAuthorAvatarBg).setBackgroundResourceCompat(role.getNimbBgForFeedShowResId())
        holder.containerView.findViewById<ImageView>(R.id.ivShowAuthorAvatar).apply {
            loadAvatar(
                showAvatarUrl, -64, R.drawable.ic_elite_empty_placeholder
            )
            show()
        }
        holder.containerView.findViewById<AppCompatTextView>(R.id.tvShowAuthorName).apply {
            text = showTitle
            show()
        }
    }

    /**
     * The default timestamp of 0 renders the relative time of the epoch.
     */
    private fun bindTimestamp(view: TextView) {
        view.text = DateTimeUtils.getRelativeTimestamp(view.resources, Date(timestamp))
    }

    /**
     * The callers pass showAuthorTempleTagView itself, and View.findViewById returns the view when
     * its own id matches, so these lookups resolve to the same view.
     */
    private fun bindAuthorTagView(view: TextView) {
        if (authorTagText.isNotEmpty()) {
            view.findViewById<AppCompatTextView>(R.id.showAuthorTempleTagView).show()
            view.findViewById<AppCompatTextView>(R.id.showAuthorTempleTagView).text = authorTagText
        } else {
            view.findViewById<AppCompatTextView>(R.id.showAuthorTempleTagView).gone()
        }
    }

    private fun bindContent(holder: ViewHolder) {
        // Any episodeType other than TYPE_TEXT, including the default 1, takes the media branch. Only
        // TYPE_EPISODE gets a visible player.
        if (episodeType == TYPE_TEXT) {
            holder.containerView.findViewById<ImageView>(R.id.showcastEpisodeThumbnailView).gone()
            holder.containerView.findViewById<ImageView>(R.id.showItemBackgroundView).gone()
            holder.containerView.findViewById<MentionTextView>(R.id.episodeContentText).gone()
            bindContentText(holder.containerView.findViewById(R.id.textEpisodeContentText))
        } else {
            holder.containerView.findViewById<MentionTextView>(R.id.textEpisodeContentText).gone()
            bindContentText(holder.containerView.findViewById(R.id.episodeContentText))
            bindImage(holder.containerView.findViewById(R.id.showcastEpisodeThumbnailView))

            // The blurred backdrop uses the same URL as the thumbnail, chosen by currentImageUrl.
            val backgroundView = holder.containerView.findViewById<ImageView>(R.id.showItemBackgroundView)
            backgroundView.show()
            backgroundView.loadBlurredImage(
                currentImageUrl(),
                25,
                25
            )
        }

        // Runs for every type, so the player is made INVISIBLE for text and other non-episode
        // items.
        setPlayerVisibility(holder.containerView.findViewById(R.id.showcastEpisodePlayerView))
        // Set on every content bind, so a tap anywhere on the card opens the current episode.
        holder.containerView.onClick {
            onEpisodeClick?.invoke(episodeId)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the player's space in the layout for non-episode items.
     */
    private fun setPlayerVisibility(view: SingleVideoPlayerView) {
        view.visibility = if (isStandardType()) View.VISIBLE else View.INVISIBLE
    }

    private fun showOptionsMenu(button: View) {
        // The block item carries authorId while the others carry postId; the ids 4, 0, 1 and 6
        // must match the branches in handleMenuAction.
        if (popupMenu == null) {
            val menuBuilder = UniversalPopupMenu.Builder(button.context)

            if (isOwnPost) {
                menuBuilder.addItem(
                    4,
                    postId,
                    button.resources.getString(R.string.delete_post),
                    popupListener
                )
            } else {
                menuBuilder.addItem(
                    0,
                    postId,
                    button.resources.getString(R.string.report_post),
                    popupListener
                )
                menuBuilder.addItem(
                    1,
                    authorId,
                    button.resources.getString(R.string.action_block_user),
                    popupListener
                )
            }

            menuBuilder.addItem(
                6,
                postId,
                button.resources.getString(R.string.dialog_share_post_share),
                popupListener
            )

            popupMenu = menuBuilder.build()
        }
        // Shown above the option button with top gravity each time it is tapped.
        popupMenu?.showAbove(button, Gravity.TOP)
    }

    private fun notifyViewed() {
        if (!viewTracked) {
            onViewed?.invoke()
            viewTracked = true
        }
    }

    /**
     * The thumbnail stays over the player until the progress listener reports a value above zero,
     * so no blank frame is shown before video starts.
     */
    private fun startPlayback(holder: ViewHolder) {
        if (!isStandardType()) return

        // Looping low-quality playback of showImageUrl; the resize mode switches to Fill once the
        // view limit is reached.
        val config = PlayerConfig(
            videoUrl = showImageUrl,
            startPlayback = true,
            loop = true,
            resizeMode = getPlayerConfig(),
            videoQuality = VideoQuality.Low
        )

        holder.containerView.findViewById<SingleVideoPlayerView>(R.id.showcastEpisodePlayerView).apply {
            setOnVideoProgressChangeListener { progress ->
                if (progress <= 0) return@setOnVideoProgressChangeListener
                hideThumbnail(holder)
            }
            applyConfig(config)
        }
    }

    /**
     * Shows the thumbnail before releasing the player so the card never appears empty.
     */
    private fun stopPlayback(holder: ViewHolder) {
        if (!isStandardType()) return
        showThumbnail(holder)
        holder.containerView.findViewById<SingleVideoPlayerView>(R.id.showcastEpisodePlayerView).releasePlayer()
    }

    /**
     * getHitRect gives the card's bounds in its parent's coordinates; without a View parent the
     * card counts as off screen.
     */
    private fun isMostlyVisible(holder: ViewHolder): Boolean {
        val hitRect = Rect()
        holder.containerView.getHitRect(hitRect)

        val player = holder.containerView.findViewById<SingleVideoPlayerView>(R.id.showcastEpisodePlayerView)

        val parent = holder.containerView.parent
        val parentView = parent as? View ?: return false

        val height = hitRect.height()
        // Height of the card outside the player, treated as sitting above or below it.
        val invisibleHeight = height - player.height
        // Example: a 1000 px card with a 600 px player gives invisibleHeight 400; with the card
        // top at -200 the bottom is 800, and 800 - 400 = 400 is at least 300, so half the player
        // is still visible.
        val reallyVisible = hitRect.bottom - invisibleHeight >= player.height * .5f
        // True only when the card has positive height and its top lies below the parent's top
        // edge.
        val wi = hitRect.bottom > hitRect.top && hitRect.top > 0

        // With the same 1000 px card and 600 px player, a top of 250 passes the first branch
        // because 250 <= 300, while a top of 400 fails it; cards scrolled past the top use the
        // second branch, which also requires them to fit horizontally inside the parent.
        return (hitRect.top <= player.height * .5f && wi) ||
            (reallyVisible && !wi && hitRect.left >= 0 && hitRect.right <= parentView.width)
    }

    /**
     * Non-episode types always get Fit, though startPlayback never runs for them.
     */
    private fun getPlayerConfig(): ResizeMode {
        return if (isPastViewLimit()) {
            ResizeMode.Fill
        } else {
            ResizeMode.Fit
        }
    }

    /**
     * On screen but not visible leaves the player untouched; off screen always stops. notifyViewed
     * runs before the type check in startPlayback, so text items also report views.
     */
    private fun updatePlayback(holder: ViewHolder) {
        if (isOnScreen) {
            if (visible) {
                notifyViewed()
                startPlayback(holder)
            }
        } else {
            stopPlayback(holder)
        }
    }

    private fun showThumbnail(holder: ViewHolder) {
        holder.containerView.findViewById<ImageView>(R.id.showcastEpisodeThumbnailView).show()
    }

    private fun hideThumbnail(holder: ViewHolder) {
        holder.containerView.findViewById<ImageView>(R.id.showcastEpisodeThumbnailView).invisible()
    }

    /**
     * The count string is passed to setSpannableText as the span argument alongside the font name.
     */
    private fun bindViewsCount(view: TextView) {
        val viewCount = viewsCount.toString()
        val text = view.context.getString(R.string.show_views_title, viewCount)
        view.setSpannableText(text = text, fontName = "graphik_bold", spanArgs = *arrayOf(viewCount))
    }

    /**
     * Formatting is nested: the compact amount goes into show_total_bank, and that result into
     * show_bank_title.
     */
    private fun bindBankAmount(view: TextView) {
        val bankAmount = NumberFormatter.formatCompact(view.context, showBankAmount)
        val bankTotal = view.context.getString(R.string.show_total_bank, bankAmount)
        val bankTitle = view.context.getString(R.string.show_bank_title, bankTotal)

        view.setSpannableText(text = bankTitle, fontName = "graphik_bold", spanArgs = *arrayOf(bankAmount))
    }

    private fun bindEpisodeBank(view: TextView) {
        val bank = NumberFormatter.formatCompact(view.context, episodeBankAmount)
        view.text = view.context.getString(R.string.show_total_bank, bank)
    }

    /**
     * The comments listener is reattached whenever this counter is rebound.
     */
    private fun bindCommentsCount(view: TextView) {
        view.onClick {
            onCommentsClick?.invoke()
        }
        view.text = "$commentsCount"
    }

    private fun bindEpisodeCount(view: TextView) {
        // Only a total of exactly 1 hides the label; a total of 0 still shows it.
        if (totalEpisodeCount == 1) {
            view.gone()
        } else {
            view.show()
            // Example: episodeCount 2 and totalEpisodeCount 5 produce separated_names from "2" and
            // "5", then the plural form chosen for quantity 5.
            val episodes = view.context.getString(R.string.separated_names, episodeCount.toString(), totalEpisodeCount.toString())
            view.text =
                view.context.resources.getQuantityString(R.plurals.show_statistics_episodes_plurals, totalEpisodeCount, episodes)
        }
    }

    private fun bindNewEpisodesCount(view: TextView) {
        view.visibility = if (newEpisodesCount > 0) View.VISIBLE else View.GONE
        if (newEpisodesCount <= 0) return

        // Example: limit 9 and count 12 show count_and_more with 9, while count 5 shows "5".
        val newItemsText =
            if (newEpisodesCount <= newEpisodesCountLimit) {
                "$newEpisodesCount"
            } else {
                view.context.getString(R.string.count_and_more, newEpisodesCountLimit)
            }
        val newEpisodesText = view.context.getString(R.string.feed_episodes_new, newItemsText)
        view.text = newEpisodesText
    }

    /**
     * Episode-type items show the episode image; every other type falls back to showImageUrl.
     */
    private fun currentImageUrl(): String {
        return if (isStandardType()) {
            episodeImageUrl
        } else {
            showImageUrl
        }
    }

    /**
     * Example: viewLimit 3 with playCount 3 is past the limit, giving Fill resizing and a
     * cacheable thumbnail.
     */
    private fun isPastViewLimit(): Boolean = isStandardType() && playCount >= viewLimit

    private fun isStandardType(): Boolean = episodeType == TYPE_EPISODE

    private fun bindContentText(view: MentionTextView) {
        view.show()
        view.text = contentText
        view.onMentionClicked = { text: String -> onMentionClicked?.invoke(text) }
        // Show is called first, then visibility is set from the text, so empty content ends up
        // GONE.
        view.visibility = if (contentText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindImage(view: ImageView) {
        view.show()
        bindImageUrl(view, currentImageUrl())
    }

    /**
     * Caching of the thumbnail follows isPastViewLimit, so the same rule drives both caching and
     * resize mode.
     */
    private fun bindImageUrl(view: ImageView, imageUrl: String) {
        view.loadImageWithPreload(
            url = imageUrl,
            size = -4,
            placeholder = false,
            isCacheable = isPastViewLimit()
        )
    }

    /**
     * Every view in this model is looked up by id through the holder's containerView.
     */
    class ViewHolder : BaseEpoxyHolder()

    /**
     * episodeType defaults to 1, which matches neither constant.
     */
    companion object {
        /**
         * Selects the text-only branch of bindContent.
         */
        const val TYPE_TEXT = 2
        /**
         * The only type that gets a visible player, video playback and the view-limit rules.
         */
        const val TYPE_EPISODE = 0
    }
}
