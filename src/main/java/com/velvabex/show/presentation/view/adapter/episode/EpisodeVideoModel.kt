/*
 * Binds one show episode into a recycled holder: the locked overlay and price, the buy button, the
 * info panel with author, counts and caption, a cached thumbnail over a blurred background, and an
 * inline video player. The full bind sets up every part. The bind that receives a previous model
 * rebinds only the groups whose attributes changed, then copies the player and visibility state
 * from the previous model. Playback follows Epoxy visibility callbacks through a Handler: a report
 * of 4 schedules attachPlayer after 100 ms, and a report of 1 detaches the player. unbind clears
 * listeners, releases the player and drops any pending handler task.
 */
package com.velvabex.show.presentation.view.adapter.episode

import android.annotation.SuppressLint
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvabex.base.data.network.glide.GlideHelper
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.getBitmapFromView
import com.velvabex.base.image.loadBlurredImage
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.fadeOut
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.show.R
import com.velvabex.show.presentation.model.ScopeViewModel
import com.velvabex.show.presentation.view.adapter.ProgressCallbackHolder
import com.velvabex.show.presentation.view.widget.BuyShowButton
import com.velvabex.show.presentation.view.widget.EpisodeInfoView
import com.velvabex.show.presentation.view.widget.EpisodeLockedView
import com.velvabex.show.presentation.view.widget.SideClickableView
import com.velvabex.videoplayer.SingleVideoPlayerView
import com.velvabex.videoplayer.config.PlayerConfig
import com.velvabex.videoplayer.state.ResizeMode
import com.velvabex.videoplayer.state.VideoQuality
import com.velvabex.videoplayer.state.Visibility
import com.velvabex.videoplayer.state.VolumeState

/**
 * Kept abstract so Epoxy's annotation processor can generate the concrete subclass that exposes
 * these attributes.
 */
