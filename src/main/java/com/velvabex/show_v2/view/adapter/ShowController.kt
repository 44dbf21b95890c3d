/*
 * Turns a ShowData snapshot into Epoxy models: one carousel per show that has episodes, followed
 * by an optional progress row. Each carousel holds two parallel lists, with one full-size episode
 * model and one thumbnail model per episode. buildModels picks each show's selected episode and
 * passes it through buildShowGroup to the episode and thumbnail builders. selfId is refreshed at
 * the start of every build and read later to work out ownership. Setting soundOn, autoPlay or
 * fullScreen re-submits the current data, so every model is rebuilt with the new flag. User
 * actions are wired through listener objects that are created with this controller and the related
 * show or episode.
 */
package com.velvabex.show_v2.view.adapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.show.domain.model.EpisodeModel
import com.velvabex.show.domain.model.ShowItem
import com.velvabex.show_v2.view.adapter.model.EpisodeCarouselModel
import com.velvabex.show.presentation.view.adapter.episode.EpisodePhotoViewModel
import com.velvabex.show.presentation.view.adapter.episode.EpisodeThumbnailViewModel
import com.velvabex.show_v2.view.adapter.model.EpisodeVideoViewModel
import com.velvabex.base.epoxy.ProgressViewModel
import com.velvabex.showlist.domain.model.ShowData

class ShowController : TypedEpoxyController<ShowData>() {

    companion object {
        const val DIRECTION_FORWARD = 1
        const val DIRECTION_BACKWARD = -1

        const val SCROLL_OFFSET = 3

        // отступ снизу у эпизодов
        const val BOTTOM_MARGIN = 110

        /**
         * A fixed id gives the single progress row the same identity on every rebuild, so Epoxy
         * can diff it instead of treating it as a new item.
         */
        private const val PROGRESS_VIEW_MODEL_ID = "ShowController_PROGRESS_VIEW_MODEL_ID"
    }

    /**
     * Stays empty until the first build. buildModels must assign it before any show group is
     * built, because buildEpisodeItem compares it with owner and creator ids.
     */
    private var selfId = ""

    /**
     * Each of these three setters calls rebuild on every assignment, even when the value is
     * unchanged. Before any data has been set, the assignment only stores the value.
     */
    var soundOn = false
        set(value) {
            field = value
            rebuild()
        }

    var autoPlay: Boolean = true
        set(value) {
            field = value
            rebuild()
        }

    var fullScreen = false
        set(value) {
            field = value
            rebuild()
        }

    /**
     * Called from inside buildShowGroup during every build, once per show that has at least one
     * episode, with the episode id that was actually used.
     */
    var selectedEpisodeUpdate: ((showId: String, episodeId: String) -> Unit)? = null

    var episodeListScrolled: ((showId: String, direction: Int) -> Unit)? = null

    var episodeThumbnailListScrolled: ((showId: String, direction: Int, episodePosition: Int) -> Unit)? =
        null

    var episodeClicked: ((playingState: Boolean) -> Unit)? = null
    var episodeThumbnailClicked: ((showId: String, episodeId: String) -> Unit)? = null
    var avatarClicked: ((creatorId: String, playingState: Int) -> Unit)? = null
    var newShowCreateClicked: (() -> Unit)? = null
    var addEpisodeClicked: ((showId: String) -> Unit)? = null
    var buyEpisodeClicked: ((showId: String) -> Unit)? = null
    var soundChangeClicked: ((soundOn: Boolean) -> Unit)? = null
    var episodeEndCallback: ((showId: String, episodeId: String) -> Unit)? = null

    var episodeDeleteClicked: ((showId: String, episodeId: String, episodeIndex: Int) -> Unit)? =
        null
    var episodeReportClicked: ((showId: String, episodeId: String) -> Unit)? = null
    var episodeShareClicked: ((showId: String, episodeId: String) -> Unit)? = null


    /**
     * setData on a TypedEpoxyController runs buildModels again with the stored data. When no data
     * has been set yet, currentData is null and nothing happens.
     */
    private fun rebuild() {
        this.currentData?.let { setData(it) }
    }

    /**
     * Returns true both when no data has been set and when the shows list is empty.
     */
    fun isEmpty(): Boolean =
        (this.currentData?.shows).isNullOrEmpty()

    override fun buildModels(data: ShowData) {
        selfId = data.selfId

        // An entry in selectedEpisodes for the show wins over the show's own currentEpisodeId.
        data.shows.forEach { showItem ->
            buildShowGroup(showItem, data.selectedEpisodes[showItem.showId] ?: showItem.currentEpisodeId)
        }

        // Added after the loop, so the progress row always comes after every show carousel.
        if (data.showProgress) {
            buildProgressView()
        }
    }

