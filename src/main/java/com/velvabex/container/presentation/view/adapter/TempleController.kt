/*
 * Builds the Epoxy model list for a temple screen from a TempleViewState. buildModels adds, in a
 * fixed order, a header, a citizens title and list, statistics, an optional shop entry, an
 * optional show carousel, and then a grid of posts. The adapter position where posts begin is
 * recorded in templePostsPositionOffset. Clicks go through small callback objects built with a
 * reference to this controller, while listeners are set from outside through setters and read back
 * through getters. Three flags rebuild from the last data whenever they are assigned, and the
 * attachment flag is passed into the video and show models.
 */
package com.velvabex.container.presentation.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.presentation.extentions.dpToPx
import com.velvabex.container.domain.model.state.CitizensViewState
import com.velvabex.container.domain.model.state.TempleViewState
import com.velvabex.container.presentation.view.adapter.model.DominimShopModel
import com.velvabex.container.presentation.view.adapter.model.TempleCitizensModel
import com.velvabex.container.presentation.view.adapter.model.TempleCitizensTitleModel_
import com.velvabex.container.presentation.view.adapter.model.TempleContentTitleModel_
import com.velvabex.container.presentation.view.adapter.model.TempleHeaderModel_
import com.velvabex.container.presentation.view.adapter.model.TempleStatisticModel_
import com.velvabex.feed.conductor.adapter.model.AdsPostModel_
import com.velvabex.feed.conductor.adapter.model.ShowCarouselItemModel_
import com.velvabex.feed.conductor.adapter.model.ShowHeaderModel_
import com.velvabex.feed.conductor.adapter.model.grid.ImagePostModel_
import com.velvabex.feed.conductor.adapter.model.grid.PostTextModel_
import com.velvabex.feed.conductor.adapter.model.grid.PostVideoModel_
import com.velvabex.feed.domain.mapper.FeedItemMapper
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.show.domain.model.ShowItem
import com.velvabex.tweet.presentation.view.screen.AdsCallback

/**
 * Typed controller: setData(TempleViewState) triggers buildModels, and currentData keeps the last
 * state so the flags below can rebuild without new data from the caller.
 */
class TempleController : TypedEpoxyController<TempleViewState>(), ShowsHost {

    /**
     * Every assignment, even one with an unchanged value, rebuilds from currentData. Before the
     * first setData, currentData is null, so the value is only stored and takes effect at the
     * first build.
     */
    var isCollapsedTemple = true
        set(value) {
            field = value
            currentData?.let { setData(it) }
        }

    var isCollapsedTempleStatistic = true
        set(value) {
            field = value
            currentData?.let { setData(it) }
        }

    /**
     * Read at build time by video posts and show carousel items. The attach and detach hooks below
     * write it, so each attach or detach rebuilds the whole list.
     */
    var isViewControllerAttached = false
        set(value) {
            field = value
            currentData?.let { setData(it) }
        }

    private var gridFeedClickListeners: GridFeedClickListeners? = null

    private var onShowClicked: ((String) -> Unit)? = null

    private var statisticClickListeners: StatisticClickListeners? = null

    private var templeHeaderClickListeners: TempleHeaderClickListeners? = null

    private var templeCitizenClickListener: TempleCitizenClickListener? = null

    private var inviteFriendsClickListener: View.OnClickListener? = null

    private var sendAnalyticsCallback: SendAnalyticsCallback? = null

    private var dominimShopClickListener: (() -> Unit)? = null

    /**
     * Handed directly to ad models at build time, unlike the other listeners. Replacing it
     * therefore reaches ad rows only after the next rebuild.
     */
    private var adsCallback: AdsCallback? = null

    private var templeBindsCarouselCallbacks: TempleBindsCarouselCallbacks? = null

    private var showScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Overwritten on every build that has posts. A value set through the setter lasts only until
     * then, and builds with an empty feed keep the previous value.
     */
    private var templePostsPositionOffset: Int = 0

