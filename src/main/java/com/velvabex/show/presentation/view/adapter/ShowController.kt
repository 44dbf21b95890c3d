package com.velvabex.show.presentation.view.adapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.velvabex.base.presentation.view.observer.ControllerChangeListener
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.show.presentation.factory.ScopeMapper
import com.velvabex.show.presentation.model.EpisodeViewModel
import com.velvabex.show.presentation.model.ShowViewModel
import com.velvabex.show.presentation.showlist.ShowListState
import com.velvabex.show.presentation.view.adapter.episode.EpisodePhotoViewModel
import com.velvabex.show.presentation.view.adapter.episode.EpisodeThumbnailViewModel
import com.velvabex.show.presentation.view.adapter.episode.EpisodeVideoViewModel_
import com.velvabex.show.presentation.view.adapter.group.ShowGroupModelBuilder

/**
 * Full-screen show list: one group per show, holding its episodes and their thumbnails. Each click
 * lambda reads its callback when the click happens, so callbacks set after a build still apply.
 */
class ShowController(
    private val scopeMapper: ScopeMapper
) : TypedEpoxyController<ShowListState>(), ControllerChangeListener {

    val showTracker = ShowTracker { currentData?.also { setData(it) } }

    // Timer of the photo episodes; a photo moves on when it runs out.
    private val progressController = CircularProgressController<String>()

    private var soundOn = false
    private var showBuyEpisodeButton = true

    private var addEpisodeClicked: ((showId: String, moderationScope: FeedAccess) -> Unit)? = null
    private var nominateAndAddEpisodeClicked: ((showId: String, moderationScope: FeedAccess, userId: String, episodeId: String, userName: String) -> Unit)? = null
    private var buyEpisodeClicked: ((episodeId: String) -> Unit)? = null
    private var avatarClicked: ((userId: String, userLevel: Int, isAuthor: Boolean) -> Unit)? = null
    private var episodeDeleteClicked: ((showId: String, episodeId: String, showType: Int) -> Unit)? = null
    private var episodeReportClicked: ((showId: String, episodeId: String) -> Unit)? = null
    private var episodeOwnerBlockClicked: ((userId: String, userName: String) -> Unit)? = null
    private var episodeThreeDotsShareClicked: ((showId: String, episodeId: String) -> Unit)? = null
    private var episodeShareClicked: ((showId: String, episodeId: String) -> Unit)? = null
    private var thumbnailItemClicked: ((position: Int) -> Unit)? = null
    private var soundChangeClicked: ((muted: Boolean) -> Unit)? = null
    private var episodeStartCallback: ((showId: String, episodeId: String) -> Unit)? = null
    private var episodeNimClicked: ((showId: String, episodeId: String) -> Unit)? = null
    private var episodeCommentClicked: ((episodeId: String) -> Unit)? = null
    private var episodeAuthorNominateClicked: ((authorId: String, showId: String) -> Unit)? = null
    private var onPaginateEpisodes: ((showId: String, delta: Int) -> Unit)? = null
    private var onMentionClicked: ((mention: String) -> Unit)? = null
    private var onTempleTagClicked: ((templeId: String) -> Unit)? = null

    fun setAddEpisodeClicked(callback: ((String, FeedAccess) -> Unit)?) { addEpisodeClicked = callback }
    fun setNominateAndAddEpisodeClicked(callback: ((String, FeedAccess, String, String, String) -> Unit)?) { nominateAndAddEpisodeClicked = callback }
    fun setBuyEpisodeClicked(callback: ((String) -> Unit)?) { buyEpisodeClicked = callback }
    fun setAvatarClicked(callback: ((String, Int, Boolean) -> Unit)?) { avatarClicked = callback }
    fun setEpisodeDeleteClicked(callback: ((String, String, Int) -> Unit)?) { episodeDeleteClicked = callback }
    fun setEpisodeReportClicked(callback: ((String, String) -> Unit)?) { episodeReportClicked = callback }
    fun setEpisodeOwnerBlockClicked(callback: ((String, String) -> Unit)?) { episodeOwnerBlockClicked = callback }
    fun setEpisodeThreeDotsShareClicked(callback: ((String, String) -> Unit)?) { episodeThreeDotsShareClicked = callback }
    fun setEpisodeShareClicked(callback: ((String, String) -> Unit)?) { episodeShareClicked = callback }
    fun setThumbnailItemClicked(callback: ((Int) -> Unit)?) { thumbnailItemClicked = callback }
    fun setSoundChangeClicked(callback: ((Boolean) -> Unit)?) { soundChangeClicked = callback }
    fun setEpisodeStartCallback(callback: ((String, String) -> Unit)?) { episodeStartCallback = callback }
    fun setEpisodeNimClicked(callback: ((String, String) -> Unit)?) { episodeNimClicked = callback }
    fun setEpisodeCommentClicked(callback: ((String) -> Unit)?) { episodeCommentClicked = callback }
    fun setEpisodeAuthorNominateClicked(callback: ((String, String) -> Unit)?) { episodeAuthorNominateClicked = callback }
    fun setOnPaginateEpisodes(callback: ((String, Int) -> Unit)?) { onPaginateEpisodes = callback }
    fun setOnMentionClicked(callback: ((String) -> Unit)?) { onMentionClicked = callback }
    fun setOnTempleTagClicked(callback: ((String) -> Unit)?) { onTempleTagClicked = callback }

    /** True before the first data and while the list holds no show. */
    val isEmpty: Boolean
        get() = currentData?.shows.isNullOrEmpty()

    /** Rebuilds from the last data only when the value changes. */
    fun setSoundOn(soundOn: Boolean) {
        if (this.soundOn == soundOn) return
        this.soundOn = soundOn
        currentData?.also { setData(it) }
    }

    fun setShowBuyEpisodeButton(show: Boolean) {
        if (showBuyEpisodeButton == show) return
        showBuyEpisodeButton = show
        currentData?.also { setData(it) }
    }

    fun isFocusedShow(showId: String): Boolean =
        currentData?.shows?.getOrNull(showTracker.getFocusedEpisode().showIndex)?.id == showId

    fun pause() {
        progressController.freezeProgress()
    }

    fun resume() {
        progressController.stopProgress()
    }

    fun clearAnimator() {
        progressController.reset()
    }

    // Playback stops while this screen leaves and goes on once it is back in front.
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        if (!changeType.isEnter) pause()
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        if (changeType.isEnter) resume()
    }

    override fun buildModels(data: ShowListState) {
        data.shows.forEach { buildShow(it, data.selfId) }
    }

    private fun buildShow(show: ShowViewModel, selfId: String) {
        // A show without episodes gets no group.
        if (show.episodes.isEmpty()) return
        // The last seen episode is selected when it is still in the list, else the first one.
        val selectedIndex = show.episodes.indexOfFirst { it.id == show.lastSeenEpisodeId }.coerceAtLeast(0)
        val episodes = show.episodes.map { buildEpisode(show, it, selfId) }
        val thumbnails = show.episodes.mapIndexed { position, episode ->
            EpisodeThumbnailViewModel()
                .id(episode.id)
                .setThumbnailUrl(episode.previewUrl)
                .setTextContent(episode.description)
                .setAuthorAvatarUrl(episode.profile.avatarUrl)
                .setItemFocused(position == selectedIndex)
                .setEpisodeBlocked(isLocked(show, episode))
                .setOnThumbnailClick { thumbnailItemClicked?.invoke(position) }
        }
        add(
            ShowGroupModelBuilder()
                .setShowTracker(showTracker)
                .setEpisodes(episodes)
                .setEpisodeThumbnails(thumbnails)
                .setSelectedIndex(selectedIndex)
                .setOnPositionSelected { delta -> onPaginateEpisodes?.invoke(show.id, delta) }
                .build(show.id)
        )
    }

    // An episode past the free ones is locked until the show is bought.
    private fun isLocked(show: ShowViewModel, episode: EpisodeViewModel): Boolean =
        !show.isPurchased && episode.index >= show.episodesFree

    // Content type 1 is a photo episode; every other type plays as a video.
    private fun buildEpisode(show: ShowViewModel, episode: EpisodeViewModel, selfId: String): EpoxyModel<*> {
        val author = show.profile
        val owner = episode.profile
        val isShowOwner = author.userId == selfId
        val isEpisodeOwner = owner.id == selfId
        val locked = isLocked(show, episode)
        if (episode.contentType == 1) {
            // The photo model's attributes by their bind roles: title/description/episodeNumber feed
            // the author row (avatar, name, role), text the show avatar, totalEpisodes/episodeTotal
            // the position, authorName/authorAvatar the temple tag and caption.
            return EpisodePhotoViewModel()
                .id(episode.id)
                .episodeId(episode.id)
                .imageUrl(episode.url)
                .title(owner.avatarUrl)
                .description(owner.name)
                .episodeNumber(owner.userLevel)
                .text(author.avatarUrl)
                .totalEpisodes(episode.index)
                .episodeTotal(show.episodesTotal)
                .publishTime(episode.createdAt)
                .authorName(episode.templeName)
                .authorAvatar(episode.description)
                .commentCount(episode.commentCount)
                .nimCount(episode.nimCount)
                .price(show.price)
                .contentHidden(locked)
                .locked(locked && showBuyEpisodeButton)
                .playing(!locked)
                .showFinished(show.isClosed)
                .ownedByUser(isShowOwner)
                .ownPost(isEpisodeOwner)
                .shareHidden(show.isSystem)
                .displayMode(scopeMapper.map(show.moderationScope))
                .selectionController(progressController)
                .onAvatarClicked { avatarClicked?.invoke(owner.id, owner.userLevel, false) }
                .onShowAvatarClicked { avatarClicked?.invoke(author.userId, author.profileType, true) }
                .onNominateClicked { episodeAuthorNominateClicked?.invoke(owner.id, show.id) }
                .onPreSelect { episodeStartCallback?.invoke(show.id, episode.id) }
                .onBuyClicked { buyEpisodeClicked?.invoke(episode.id) }
                .onDeletePostClicked { episodeDeleteClicked?.invoke(show.id, episode.id, deleteType(episode)) }
                .onReportClicked { episodeReportClicked?.invoke(show.id, episode.id) }
                .onDeleteClicked { episodeOwnerBlockClicked?.invoke(owner.id, owner.name) }
                .onShareClicked { episodeShareClicked?.invoke(show.id, episode.id) }
                .onShareMenuClicked { episodeThreeDotsShareClicked?.invoke(show.id, episode.id) }
                .onNimClicked { episodeNimClicked?.invoke(show.id, episode.id) }
                .onCommentClicked { episodeCommentClicked?.invoke(episode.id) }
                .onAddEpisodeClicked { addEpisode(show) }
                .onTextClicked { onMentionClicked?.invoke(it) }
                .onTempleTagClicked { onTempleTagClicked?.invoke(episode.templeId) }
        }
        return EpisodeVideoViewModel_()
            .id(episode.id)
            .episodeId(episode.id)
            .videoUrl(episode.url)
            .thumbnailUrl(episode.thumbnailUrl)
            .videoWidth(episode.width)
            .videoHeight(episode.height)
            .description(episode.description)
            .episodeOwnerName(owner.name)
            .episodeOwnerAvatar(owner.avatarUrl)
            .episodeOwnerRole(owner.userLevel)
            .episodeCommentCount(episode.commentCount)
            .episodeNimCount(episode.nimCount)
            .episodeCreatedAt(episode.createdAt)
            .position(episode.index)
            .total(show.episodesTotal)
            .price(show.price)
            .blockedEpisode(locked)
            .showBuyEpisodeButton(locked && showBuyEpisodeButton)
            .soundOn(soundOn)
            .showModerationScope(scopeMapper.map(show.moderationScope))
            .templeTitle(episode.templeName)
            .showCreatorAvatar(author.avatarUrl)
            .showCreatorRole(author.userLevel)
            .showIsOver(show.isClosed)
            .userIsShowOwner(isShowOwner)
            .userIsEpisodeOwner(isEpisodeOwner)
            .itemIsSystemShowCast(show.isSystem)
            .allowToInteractWithEpisode(!locked)
            .episodeProgressUpdater(progressController.progressCallback)
            .onAvatarClicked { avatarClicked?.invoke(owner.id, owner.userLevel, false) }
            .onShowAvatarClicked { avatarClicked?.invoke(author.userId, author.profileType, true) }
            .onNominate { episodeAuthorNominateClicked?.invoke(owner.id, show.id) }
            .onPlaybackStarted { episodeStartCallback?.invoke(show.id, episode.id) }
            .onBuyClicked { buyEpisodeClicked?.invoke(episode.id) }
            .onDelete { episodeDeleteClicked?.invoke(show.id, episode.id, deleteType(episode)) }
            .onReport { episodeReportClicked?.invoke(show.id, episode.id) }
            .onBlockUser { episodeOwnerBlockClicked?.invoke(owner.id, owner.name) }
            .onShareClicked { episodeShareClicked?.invoke(show.id, episode.id) }
            .onSharePost { episodeThreeDotsShareClicked?.invoke(show.id, episode.id) }
            .onNim { episodeNimClicked?.invoke(show.id, episode.id) }
            .onComment { episodeCommentClicked?.invoke(episode.id) }
            .onSoundClicked { soundChangeClicked?.invoke(soundOn) }
            .onAddEpisode { addEpisode(show) }
            .onTextClicked { onMentionClicked?.invoke(it) }
            .onTempleTagClicked { onTempleTagClicked?.invoke(episode.templeId) }
    }

    // Deleting the first episode deletes the show (type 1); any other episode is type 0.
    private fun deleteType(episode: EpisodeViewModel): Int = if (episode.index == 0) 1 else 0

    // A viewer who is not nominated yet is offered to nominate the show's author before adding.
    private fun addEpisode(show: ShowViewModel) {
        val author = show.profile
        if (currentData?.selfNominated == true) {
            addEpisodeClicked?.invoke(show.id, show.moderationScope)
        } else {
            nominateAndAddEpisodeClicked?.invoke(show.id, show.moderationScope, author.userId, author.avatarUrl, author.name)
        }
    }
}