abstract class EpisodeVideoModel : ShowModelBase<EpisodeVideoModel.EpisodeVideoHolder>() {
    @EpoxyAttribute
    var objectId: String = ""
    @EpoxyAttribute
    var locked: Boolean = false
    @EpoxyAttribute
    var showFinished: Boolean = false
    @EpoxyAttribute
    var authorName: String = ""
    @EpoxyAttribute
    var authorAvatarUrl: String = ""
    @EpoxyAttribute
    var authorLevel: Int = -1
    @EpoxyAttribute
    var canDelete: Boolean = false
    @EpoxyAttribute
    var own: Boolean = false
    @EpoxyAttribute
    var title: String = ""
    @EpoxyAttribute
    var price: Int = 0
    @EpoxyAttribute
    var selectedIndex: Int = -1
    @EpoxyAttribute
    var highlighted: Boolean = false
    @EpoxyAttribute
    var position: Long = 0
    @EpoxyAttribute
    var shareHidden: Boolean = false
    /**
     * Compared with viewCount in isProgressReached; once viewCount reaches it, the thumbnail is
     * served from Glide's cache only.
     */
    @EpoxyAttribute
    var viewThreshold: Int = 0
    @EpoxyAttribute
    var nimCount: Int = 0
    @EpoxyAttribute
    var nominationCount: Int = 0
    @EpoxyAttribute
    var commentCount: Int = 0
    @EpoxyAttribute
    var viewCount: Int = 0
    @EpoxyAttribute
    var episodeIndex: Int = 0
    @EpoxyAttribute
    var episodeTotal: Int = 0
    @EpoxyAttribute
    var subtitle: String = ""
    @EpoxyAttribute
    var soundEnabled: Boolean = false
    @EpoxyAttribute
    var nimStatus: ScopeViewModel = ScopeViewModel.default
    @EpoxyAttribute
    var nominable: Boolean = false
    @EpoxyAttribute
    var purchasable: Boolean = false
    @EpoxyAttribute
    var episodeLabel: String = ""
    @EpoxyAttribute
    var videoUrl: String = ""
    @EpoxyAttribute
    var thumbnailUrl: String = ""
    /**
     * Callbacks use hash = false so a fresh lambda instance does not make Epoxy see a changed
     * model; they are rebound on every bind instead.
     */
    @EpoxyAttribute(hash = false)
    var onAvatarClicked: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onShowAvatarClicked: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onNominate: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onPlaybackCompleted: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onPlaybackStarted: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onBuyClicked: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onDelete: ((String) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onReport: ((String) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onBlockUser: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onShareClicked: ((String) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onSharePost: ((String) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onNim: ((String) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onComment: ((String) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onSoundClicked: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onSideClicked: ((Int) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var progressHolder: ProgressCallbackHolder? = null
    @EpoxyAttribute(hash = false)
    var onLoadingChanged: ((Boolean) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onAddEpisode: (() -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onTextClicked: ((String) -> Unit)? = null
    @EpoxyAttribute(hash = false)
    var onTempleTagClicked: (() -> Unit)? = null
    /**
     * Reset to 0 when the player reports Visibility.Manual.
     */
    private var playbackStatus: Int = 0
    /**
     * Written by the player's state listener; reset to Hidden whenever playback is rebuilt,
     * stopped or unbound.
     */
    private var playerState: Visibility = Visibility.Hidden
    // Last visibility state reported by Epoxy
    private var videoState: Int = 1
    /**
     * The no-argument Handler uses the looper of the thread that creates the model, and only
     * delayed attachPlayer calls go through it.
     */
    private val handler: Handler = Handler()
    /**
     * Built lazily on the first menu tap and then reused for the life of this model instance.
     */
    private var actionsPopup: UniversalPopupMenu? = null

    override fun bind(holder: EpisodeVideoHolder) {
        val containerView = holder.containerView
        playerState = Visibility.Hidden
        val lockedView =
            containerView.findViewById<EpisodeLockedView>(R.id.episodeLockedView) as EpisodeLockedView
        bindLockedView(lockedView)
        bindBuyButton(holder)
        // The thumbnail is posted visible first so it covers the player until the first positive
        // progress report hides it.
        postThumbnailVisibility(holder, true)
        val videoPlayer =
            containerView.findViewById<SingleVideoPlayerView>(R.id.videoPlayerView) as SingleVideoPlayerView
        applySoundState(videoPlayer)
        bindInfoLock(holder)
        bindEpisodeContent(holder)
        applyInfoVisibility(holder)
        val thumbnailLoad =
            GlideHelper.getRequestManager(containerView).load(thumbnailUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // If the view count has reached the threshold and the image is not in the cache, the
        // request fails rather than fetching from the network.
        if (isProgressReached()) {
            thumbnailLoad.onlyRetrieveFromCache(true)
        }
        thumbnailLoad.into(containerView.findViewById<ImageView>(R.id.episodeThumbnailView) as ImageView)
        val blurredView =
            containerView.findViewById<ImageView>(R.id.episodeBackgroundView) as ImageView
        blurredView.loadBlurredImage(thumbnailUrl, 25, 25)
        bindActions(holder)
        // Does nothing for a locked episode, so locked items never receive a player config.
        resumePlayback(holder)
        bindContentTouch(holder)
    }

    /**
     * Called by Epoxy when a model replaces one already bound to this holder, so only the changed
     * attribute groups are rebound.
     */
    override fun bind(holder: EpisodeVideoHolder, previouslyBoundModel: EpoxyModel<*>) {
        val previousModel = (previouslyBoundModel as EpisodeVideoModel)
        previousModel.let { previous ->
            if (locked != previous.locked || price != previous.price) {
                val lockedView = holder.containerView.findViewById<EpisodeLockedView>(R.id.episodeLockedView) as EpisodeLockedView
                bindLockedView(lockedView)
                bindEpisodeContent(holder)
                resumePlayback(holder)
            }
            if (locked != previous.locked) {
                applyInfoVisibility(holder)
            }
            if (authorName != previous.authorName ||
                authorAvatarUrl != previous.authorAvatarUrl ||
                authorLevel != previous.authorLevel ||
                own != previous.own ||
                highlighted != previous.highlighted) {
                bindEpisodeInfo(holder)
            }
            if (episodeLabel != previous.episodeLabel ||
                episodeIndex != previous.episodeIndex ||
                episodeTotal != previous.episodeTotal) {
                bindEpisodeTitle(holder)
            }
            if (nominationCount != previous.nominationCount ||
                nominable != previous.nominable) {
                bindNominationState(holder)
            }
            if (commentCount != previous.commentCount) {
                updateCommentCount(holder)
            }
            if (showFinished != previous.showFinished) {
                val lockedView =
                    holder.containerView.findViewById<EpisodeLockedView>(R.id.episodeLockedView) as EpisodeLockedView
                lockedView.setShowFinished(showFinished)
            }
            // The sound control in the info panel also shows soundEnabled, so it is rebound
            // together with the player's volume.
            if (soundEnabled != previous.soundEnabled) {
                val videoPlayer =
                    holder.containerView.findViewById<SingleVideoPlayerView>(R.id.videoPlayerView) as SingleVideoPlayerView
                applySoundState(videoPlayer)
                bindInfoLock(holder)
            }
            if (purchasable != previous.purchasable) {
                bindBuyButton(holder)
            }
            // Always rebound because the hash = false callbacks can change without any attribute
            // counting as different.
            bindActions(holder)
            bindContentTouch(holder)
            // The new instance would otherwise start at videoState 1. For example, if the view was
            // at 4 and Epoxy later reports 1, the repeat check would swallow it and the player
            // would keep running.
            copyStateFrom(previous)
        }
    }

    /**
     * Runs when the holder is recycled, so every listener and pending task that captured this
     * holder is dropped.
     */
    override fun unbind(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        infoView.clearClickListeners()
        holder.containerView.setOnClickListener(null)
        stopPlayback(holder)
        // Without this step, an attachPlayer scheduled less than 100 ms earlier would start
        // playback on a recycled holder.
        handler.removeCallbacksAndMessages(null)
        playerState = Visibility.Hidden
    }

    @SuppressLint("SwitchIntDef")
    override fun onVisibilityStateChanged(state: Int, holder: EpisodeVideoHolder) {
        // Epoxy may report the same state again, and repeats must not restart or reschedule
        // anything.
        if (videoState == state) {
            return
        }
        videoState = state
        // Each state change cancels any pending attach, so a report of 4 followed within 100 ms by
        // another state never attaches the player.
        handler.removeCallbacksAndMessages(null)
        // 1 releases the player, 4 attaches it after a short delay
        when (videoState) {
            1 -> {
                releaseVideoPlayer(holder)
            }
            4 -> {
                handler.postDelayed({ attachPlayer(holder) }, 100L)
            }
        }
    }

    /**
     * Applies a fresh PlayerConfig with startPlayback = true, which reloads videoUrl with the
     * current volume. It is skipped entirely while the episode is locked.
     */
    private fun resumePlayback(holder: EpisodeVideoHolder) {
        if (locked) {
            return
        }
        playerState = Visibility.Hidden
        val videoPlayer =
            holder.containerView.findViewById<SingleVideoPlayerView>(R.id.videoPlayerView) as SingleVideoPlayerView
        videoPlayer.applyConfig(buildPlayerOptions())
    }

    /**
     * Plays only while the last visibility state is 0, 2 or 4, so calls such as the long-touch
     * cancel do nothing after the item has been reported as 1.
     */
    private fun attachPlayer(holder: EpisodeVideoHolder) {
        if (isPlaybackReady()) {
            resumePlayback(holder)
            val videoPlayer =
                (holder.containerView.findViewById<SingleVideoPlayerView>(R.id.videoPlayerView) as SingleVideoPlayerView).apply {
                    setPlayerStateListener { state ->
                        playerState = state
                        // Auto reports a playback start. Manual closes the action menu, reports
                        // completion and resets playbackStatus. Other states are only recorded.
                        when (state) {
                            Visibility.Auto -> onPlaybackStarted?.invoke()
                            Visibility.Manual -> {
                                actionsPopup?.dismiss()
                                onPlaybackCompleted?.invoke()
                                playbackStatus = 0
                            }
                            else -> {}
                        }
                    }
                    setOnVideoProgressChangeListener { progress ->
                        progressHolder?.onProgress?.invoke(progress)
                        // A progress of 0 keeps the thumbnail shown; the first positive value
                        // hides it, through the same posted runnable used in bind.
                        if (progress > 0) {
                            postThumbnailVisibility(holder, false)
                        }
                    }
                }
            videoPlayer.setPlaying(true)
        }
    }

    /**
     * Unlike releaseVideoPlayer, this releases the player itself, because the holder is being
     * recycled.
     */
    private fun stopPlayback(holder: EpisodeVideoHolder) {
        val videoPlayer =
            holder.containerView.findViewById<SingleVideoPlayerView>(R.id.videoPlayerView) as SingleVideoPlayerView
        videoPlayer.releasePlayer()
        videoPlayer.setOnVideoProgressChangeListener(null)
        playerState = Visibility.Hidden
    }

    private fun isPlaybackReady(): Boolean {
        return (videoState == 4) ||
               (videoState == 2) ||
               (videoState == 0)
    }

    /**
     * Pauses playback and detaches both listeners but keeps the player, so attachPlayer can
     * reconfigure and restart it.
     */
    private fun releaseVideoPlayer(holder: EpisodeVideoHolder) {
        val videoPlayer =
            holder.containerView.findViewById<SingleVideoPlayerView>(R.id.videoPlayerView) as SingleVideoPlayerView
        videoPlayer.setPlaying(false)
        videoPlayer.setPlayerStateListener(null)
        videoPlayer.setOnVideoProgressChangeListener(null)
    }

    /**
     * Reassigned on every bind so the lambdas capture the current holder and this model's
     * callbacks.
     */
    private fun bindContentTouch(holder: EpisodeVideoHolder) {
        val contentContainer =
            holder.containerView.findViewById<SideClickableView>(R.id.contentContainerLayout) as SideClickableView
        contentContainer.onSideClicked = { direction -> onSideClicked?.invoke(direction) }
        // A long press pauses the video and fades out the info panel, so the user can look at the
        // frame unobstructed.
        contentContainer.onLongTouch = {
            releaseVideoPlayer(holder)
            hideInfoPanel(holder)
        }
        // Releasing the press resumes playback (subject to the visibility state) and shows the
        // info panel again unless the episode is locked.
        contentContainer.onCancel = {
            attachPlayer(holder)
            applyInfoVisibility(holder)
        }
    }

    private fun buildPlayerOptions(): PlayerConfig {
        return PlayerConfig(
            videoUrl = videoUrl,
            startPlayback = true,
            resizeMode = getPlayerMode(),
            volumeState = resolveSoundState(),
            videoQuality = VideoQuality.Auto
        )
    }

    private fun resolveSoundState(): VolumeState {
        return if (soundEnabled) VolumeState.Unmuted else VolumeState.Muted
    }

    private fun getPlayerMode(): ResizeMode {
        return ResizeMode.Fit
    }

    /**
     * The sound control is enabled only for unlocked episodes, and it shows the current
     * soundEnabled value.
     */
    private fun bindInfoLock(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        infoView.bindSoundControl(!locked, soundEnabled)
    }

    /**
     * The locked, own and nominable checks run at click time, so they use the values of the model
     * bound when the tap happens.
     */
    private fun bindActions(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        infoView.onAvatarClicked = { onAvatarClicked?.invoke() }
        infoView.onShowAvatarClicked = { onShowAvatarClicked?.invoke() }
        infoView.onMenuClicked = { view -> showActionMenu(view) }
        infoView.onNominateClicked = { onNominate?.invoke() }
        // Comment, share and nim taps do nothing while locked; a nim tap also needs the episode to
        // be nominable and not the viewer's own.
        infoView.onCommentClicked = { if (!locked) onComment?.invoke(objectId) }
        infoView.onNimClicked = { if (!locked && !own && nominable) onNim?.invoke(objectId) }
        infoView.onShareClicked = { if (!locked) onShareClicked?.invoke(objectId) }
        infoView.onAddEpisodeClicked = { onAddEpisode?.invoke() }
        infoView.onSoundClicked = { onSoundClicked?.invoke() }
        infoView.onTempleTagClicked = { onTempleTagClicked?.invoke() }
    }

    /**
     * A locked episode skips all info binding, so the panel keeps whatever it showed before until
     * it is unlocked and rebound.
     */
    private fun bindEpisodeContent(holder: EpisodeVideoHolder) {
        if (locked) return
        bindEpisodeInfo(holder)
        bindAuthorInfo(holder)
        bindEpisodeTitle(holder)
        updateCommentCount(holder)
        bindNominationState(holder)
        updateAddEpisodeButton(holder)
    }

    private fun bindEpisodeInfo(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        // The author's nominate control is enabled when the episode is highlighted or is the
        // viewer's own.
        infoView.bindAuthor(
            authorName = authorName,
            authorAvatarUrl = authorAvatarUrl,
            roleId = authorLevel,
            canNominate = highlighted || own
        )
    }

    private fun updateCommentCount(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        infoView.setCommentCount(commentCount)
    }

    /**
     * Builds the position text from episodeIndex and episodeTotal. For example, index 2 of 5 is
     * passed as "2" and "5" to separated_names, and that result is wrapped by
     * show_episode_position.
     */
    private fun bindEpisodeTitle(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        val context = infoView.context
        val episodeIndexTitle = context.getString(
            R.string.separated_names,
            episodeIndex.toString(),
            episodeTotal.toString()
        )
        // A single-episode show (total 1, or 0) gets an empty position line.
        val subtitle =
            if (episodeTotal > 1) {
                context.getString(R.string.show_episode_position, episodeIndexTitle)
            } else {
                ""
            }
        // The local val named subtitle shadows the attribute, so this.subtitle is the model's
        // field, passed as the temple title.
        infoView.bindEpisode(
            timestamp = position,
            episodePosition = subtitle,
            templeTitle = this.subtitle,
            caption = episodeLabel,
            onMention = { text -> onTextClicked?.invoke(text) }
        )
    }

    private fun applySoundState(view: SingleVideoPlayerView) {
        view.setSoundState(if (soundEnabled) VolumeState.Unmuted else VolumeState.Muted)
    }

    private fun bindNominationState(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        // Nominating is offered only for a nominable episode that is not the viewer's own, and
        // nimCount is passed to drive the animation.
        infoView.bindNim(nominationCount, nominable && !own)
        infoView.showNimAnimation(nimCount)
    }

    private fun updateAddEpisodeButton(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        // Hidden when the scope is author-only and the viewer cannot delete, or whenever the show
        // is finished. For example, isAuthorOnly true with canDelete false hides the button, and
        // showFinished true hides it in every case.
        val hideAddEpisodeAction = (nimStatus.isAuthorOnly && !canDelete) || showFinished
        infoView.setAddNewEpisodeButton(!hideAddEpisodeAction)
    }

    private fun bindAuthorInfo(holder: EpisodeVideoHolder) {
        val infoView =
            holder.containerView.findViewById<EpisodeInfoView>(R.id.episodeInfoView) as EpisodeInfoView
        // The second argument is true only for the first episode.
        infoView.bindShowAvatar(title, episodeIndex == 1)
    }

    private fun copyStateFrom(other: EpisodeVideoModel) {
        playerState = other.playerState
        videoState = other.videoState
    }

    /**
     * A non-purchasable episode hides the button right away; otherwise the button is shown through
     * the thumbnail bitmap callback.
     */
    private fun bindBuyButton(holder: EpisodeVideoHolder) {
        if (!purchasable) {
            val buyButton =
                holder.containerView.findViewById<BuyShowButton>(R.id.episodeVideoBuyButton) as BuyShowButton
            buyButton.hide()
            return
        }
        val thumbnail =
            holder.containerView.findViewById<ImageView>(R.id.episodeThumbnailView) as ImageView
        // The button receives the thumbnail's bitmap with the price and is animated only when the
        // episode is not locked.
        thumbnail.getBitmapFromView {
            val buyButton =
                holder.containerView.findViewById<BuyShowButton>(R.id.episodeVideoBuyButton) as BuyShowButton
            buyButton.show(
                price, it,
                animated = purchasable && !locked,
                onBuyCicked = onBuyClicked
            )
        }
    }

    /**
     * Posting defers the change until the container processes its message queue, after the current
     * bind has finished.
     */
    private fun postThumbnailVisibility(holder: EpisodeVideoHolder, visible: Boolean) {
        holder.containerView.post(ThumbnailVisibilityRunnable(holder, visible))
    }

    private fun hideInfoPanel(holder: EpisodeVideoHolder) {
        onLoadingChanged?.invoke(false)
        (holder.containerView.findViewById<View>(R.id.episodeInfoView) as View).fadeOut()
    }

    /**
     * Reports loading true before fading the panel in; a locked episode goes through the hide path
     * instead, which reports false.
     */
    private fun applyInfoVisibility(holder: EpisodeVideoHolder) {
        if (locked) {
            hideInfoPanel(holder)
        } else {
            onLoadingChanged?.invoke(true)
            (holder.containerView.findViewById<View>(R.id.episodeInfoView) as View).fadeIn()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.viewmodel_episode_video

    private fun showActionMenu(view: View) {
        val context = view.context
        // Items are chosen from own, canDelete and shareHidden at the first tap only; later
        // changes to these fields do not rebuild the menu.
        if (actionsPopup == null) {
            val builder = UniversalPopupMenu.Builder(context)
            // Item ids: 4 delete, 0 report, 7 block, 6 share; handled in actionListener
            if (own || canDelete) {
                builder.addItem(
                    4,
                    objectId,
                    view.context.getString(R.string.delete_post),
                    actionListener
                )
            }
            if (!own) {
                builder.addItem(
                    0,
                    objectId,
                    view.context.getString(R.string.report_post),
                    actionListener
                )
                builder.addItem(
                    7,
                    objectId,
                    view.context.getString(R.string.action_block_user),
                    actionListener
                )
            }
            if (!shareHidden) {
                builder.addItem(
                    6,
                    objectId,
                    view.context.getString(R.string.dialog_share_post_share),
                    actionListener
                )
            }
            actionsPopup = builder.build()
        }

        // Shown above the anchor view with top gravity.
        actionsPopup?.showAbove(view, Gravity.TOP)
    }

    /**
     * Closes the menu before dispatching. A null selected id is passed on as an empty string, and
     * the block action ignores the id.
     */
    private val actionListener = object : ActionListener {
        override fun onItemClick(action: Int, selectedId: String?) {
            actionsPopup?.dismiss()
            when (action) {
                7 -> onBlockUser?.invoke()
                4 -> onDelete?.invoke(selectedId.orEmpty())
                0 -> onReport?.invoke(selectedId.orEmpty())
                6 -> onSharePost?.invoke(selectedId.orEmpty())
            }
        }
    }

    private fun bindLockedView(view: EpisodeLockedView) {
        val title = view.resources.getString(R.string.show_buy_title, price.toString())
        view.bindLockedInfo(title, thumbnailUrl, locked)
        bindLockedBuyButton(view)
    }

    /**
     * The buy action is bound only while locked, and the price is formatted into its caption.
     */
    private fun bindLockedBuyButton(view: EpisodeLockedView) {
        if (locked) {
            val title = view.context.getString(R.string.show_buy_button_caption, price.toString())
            view.bindAction(title) { onBuyClicked?.invoke() }
        }
    }

    /**
     * For example, viewCount 10 with viewThreshold 10 gives true; with both at their defaults of 0
     * it is also true.
     */
    private fun isProgressReached(): Boolean = viewCount >= viewThreshold

    class EpisodeVideoHolder : BaseEpoxyHolder()
}