    private var enableInAppPurchase: Boolean = false

    private var scrollableToStartCarousel: ScrollableCarousel? = null

    /**
     * Epoxy calls this when the adapter attaches to a RecyclerView. It routes through the flag
     * setter so the models are rebuilt with the new state.
     */
    override fun onViewControllerAttached() {
        setNewVideoState(true)
    }

    override fun onViewControllerDetached() {
        setNewVideoState(false)
    }

    private fun setNewVideoState(newState: Boolean) {
        isViewControllerAttached = newState
    }

    /**
     * Unlike the collapse flags, this does not rebuild. The shop entry appears or disappears only
     * on the next setData or flag change.
     */
    fun setEnableInAppPurchase(enableInAppPurchase: Boolean) {
        this.enableInAppPurchase = enableInAppPurchase
    }

    /**
     * The call order fixes adapter positions. Moving a section before the posts changes the offset
     * recorded in addTempleContent.
     */
    override fun buildModels(viewState: TempleViewState) {
        addTempleHeader(viewState)
        // Bundles the master from the statistics with the citizen fields, so the title callbacks
        // and the citizens list share one state object.
        addTempleCitizens(
                CitizensViewState(
                        viewState.statistic.master,
                        viewState.citizens,
                        viewState.citizensCount,
                        viewState.hasMoreCitizens,
                        viewState.rating
                )
        )

        addTempleStatistics(viewState)
        addDominimShop()
        addShowCarousel(viewState.shows)
        addTempleContent(viewState.posts)
    }

    /**
     * Follow and share callbacks capture the whole view state of this build, so a click reports
     * the data that was shown, not later data.
     */
    private fun addTempleHeader(viewState: TempleViewState) {
        TempleHeaderModel_()
                .id(TEMPLE_HEADER_ID)
                .state(viewState.statistic.state)
                .faxValue(viewState.statistic.faxValue)
                .rating(viewState.rating)
                .onFollowClickedCallback(TempleHeaderFollowClick(viewState, this))
                .onShareClickedCallback(TempleHeaderShareClick(viewState, this))
                .addTo(this)
    }

    private fun addTempleCitizens(citizensState: CitizensViewState) {
        TempleCitizensTitleModel_()
                .id(TEMPLE_CITIZENS_TITLE_ID)
                .citizensCount(citizensState.citizensCount)
                .onSeeAllClickedCallback(TempleCitizensSeeAllClick(this, citizensState))
                .onTitleClickedCallback(TempleCitizensTitleClick(this, citizensState))
                .addTo(this)

        createTempleMasterWithCitizensModel(citizensState)
    }

    /**
     * The collapsed flag comes from the controller, not the view state. Toggling it rebuilds
     * through the setter without new data.
     */
    private fun addTempleStatistics(viewState: TempleViewState) {
        val viewModel = viewState.statistic
        TempleStatisticModel_()
                .id(TEMPLE_STATISTIC_ID)
                .citizens(viewModel.citizens)
                .citizensDiff(viewModel.citizensDiff)
                .fax(viewModel.fax)
                .collapsed(isCollapsedTempleStatistic)
                .onTitleClickedCallback(StatisticTitleClick(this, viewModel, viewState))
                .onCollapseClickedCallback(StatisticCollapseClick(this, viewModel, viewState))
                .onCountClickedCallback(StatisticCountClick(this, viewModel, viewState))
                .addTo(this)
    }

    /**
     * With no posts, neither the title nor any grid item is added, and the position offset is left
     * unchanged.
     */
    private fun addTempleContent(feed: List<PostV3Model>) {
        if (feed.isEmpty()) {
            return
        }
        // string resource ids of the title and the action title
        TempleContentTitleModel_()
                .id(TEMPLE_CONTENT_TITLE_ID)
                .text(2131953652)
                .actionTitle(2131953651)
                .addTo(this)
        // The title was just added, so the count of models built so far equals the adapter
        // position of the first post. For example, with the shop disabled and no shows, the
        // header, citizens title, citizens list, statistics and content title make 5, so the first
        // post sits at position 5. With the shop and shows present, the count is 8.
        templePostsPositionOffset = modelCountBuiltSoFar
        buildFeedGridModels(feed)
    }