    private fun buildProgressView() {
        ProgressViewModel().apply {
            id(PROGRESS_VIEW_MODEL_ID)
        }.addTo(this)
    }

    private fun buildShowGroup(showItem: ShowItem, episodeId: String) {
        // A show with no episodes adds no model at all, and selectedEpisodeUpdate is not called
        // for it.
        val firstEpisode = showItem.episodes.firstOrNull() ?: return
        // An empty id falls back to the first episode. If the id matches no episode,
        // selectedEpisode is null and the position becomes 0. Example with episodes [a, b, c]: id
        // "b" gives 1, "" gives a and 0, and "x" gives 0.
        val selectedEpisode =
            showItem.episodes.firstOrNull { it.id == episodeId.ifEmpty { firstEpisode.id } }
        val currPosition = selectedEpisode?.let { showItem.episodes.indexOf(it) } ?: 0
        // Runs as a side effect while models are being built, so the callback fires again on every
        // rebuild, including ones caused by the flag setters.
        selectedEpisodeUpdate?.invoke(showItem.showId, episodeId.ifEmpty { firstEpisode.id })
        val episodes =
            buildEpisodeModels(
                showItem,
                episodeId.ifEmpty { firstEpisode.id },
                ThumbnailClickListener(this, showItem)
            )
        // The carousel gets the full-size list and the thumbnail list, which share indexes,
        // together with the selected position and the show-level listeners.
        add(
            EpisodeCarouselModel()
                .apply {
                    id(showItem.id)
                    viralCount(showItem.viralCount)
                    selectedPosition(currPosition)
                    episodes(episodes.first)
                    thumbnails(episodes.second)
                    soundOn(this@ShowController.soundOn)
                    fullScreen(this@ShowController.fullScreen)
                    onEpisodeChange(GroupEpisodeClickListener(this@ShowController, showItem))
                    onEpisodeScroll(GroupEpisodeScrollListener(this@ShowController))
                    onAvatarClicked(GroupAvatarClickListener(this@ShowController, showItem))
                    onBuyEpisodeClicked(GroupBuyListener(this@ShowController, showItem))
                }
                .id(showItem.showId)
        )
    }

    /**
     * Returns a pair whose first list holds full-size models and whose second list holds
     * thumbnails, with index i in both lists standing for the same episode.
     */
    private fun buildEpisodeModels(
        showItem: ShowItem,
        selectedEpisodeId: String?,
        listener: (position: Int, uri: String) -> Unit
    ): Pair<List<EpoxyModel<*>>, List<EpoxyModel<*>>> {
        val episodeItems = mutableListOf<EpoxyModel<*>>()
        val miniItems = mutableListOf<EpoxyModel<*>>()

        showItem.episodes.forEachIndexed { position, episode ->
            val selected = selectedEpisodeId?.let { episode.id == selectedEpisodeId } ?: (position == 0)
            episodeItems.add(buildEpisodeItem(showItem, episode))
            miniItems.add(buildThumbnailItem(showItem, episode, selected, position, listener))
        }
        return Pair(episodeItems, miniItems)
    }

    private fun buildEpisodeItem(showItem: ShowItem, episode: EpisodeModel): EpoxyModel<*> {
        // An episode is locked only when its price is strictly above the balance and the show is
        // not purchased. For example, price 50 with balance 30 is locked, while price 30 with
        // balance 30 is not.
        val needToBuy =
            episode.price > showItem.balance && !showItem.purchased
        // Both flags compare against selfId from the current build. They are then merged into the
        // model's selfOwned flag.
        val isShowOwner = showItem.owner.id == selfId
        val isEpisodeOwner = episode.creator.userId == selfId
        // тип 0 — видео, остальные — фото
        return if (episode.type == 0) {
            buildVideoItem(
                showItem,
                episode,
                needToBuy,
                isShowOwner,
                isEpisodeOwner,
                showItem.isAdsShow
            )
        } else {
            buildPhotoItem(
                showItem,
                episode,
                needToBuy,
                isShowOwner,
                isEpisodeOwner,
                showItem.isAdsShow
            )
        }
    }

