/*
 * Turns a TempleState into the Epoxy models for a temple details screen. buildModels adds a
 * statistic header first, then, only when posts exist, a title model followed by one grid model
 * per post, chosen by the post's content type. Click handling is wrapped in small click objects
 * that are given the controller and the model or post they belong to. The ad callback is read from
 * this controller each time models are built.
 */
package com.velvabex.temple.presentation.view.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.container.presentation.view.adapter.GridFeedClickListeners
import com.velvabex.container.presentation.view.adapter.StatisticClickListeners
import com.velvabex.container.presentation.view.adapter.model.StatisticEpoxyModel
import com.velvabex.container.presentation.view.adapter.model.TempleContentTitleModel
import com.velvabex.feed.common.mapper.FeedItemMapper
import com.velvabex.feed.conductor.adapter.model.AdsPostModel
import com.velvabex.feed.conductor.adapter.model.grid.ImagePostModel
import com.velvabex.feed.conductor.adapter.model.grid.PostTextModel
import com.velvabex.feed.conductor.adapter.model.grid.PostVideoModel
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.temple.details.presentation.state.TempleState
import com.velvabex.tweet.presentation.view.screen.AdsCallback

class TempleDetailsController : TypedEpoxyController<TempleState>() {

    companion object {
        const val SPAN_COUNT = 2
        /**
         * Fixed ids give the single header and title the same identity on every rebuild, so Epoxy
         * diffs them as the same item instead of replacing them.
         */
        private const val TEMPLE_STATISTIC_ID = "TempleController.TEMPLE_STATISTIC_ID"
        private const val TEMPLE_CONTENT_TITLE_ID = "TempleController.TEMPLE_CONTENT_TITLE_ID"
    }

    /**
     * The host sets these and may leave them null. adsCallback is read only while models are
     * built, so a value set later reaches ad models on the next build only.
     */
    var statisticClickListeners: StatisticClickListeners? = null
    var gridFeedClickListeners: GridFeedClickListeners? = null
    var adsCallback: AdsCallback? = null

    private fun addTempleContent(list: List<PostV3Model>) {
        // With no posts the title is skipped as well, so an empty temple shows only the statistic
        // header.
        if (list.isEmpty()) {
            return
        }

        // Title and subtitle are passed as integer resource ids, not as text.
        TempleContentTitleModel()
                .id(TEMPLE_CONTENT_TITLE_ID)
                .titleContent(2131953622)
                .subtitleContent(2131953621)
                .onBind(this)

        // Posts are added after the title, so the model order is header, title, then posts.
        buildFeedGridModels(list)
    }

    private fun addTempleStatisticModel(model: ContainerStatisticViewModel, isOwner: Boolean) {
        // Each of the eight click wrappers gets the controller, the statistic model and isOwner,
        // so a handler can act on this profile. isOwner is also what drives isTemple.
        StatisticEpoxyModel()
                .id(TEMPLE_STATISTIC_ID)
                .userProfileModel(model)
                .roundAvatarMode(true)
                .isTemple(isOwner)
                .followersClick(StatisticFollowersClick(this, model, isOwner))
                .feedClick(StatisticFeedClick(this, model, isOwner))
                .shareClick(StatisticShareClick(this, model, isOwner))
                .templeClick(StatisticTempleClick(this, model, isOwner))
                .rewardClick(StatisticRewardClick(this, model, isOwner))
                .infoClick(StatisticInfoClick(this, model, isOwner))
                .refreshClick(StatisticRefreshClick(this, model, isOwner))
                .longPressRefreshClick(StatisticLongClick(this, model, isOwner))
                .onBind(this)
    }

    private fun buildFeedGridModels(list: List<PostV3Model>) {
        // Each post's id becomes its model id, so ids must be unique within the list for Epoxy to
        // tell the items apart.
        list.forEach {
            // grid model is picked by the post content type; 101 marks an ad slot, other types are skipped
            when (it.content().type()) {
                1 -> {
                    // Text post: the content header fills hashTabContent, next to the thumbnail
                    // and body text.
                    PostTextModel()
                            .id(it.id())
                            .hashTabContent(it.content().header())
                            .thumbnail(it.content().thumbnail())
                            .textContent(it.content().text())
                            .state(FeedItemMapper.mapState(it))
                            .like(GridFeedImageClick(it, this))
                            .click(GridFeedTextClick(it, this))
                            .onBind(this)
                }
                2 -> {
                    PostVideoModel()
                            .id(it.id())
                            .header(it.content().header())
                            .footer(it.content().footer())
                            .state(FeedItemMapper.mapState(it))
                            .like(VideoFeedClick(it, this))
                            .click(LinkFeedClick(it, this))
                            .onBind(this)
                }
                3 -> {
                    // Image post: it carries the post's image list and the post's own built
                    // listener.
                    ImagePostModel()
                            .id(it.id())
                            .images(it.content().images())
                            .onBuilt(it.builtListener())
                            .state(FeedItemMapper.mapState(it))
                            .like(GridFeedPhotoClick(it, this))
                            .click(GridFeedVideoClick(it, this))
                            .onBind(this)
                }
                101 -> {
                    // Ad slot: the scroll target, ad and position all come from the post.
                    // adsCallback is passed even when it is null.
                    AdsPostModel()
                            .id(it.id())
                            .scrollTo(it.adScrollTo())
                            .ad(it.adModel())
                            .position(it.adPosition())
                            .doOnShow(adsCallback)
                            .onBind(this)
                }
            }
        }
    }

    override fun buildModels(state: TempleState) {
        // The header is added on every build, even when there are no posts.
        addTempleStatisticModel(state.statistic(), state.isOwner())
        addTempleContent(state.posts())
    }
}
