/*
 * Builds the Epoxy row list for a decided claim from a ClaimState, with no checks on the claim or
 * pre-court state. buildModels always adds the result sentence first, then one row per category,
 * then an optional comment, a post row chosen by media type and an episode row. Video taps go to
 * the listener given through setListener, and playVideo toggles the video row from the latest
 * build.
 */
package com.velvabex.court.presentation.view.controller

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.court.R
import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.model.ClaimStatusModel
import com.velvabex.court.presentation.model.EpisodeModel
import com.velvabex.court.presentation.model.PostModel
import com.velvabex.court.presentation.view.VideoPlayerHolder
import com.velvabex.court.presentation.view.state.ClaimState
import com.velvabex.court.presentation.view.models.CourtCategoryModel2
import com.velvabex.court.presentation.view.models.CourtCommentViewModel
import com.velvabex.court.presentation.view.models.CourtImagePostViewModel_
import com.velvabex.court.presentation.view.models.CourtResultSentenceViewModel_
import com.velvabex.court.presentation.view.models.CourtShowEpisodeModel
import com.velvabex.court.presentation.view.models.CourtTweetViewModel
import com.velvabex.court.presentation.view.models.CourtVideoContentViewModel

class CourtResultController(private val courtPlayer: VideoPlayerHolder) :
    TypedEpoxyController<ClaimState>() {

    /**
     * Set only by initVideoContent, so playVideo requires a prior build that included a video
     * post. The listener must be set before the first tap.
     */
    private lateinit var videoModel: CourtVideoContentViewModel
    private lateinit var onVideoClick: ResultVideoClickListener

    /**
     * Media type ids that choose which post row initPostContent builds.
     */
    companion object {
        const val IMAGE_CONTENT = 1
        const val VIDEO_CONTENT = 2
        const val TWEET_CONTENT = 3
    }

    fun playVideo() {
        videoModel.togglePlayback()
    }

    fun setListener(listener: ResultVideoClickListener) {
        onVideoClick = listener
    }

    /**
     * The post and episode rows are independent, so either, both or neither may appear after the
     * comment.
     */
    override fun buildModels(viewState: ClaimState) {
        initSentence(viewState.claimModel.createdAt, viewState.claimModel.status)

        viewState.categories.forEach {
            initClaim(it)
        }

        initComment(viewState.claimModel.judgment)

        val content = viewState.claimModel.content

        content.post?.let {
            initPostContent(it, viewState.claimModel.ownName, viewState.claimModel.ownAvatar)
        }

        content.episode?.let {
            initEpisodeContent(it)
        }
    }

    /**
     * A null status gives a count of 0 and an empty type. The id is the status value, so it
     * changes with the amount shown.
     */
    private fun initSentence(date: String?, claimStatus: ClaimStatusModel?) {
        CourtResultSentenceViewModel_()
            .withNimCount2(claimStatus?.value ?: 0)
            .withType2(claimStatus?.type.orEmpty())
            .withDate2(date)
            .id(claimStatus?.value)
            .addTo(this)
    }

    /**
     * A null item still adds a row, with an empty title and an empty description. The title goes
     * to the icon setter, as in CourtPenaltyInfoController.
     */
    private fun initClaim(item: ClaimCategoryModel?) {
        CourtCategoryModel2()
            .id(item?.hashCode())
            .setIconRes(item?.title.orEmpty())
            .setDescription(item?.description.orEmpty())
            .setTitleRes(0)
            .setBackgroundRes(R.color.black_alpha_5)
            .addTo(this)
    }

    /**
     * Despite the parameter name, this receives the claim's judgment text. A null or empty
     * judgment adds no row, and otherwise the text's hashCode becomes the row id.
     */
    private fun initComment(date: String?) {
        if (date.isNullOrEmpty()) {
            return
        } else {
            CourtCommentViewModel()
                .id(date.hashCode())
                .setComment2(date)
                .addTo(this)
        }
    }

    /**
     * A null post, null media or an id other than 1, 2 or 3 matches no branch and adds nothing.
     */
    private fun initPostContent(post: PostModel?, ownerName: String?, ownerAvatar: String?) {
        when (post?.media?.id) {
            IMAGE_CONTENT -> initImageContent(post)
            VIDEO_CONTENT -> initVideoContent(post)
            TWEET_CONTENT -> initTweetContent(post, ownerName, ownerAvatar)
        }
    }

    /**
     * Missing view or comment counts become 0, and missing media text becomes an empty string.
     */
    private fun initTweetContent(post: PostModel?, ownName: String?, ownAvatar: String?) {
        CourtTweetViewModel()
            .id(post?.postId)
            .profilePhotoUrl(post?.media?.url.orEmpty())
            .setImageUrl("")
            .postText(post?.media?.text ?: "")
            .setTotalNimValue2(post?.viewsCount ?: 0)
            .setCommentsCount2(post?.commentsCount ?: 0)
            .profileName(ownName)
            .setImageUrl(ownAvatar)
            .addTo(this)
    }

    /**
     * Unlike the penalty screen's version, this sets no caption, comment, like or width values.
     */
    private fun initVideoContent(post: PostModel?) {
        videoModel = CourtVideoContentViewModel()
        videoModel
            .id(post?.postId)
            .setThumbnail(post?.media?.url ?: "")
            .setContentUrl(post?.media?.thumbnail ?: "")
            .setHeight(post?.media?.height ?: 0)
            .setViewsAmount(post?.viewsCount ?: 0)
            .playerManager(courtPlayer)
            .setOnContentClickListener(View.OnClickListener {
                onVideoClick.onVideoClicked()
            })
            .addTo(this)
    }

    /**
     * Every missing count defaults to 0, and a missing media url to an empty string.
     */
    private fun initImageContent(post: PostModel?) {
        CourtImagePostViewModel_()
            .withDescription(post?.postId)
            .withContentUrl(post?.media?.url ?: "")
            .withViewsAmount(post?.viewsCount ?: 0)
            .withThumbnailUrl(post?.caption)
            .withCommentsAmount(post?.commentsCount ?: 0)
            .withNimsAmount(post?.likesCount ?: 0)
            .addTo(this)
    }

    /**
     * Every field is passed through as nullable, with no defaults applied here.
     */
    private fun initEpisodeContent(episode: EpisodeModel?) {
        CourtShowEpisodeModel()
            .id(episode?.episodeId)
            .setContentUrl(episode?.url)
            .setThumbnailUrl(episode?.thumbnailUrl)
            .setDescription(episode?.description)
            .addTo(this)
    }

    interface ResultVideoClickListener {
        fun onVideoClicked()
    }
}