    private fun buildFeedGridModels(feed: List<PostV3Model>) {
        // Each post's id is its Epoxy id, so ids must be unique within one build. Content types
        // other than the four handled here add no model and are skipped silently.
        feed.forEach { model ->
            when (model.content.type) {
                // text post
                1 -> {
                    PostTextModel_()
                            .id(model.id)
                            .content(model.content.text)
                            .header(model.content.header)
                            .createdAt(model.content.createdAt)
                            .item(FeedItemMapper.map(model))
                            .onPostClickCallback(PostTextClick(model, this))
                            .onMenuClickCallback(PostTextMenuClick(model, this))
                            .visibilityCallback(PostTextVisibilityCallback(model, this))
                            .addTo(this)
                }
                // video post
                2 -> {
                    // Captures the attachment flag at build time, which is why changing that flag
                    // must rebuild.
                    PostVideoModel_()
                            .id(model.id)
                            .description(model.content.text)
                            .content(model.content.video)
                            .item(FeedItemMapper.map(model))
                            .isViewAttachedToWindow(this.isViewControllerAttached)
                            .postClickCallback(PostVideoClick(model, this))
                            .onMenuClickCallback(PostVideoMenuClick(model, this))
                            .visibilityCallback(PostVideoVisibilityCallback(model, this))
                            .addTo(this)
                }

                // image post
                3 -> {
                    ImagePostModel_()
                            .id(model.id)
                            .photo(model.content.photo)
                            .header(model.header)
                            .item(FeedItemMapper.map(model))
                            .onPostClickCallback(ImagePostClick(model, this))
                            .onMenuClickCallback(ImagePostMenuClick(model, this))
                            .visibilityCallback(ImagePostVisibilityCallback(model, this))
                            .addTo(this)
                }
                // ads
                101 -> {
                    // The ad model uses the item id and titles of the post itself, not of its
                    // content, and gets no click callback object.
                    AdsPostModel_()
                            .id(model.id)
                            .itemId(model.itemId)
                            .title(model.title)
                            .buttonTitle(model.buttonTitle)
                            .adsCallback(adsCallback)
                            .addTo(this)
                }
            }
        }
    }

    /**
     * With no shows, neither the header nor the carousel is added.
     */
    private fun addShowCarousel(shows: List<ShowItem>) {
        if (shows.isEmpty()) {
            return
        }
        ShowHeaderModel_()
                .id(SHOW_HEADER_ID)
                .addTo(this)
        // Padding is left, top, right, bottom and item spacing, each converted from dp. Bind and
        // unbind callbacks get the same shows list that built the items.
        CarouselModel_()
                .id(SHOW_CAROUSEL_ID)
                .padding(Carousel.Padding(20.dpToPx(), 20.dpToPx(), 20.dpToPx(), 30.dpToPx(), 8.dpToPx()))
                .hasFixedSize(true)
                .models(buildShowItemViewModel(shows))
                .onBind(ShowCarouselBindCallback(this, shows))
                .onUnbind(ShowCarouselUnbindCallback(this, shows))
                .addTo(this)
    }

    /**
     * One model holds the master and all citizens from the shared state. Item clicks and paging go
     * through callbacks that receive this controller.
     */
    private fun createTempleMasterWithCitizensModel(citizensState: CitizensViewState) {
        TempleCitizensModel(
                citizensState,
                TempleCitizensItemClick(this),
                TempleCitizensPageCallback(this)
        )
                .id(TEMPLE_PEOPLE_ID)
                .addTo(this)
    }

    private fun addDominimShop() {
        // The flag is read at build time only, so toggling it needs a later rebuild to show or
        // hide the entry.
        if (!enableInAppPurchase) return

        DominimShopModel()
                .id(DOMINIM_SHOP_ID)
                .onClickListener(PurchaseClickListener(this))
                .addTo(this)
    }