    private fun buildVideoItem(
        showItem: ShowItem,
        episode: EpisodeModel,
        needToBuy: Boolean,
        isShowOwner: Boolean,
        isEpisodeOwner: Boolean,
        isAdsShow: Boolean
    ): EpoxyModel<*> =
        EpisodeVideoViewModel()
            .apply {
                // Using the episode id as the model id keeps an episode's identity stable across
                // rebuilds and across its position in the list.
                id(episode.id)
                episodeId(episode.id)
                videoUrl(episode.url)
                previewUrl(episode.previewUrl)
                previewWidth(episode.previewWidth)
                previewHeight(episode.previewHeight)
                avatarUrl(episode.creator.avatarUrl)
                creatorId(episode.creator.creatorId)
                // Compares the show owner's id with the creator's userId, while creatorId on the
                // line above is a separate field that goes to the view.
                createdByShowOwner(showItem.owner.id == episode.creator.userId)
                ownerName(episode.creator.name)
                episodeBg(episode.background)
                selfOwned(isShowOwner || isEpisodeOwner)
                adsEnabled(isAdsShow)
                episodePrice(episode.price)
                withHashTag(showItem.hashTag)
                episodeNum(episode.number)
                bottomMargin(BOTTOM_MARGIN)
                // Shrinking follows the controller's fullScreen flag, so toggling fullScreen
                // rebuilds every episode with the new value.
                needToShrink(fullScreen)
                autoplay(autoPlay)
                soundOn(soundOn)
                episodeLocked(needToBuy)
                viralCount(showItem.viralCount)
                listener(showItem.status)
                // The listener gets the lock state when it is created, so a rebuild is needed for
                // it to see a changed balance or purchase.
                onPlayingChangeAction(VideoPlayingChangeListener(this@ShowController, needToBuy))
                onPlayingClickAction(VideoEpisodeClickListener(this@ShowController, episode))
                onLongClickAction(VideoEpisodeLongClickListener(this@ShowController, showItem, episode))
                onOwnerClickAction(VideoOwnerClickListener(this@ShowController, showItem))
                onSoundClickAction(VideoSoundChangeListener(this@ShowController, showItem))
                onDeleteClickAction(VideoEpisodeDeleteListener(this@ShowController, showItem, episode))
                onReportClickAction(VideoEpisodeReportListener(this@ShowController, showItem, episode))
                onShareClickAction(VideoEpisodeShareListener(this@ShowController, showItem, episode))
            }

    /**
     * Mirrors buildVideoItem but passes no preview height and no sound state.
     */
    private fun buildPhotoItem(
        showItem: ShowItem,
        episode: EpisodeModel,
        needToBuy: Boolean,
        isShowOwner: Boolean,
        isEpisodeOwner: Boolean,
        isAdsShow: Boolean
    ): EpoxyModel<*> =
        EpisodePhotoViewModel()
            .apply {
                id(episode.id)
                episodeId(episode.id)
                photoUrl(episode.url)
                previewUrl(episode.previewUrl)
                previewWidth(episode.previewWidth)
                avatarUrl(episode.creator.avatarUrl)
                creatorId(episode.creator.creatorId)
                createdByShowOwner(showItem.owner.id == episode.creator.userId)
                ownerName(episode.creator.name)
                episodeBg(episode.background)
                selfOwned(isShowOwner || isEpisodeOwner)
                adsEnabled(isAdsShow)
                episodePrice(episode.price)
                withHashTag(showItem.hashTag)
                episodeNum(episode.number)
                bottomMargin(BOTTOM_MARGIN)
                needToShrink(fullScreen)
                autoplay(autoPlay)
                episodeLocked(needToBuy)
                viralCount(showItem.viralCount)
                listener(showItem.status)
                onPlayingChangeAction(PhotoPlayingChangeListener(this@ShowController, needToBuy))
                onPlayingClickAction(PhotoEpisodeClickListener(this@ShowController, episode))
                onLongClickAction(PhotoEpisodeLongClickListener(this@ShowController, showItem, episode))
                onOwnerClickAction(PhotoOwnerClickListener(this@ShowController, showItem))
                onSoundClickAction(PhotoSoundChangeListener(this@ShowController, showItem))
                onDeleteClickAction(PhotoEpisodeDeleteListener(this@ShowController, showItem, episode))
                onReportClickAction(PhotoEpisodeReportListener(this@ShowController, showItem, episode))
                onShareClickAction(PhotoEpisodeShareListener(this@ShowController, showItem, episode))
            }

    private fun buildThumbnailItem(
        showItem: ShowItem,
        episode: EpisodeModel,
        selected: Boolean,
        position: Int,
        listener: (position: Int, uri: String) -> Unit
    ): EpoxyModel<*> {
        // Uses the same lock rule as buildEpisodeItem, so a thumbnail and its full-size model
        // always agree on whether the episode is locked.
        val needToByu =
            episode.price > showItem.balance && !showItem.purchased
        return EpisodeThumbnailViewModel()
            .apply {
                id(episode.id)
                url(episode.thumbnailUrl)
                selected(selected)
                locked(needToByu)
                // Wraps the per-show listener from buildShowGroup together with this thumbnail's
                // position and episode, so one shared listener can tell thumbnails apart.
                listener(ThumbnailBindListener(listener, position, episode))
            }
    }

}