    private fun addInviteFriendsBanner() {
        InviteFriendsBannerModel()
                .id(TEMPLE_INVITE_FRIENDS_BANNER_ID)
                .onClickListener(inviteFriendsClickListener)
                .addTo(this)
    }

    /**
     * Builds the carousel's child models, which are not added to the controller directly. The
     * carousel model owns and binds them.
     */
    private fun buildShowItemViewModel(shows: List<ShowItem>): List<EpoxyModel<*>> {
        // An empty episode list gives an empty episode title rather than null.
        return shows.mapTo(mutableListOf()) { show ->
            ShowCarouselItemModel_()
                    .id(show.id)
                    .episodeTitle(show.episodes.firstOrNull()?.title.orEmpty())
                    .playableState(show.playableState)
                    .photoBackgroundUrl(getEpisodeThumbnailUrl(show))
                    .parallaxImageHeight(show.cover.height)
                    .isViewAttached(isViewControllerAttached)
                    .onClickListener(ShowItemClick(show, this))
        }
    }

    /**
     * Example: episodes with ids a, b and c, and last watched b. Then position is 1 and the next
     * episode is c. The result is c's thumbnail when c is purchased, otherwise b's. If b is the
     * last episode, there is no next one and b's thumbnail is returned. With no episodes, the
     * result is an empty string.
     */
    private fun getEpisodeThumbnailUrl(show: ShowItem): String {
        // with no last watched episode, always return first episode
        val firstAvailable = show.episodes.firstOrNull()?.thumbnailUrl.orEmpty()
        // An empty last watched id means no progress, so the first episode's thumbnail is used.
        if (show.lastWatchedEpisodeId.isEmpty()) {
            return firstAvailable
        }
        // otherwise return the next after lastWatched episode
        val episodes = show.episodes
        // An id that is not found gives -1, and getOrNull(-1) then yields null, which leads to the
        // fallback below.
        val position = show.episodes.indexOfFirst { it.id == show.lastWatchedEpisodeId }
        val lastWatched = episodes.getOrNull(position)
        lastWatched?.let { item ->
            // if next episode is purchased, return it, otherwise return last watched
            return episodes.getOrNull(position + 1)?.takeIf { isEpisodePurchased(show, it.position) }?.thumbnailUrl
                    ?: item.thumbnailUrl
        }
        // last watched episode not found, fall back to the first episode
        return firstAvailable
    }

    // purchased when the whole show is purchased or the position is within the available range
    private fun isEpisodePurchased(show: ShowItem, episodePosition: Int): Boolean {
        // The bound is inclusive. With lastAvailableEpisodePosition 3 on an unpurchased show,
        // position 3 counts as purchased and position 4 does not.
        return show.isPurchased || episodePosition <= show.lastAvailableEpisodePosition
    }

    /**
     * These string ids keep each fixed section's identity stable across rebuilds, so Epoxy diffs
     * the section instead of recreating it.
     */
    companion object {

        private const val TEMPLE_HEADER_ID = "TempleController.TEMPLE_HEADER_ID"

        private const val TEMPLE_STATISTIC_ID = "TempleController.TEMPLE_STATISTIC_ID"

        private const val TEMPLE_CONTENT_TITLE_ID = "TempleController.TEMPLE_CONTENT_TITLE_ID"

        private const val TEMPLE_PEOPLE_ID = "TempleController.TEMPLE_PEOPLE_ID"

        private const val TEMPLE_CITIZENS_TITLE_ID = "TempleController.TEMPLE_CITIZENS_TITLE_ID"

        private const val TEMPLE_INVITE_FRIENDS_BANNER_ID = "TempleController.TEMPLE_INVITE_FRIENDS_BANNER_ID"

        const val DOMINIM_SHOP_ID = "TempleController.DOMINIM_SHOP_ID"

        const val DEFAULT_SPAN_VALUE = 1


        const val SHOW_HEADER_ID = "TempleController.SHOW_HEADER_ID"
        const val SHOW_CAROUSEL_ID = "TempleController.SHOW_CAROUSEL_ID"

        const val SPAN_COUNT = 2
    }

    /**
     * Stored only, with no rebuild. Callback objects already hold this controller rather than the
     * listener itself.
     */
    fun setGridFeedClickListeners(gridFeedClickListeners: GridFeedClickListeners?) {
        this.gridFeedClickListeners = gridFeedClickListeners
    }

    fun setTempleHeaderClickListeners(templeHeaderClickListeners: TempleHeaderClickListeners?) {
        this.templeHeaderClickListeners = templeHeaderClickListeners
    }

    fun setTempleCitizenClickListener(templeCitizenClickListener: TempleCitizenClickListener?) {
        this.templeCitizenClickListener = templeCitizenClickListener
    }

    fun setStatisticClickListeners(statisticClickListeners: StatisticClickListeners?) {
        this.statisticClickListeners = statisticClickListeners
    }

    fun setInviteFriendsClickListener(inviteFriendsClickListener: View.OnClickListener?) {
        this.inviteFriendsClickListener = inviteFriendsClickListener
    }

    fun setSendAnalyticsCallback(sendAnalyticsCallback: SendAnalyticsCallback?) {
        this.sendAnalyticsCallback = sendAnalyticsCallback
    }

    fun setDominimShopClickListener(dominimShopClickListener: (() -> Unit)?) {
        this.dominimShopClickListener = dominimShopClickListener
    }

    fun setAdsCallback(adsCallback: AdsCallback?) {
        this.adsCallback = adsCallback
    }

    fun setOnShowClicked(onShowClicked: ((String) -> Unit)?) {
        this.onShowClicked = onShowClicked
    }

    fun setTempleBindsCarouselCallbacks(templeBindsCarouselCallbacks: TempleBindsCarouselCallbacks?) {
        this.templeBindsCarouselCallbacks = templeBindsCarouselCallbacks
    }

    fun setShowScrollListener(showScrollListener: RecyclerView.OnScrollListener?) {
        this.showScrollListener = showScrollListener
    }

    /**
     * Any value set here is replaced on the next build that contains posts.
     */
    fun setTemplePostsPositionOffset(templePostsPositionOffset: Int) {
        this.templePostsPositionOffset = templePostsPositionOffset
    }

    fun getGridFeedClickListeners(): GridFeedClickListeners? = gridFeedClickListeners

    fun getTempleHeaderClickListeners(): TempleHeaderClickListeners? = templeHeaderClickListeners

    fun getTempleCitizenClickListener(): TempleCitizenClickListener? = templeCitizenClickListener

    fun getStatisticClickListeners(): StatisticClickListeners? = statisticClickListeners

    fun getInviteFriendsClickListener(): View.OnClickListener? = inviteFriendsClickListener

    fun getSendAnalyticsCallback(): SendAnalyticsCallback? = sendAnalyticsCallback

    fun getDominimShopClickListener(): (() -> Unit)? = dominimShopClickListener

    fun getAdsCallback(): AdsCallback? = adsCallback

    fun getOnShowClicked(): ((String) -> Unit)? = onShowClicked

    fun getTempleBindsCarouselCallbacks(): TempleBindsCarouselCallbacks? = templeBindsCarouselCallbacks

    fun getShowScrollListener(): RecyclerView.OnScrollListener? = showScrollListener

    /**
     * Lets outside code convert a post's index in the feed to an adapter position, for example
     * index 2 becomes position 7 when the offset is 5.
     */
    fun getTemplePostsPositionOffset(): Int = templePostsPositionOffset

    fun getEnableInAppPurchase(): Boolean = enableInAppPurchase


    fun scrollTemplesToStart(templeIndex: Int) = scrollableToStartCarousel?.scrollToStart(templeIndex)


}
