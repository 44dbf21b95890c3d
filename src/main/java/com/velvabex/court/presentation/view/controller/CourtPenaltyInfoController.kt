/*
 * Builds the Epoxy row list for a claim under review from a ReviewState, and adds nothing at all
 * unless the review carries a nested pre-court state. buildModels runs a fixed sequence of init
 * steps, and each step adds zero or more rows depending on three strings: the claim state
 * ("open"/"closed"), the judgment and the pre-court state ("pending_response", "timed_out",
 * "response_received"). The button, timer and video rows forward user events to the two listener
 * interfaces, which setListeners must supply before any of those events fire. The video row model
 * is kept in a field so that playVideo can toggle playback from outside the list.
 */
package com.velvabex.court.presentation.view.controller

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.court.R
import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.model.ClaimStatusModel
import com.velvabex.court.presentation.model.PostModel
import com.velvabex.court.presentation.model.PreCourtStateModel
import com.velvabex.court.presentation.model.ReviewModel
import com.velvabex.court.presentation.view.VideoPlayerHolder
import com.velvabex.court.presentation.view.state.ReviewState
import com.velvabex.court.presentation.view.models.CourtButtonModel2
import com.velvabex.court.presentation.view.models.CourtCategoryModel2
import com.velvabex.court.presentation.view.models.CourtComplaintPostItemViewModel
import com.velvabex.court.presentation.view.models.CourtImagePostViewModel_
import com.velvabex.court.presentation.view.models.CourtInReviewBlockViewModel_
import com.velvabex.court.presentation.view.models.CourtResponsibilityViewModel_
import com.velvabex.court.presentation.view.models.CourtResultSentenceViewModel_
import com.velvabex.court.presentation.view.models.CourtReviewButtonBlock_
import com.velvabex.court.presentation.view.models.CourtShowEpisodeModel
import com.velvabex.court.presentation.view.models.CourtTimerModel
import com.velvabex.court.presentation.view.models.CourtTimerModel2
import com.velvabex.court.presentation.view.models.CourtTweetViewModel
import com.velvabex.court.presentation.view.models.CourtVideoContentViewModel

class CourtPenaltyInfoController(private val courtPlayer: VideoPlayerHolder) :
    TypedEpoxyController<ReviewState>() {

    /**
     * The state strings are compared against model fields. The media ids pick the post row type.
     * The id strings become Epoxy model ids, which must not repeat within one build.
     */
    companion object {
        private const val PRECOURT_STATE_TIME_OUT = "timed_out"
        private const val PRECOURT_PENDING_RESPONSE = "pending_response"
        private const val PRECOURT_RESPONSE_RECEIVED = "response_received"
        private const val CLAIM_STATE_OPEN = "open"
        private const val CLAIM_STATE_CLOSED = "closed"
        private const val JUDGMENT_UNDECIDED = "undecided"

        private const val IMAGE_CONTENT = 1
        private const val VIDEO_CONTENT = 2
        private const val TWEET_CONTENT = 3

        private const val BUTTON_ID = "btn_id"
        private const val TIMER_ID = "timer_id"
        private const val COMPLAIN_ID = "complain_id"
        private const val STATISTIC_ID = "statistic_id"
        private const val AGREE_BUTTON_ID = "agree_btn_id"
        private const val DISAGREE_BUTTON_ID = "disagree_btn_id"
    }

    /**
     * Assigned only by initVideoContent, so playVideo may only be called after a build that
     * produced a video row.
     */
    private lateinit var videoModel: CourtVideoContentViewModel

    /**
     * The click lambdas read these fields when an event fires, not while models are built, so
     * setListeners may run after the first build but must run before any click or timer end.
     */
    private lateinit var onClickListener: ClaimActionListener
    private lateinit var onVideoClick: VideoClickListener

    fun playVideo() {
        videoModel.togglePlayback()
    }

    fun setListeners(listener: ClaimActionListener, videoListener: VideoClickListener) {
        onClickListener = listener
        onVideoClick = videoListener
    }

    /**
     * The call order is the on-screen row order. When preCourt or its nested preCourt is null, the
     * whole body is skipped and the list is empty. Here `it` is that nested PreCourtStateModel.
     */
    override fun buildModels(data: ReviewState) {
        data.reviewModel.preCourt?.preCourt?.let {
            initState(data.reviewModel)
            initComplaintDetails(data.reviewModel)
            initCategories(data.categories)
            initPostContent(data.reviewModel)
            initShowEpisodeContent(data.reviewModel)
            initNotification(data.reviewModel, it)
            initTimeOutButtonBlock(data.reviewModel.judgment, data.reviewModel.state, it.state)
            initAgreeButton(it.state)
            initDisAgreeButton(it.state)
        }
    }

    /**
     * Shows the result sentence instead of the timer or in-review block only for a closed claim
     * with a judgment other than "undecided" whose pre-court state is response_received or
     * timed_out. For example, closed, decided and pending_response falls through to preCourtState
     * and shows the timer, and open with timed_out shows the in-review block.
     */
    private fun initState(reviewModel: ReviewModel) {
        if (reviewModel.state == CLAIM_STATE_CLOSED && reviewModel.judgment != JUDGMENT_UNDECIDED) {
            if (reviewModel.preCourt?.preCourt?.state == PRECOURT_RESPONSE_RECEIVED) {
                // A null createdAt is shown as an empty date.
                initSentenceViewModel(reviewModel.createdAt.orEmpty(), reviewModel.status)
                return
            } else if (reviewModel.preCourt?.preCourt?.state == PRECOURT_STATE_TIME_OUT) {
                initSentenceViewModel(reviewModel.createdAt.orEmpty(), reviewModel.status)
                return
            } else {
                reviewModel.preCourt?.preCourt?.let { preCourtState(it) }
            }
        } else {
            reviewModel.preCourt?.preCourt?.let { preCourtState(it) }
        }
    }

    /**
     * Statistics are considered only while the pre-court state is neither timed_out nor
     * response_received, for example pending_response.
     */
    private fun initNotification(reviewModel: ReviewModel, preCourtStateModel: PreCourtStateModel) {
        if (preCourtStateModel.state != PRECOURT_STATE_TIME_OUT && preCourtStateModel.state != PRECOURT_RESPONSE_RECEIVED) {
            // The claim's own state, not the pre-court state, is what initStatistics tests next.
            val reviewState = reviewModel.state
            reviewModel.preCourt?.let {
                initStatistics(reviewState, it.preCourt)
            }
        }
    }

    /**
     * Added if any one of three cases holds: timed_out and the claim not closed; timed_out and the
     * judgment undecided; or the claim open and response_received. So closed, undecided and
     * timed_out shows it, while closed, decided and timed_out does not. The id "timed_outbtn_id"
     * keeps it apart from the in-review block's "timed_out" id.
     */
    private fun initTimeOutButtonBlock(judgment: String?, stateClaim: String?, stateResponse: String?) {
        CourtReviewButtonBlock_()
            .id("${PRECOURT_STATE_TIME_OUT}btn_id")
            .addIf(
                ((stateResponse == PRECOURT_STATE_TIME_OUT && stateClaim != CLAIM_STATE_CLOSED) ||
                        (stateResponse == PRECOURT_STATE_TIME_OUT && judgment == JUDGMENT_UNDECIDED) ||
                        (stateClaim == CLAIM_STATE_OPEN && stateResponse == PRECOURT_RESPONSE_RECEIVED)),
                this@CourtPenaltyInfoController
            )
    }

    /**
     * Shown under the same pre-court condition as the disagree button, so the two appear or vanish
     * together.
     */
    private fun initAgreeButton(state: String) {
        CourtButtonModel2()
            .id(AGREE_BUTTON_ID)
            .setClickListener(View.OnClickListener {
                onClickListener.onAgreeClicked()
            })
            .setTextRes2(R.string.court_claim_agree)
            .addIf((state != PRECOURT_STATE_TIME_OUT && state != PRECOURT_RESPONSE_RECEIVED), this)
    }

    /**
     * The white variant of the same button. A click calls onDisagreeClicked.
     */
    private fun initDisAgreeButton(state: String) {
        CourtButtonModel2()
            .id(DISAGREE_BUTTON_ID)
            .setClickListener(View.OnClickListener {
                onClickListener.onDisagreeClicked()
            })
            .setWhiteBtn(true)
            .setTextRes2(R.string.court_claim_disagree)
            .addIf((state != PRECOURT_STATE_TIME_OUT && state != PRECOURT_RESPONSE_RECEIVED), this)
    }

    /**
     * Uses the same closed-and-decided test as initState, so the complaint row and the result
     * sentence never appear in the same build.
     */
    private fun initComplaintDetails(reviewModel: ReviewModel) {
        if (reviewModel.state == CLAIM_STATE_CLOSED && reviewModel.judgment != JUDGMENT_UNDECIDED) {
            return
        } else {
            CourtComplaintPostItemViewModel()
                .id(COMPLAIN_ID)
                .setComplaintCount(reviewModel.id)
                .setShortDescription(reviewModel.preCourt?.preCourt?.state == PRECOURT_STATE_TIME_OUT)
                .addTo(this)
        }
    }

    /**
     * Adds one row per category in list order. An empty list adds nothing.
     */
    private fun initCategories(items: List<ClaimCategoryModel>) {
        items.forEachIndexed { _, itemModel ->
            initCategoryItemWithCheck(itemModel)
        }
    }

    /**
     * The id comes from the item's hashCode, so two equal categories would give duplicate Epoxy
     * ids in one build. The title is passed to the icon setter, and the title resource is fixed at
     * 0.
     */
    private fun initCategoryItemWithCheck(item: ClaimCategoryModel) {
        CourtCategoryModel2()
            .id(item.hashCode())
            .setIconRes(item.title)
            .setDescription(item.description)
            .setTitleRes(0)
            .setBackgroundRes(R.color.black_alpha_5)
            .addTo(this)
    }

    /**
     * pending_response shows the countdown. timed_out and response_received both show the same
     * in-review block. Any other state adds nothing.
     */
    private fun preCourtState(preCourtState: PreCourtStateModel) {
        when (preCourtState.state) {
            PRECOURT_PENDING_RESPONSE -> {
                initTimer(preCourtState.timestamp)
            }
            PRECOURT_STATE_TIME_OUT -> {
                initTimeOutBlock()
            }
            PRECOURT_RESPONSE_RECEIVED -> {
                initTimeOutBlock()
            }
        }
    }

    /**
     * The pre-court timestamp is passed through unchanged as the close time. When the timer
     * finishes, the event goes to onClickListener.
     */
    private fun initTimer(closeAt: Long) {
        CourtTimerModel2()
            .id(TIMER_ID)
            .setCloseAt(closeAt)
            .setListener(object : CourtTimerModel.Listener {
                override fun onTimerFinished() {
                    onClickListener.onTimerFinished()
                }
            })
            .addTo(this)
    }

    /**
     * The fixed id is safe only because initState calls this at most once per build.
     */
    private fun initTimeOutBlock() {
        CourtInReviewBlockViewModel_()
            .id(PRECOURT_STATE_TIME_OUT)
            .addTo(this)
    }

    /**
     * With the claim state passed from initNotification, this returns early only if the claim
     * state string itself equals timed_out or response_received. Otherwise it shows sentCount as
     * the penalty figure and respondedCount as the reward figure.
     */
    private fun initStatistics(state: String?, preCourtState: PreCourtStateModel) {
        if (state == PRECOURT_STATE_TIME_OUT || state == PRECOURT_RESPONSE_RECEIVED) {
            return
        } else {
            CourtResponsibilityViewModel_()
                .withNimPenalty2(preCourtState.sentCount)
                .withNimReward2(preCourtState.respondedCount)
                .id(STATISTIC_ID)
                .addTo(this)
        }
    }

    /**
     * A null status gives an empty type and a count of 0. The owner flag is always true here, and
     * the id is the constant "closed".
     */
    private fun initSentenceViewModel(date: String, claimStatus: ClaimStatusModel?) {
        val courtResultItemModel = CourtResultSentenceViewModel_()
        courtResultItemModel
            .withType2(claimStatus?.type.orEmpty())
            .withNimCount2(claimStatus?.value ?: 0)
            .withDate2(date)
            .withIsOwner2(true)
            .id(CLAIM_STATE_CLOSED)
            .addTo(this)
    }

    /**
     * Exactly one post row is chosen by media id: 1 image, 2 video, 3 tweet. A null post, null
     * media or any other id adds no post row.
     */
    private fun initPostContent(reviewModel: ReviewModel) {
        reviewModel.content.post?.let { post ->
            post.media?.let {
                when (it.id) {
                    IMAGE_CONTENT -> initDigitalContent(post)
                    VIDEO_CONTENT -> initVideoContent(post)
                    TWEET_CONTENT -> initTweetContent(post, reviewModel.ownName, reviewModel.ownAvatar)
                }
            }
        }
    }

    /**
     * The profile photo comes from the media url, the text from the media text (empty when
     * missing), and the views count is shown as the total value.
     */
    private fun initTweetContent(post: PostModel, ownName: String?, ownerAvatar: String?) {
        CourtTweetViewModel()
            .id(post.postId)
            .profilePhotoUrl(post.media?.url.orEmpty())
            .setImageUrl("")
            .postText(post.media?.text ?: "")
            .setTotalNimValue2(post.viewsCount)
            .setCommentsCount2(post.commentsCount)
            .profileName(ownName)
            .setImageUrl(ownerAvatar)
            .addTo(this)
    }

    /**
     * A missing media url becomes an empty string.
     */
    private fun initDigitalContent(post: PostModel) {
        CourtImagePostViewModel_()
            .withDescription(post.postId)
            .withContentUrl(post.media?.url ?: "")
            .withViewsAmount(post.viewsCount)
            .withThumbnailUrl(post.caption)
            .withCommentsAmount(post.commentsCount)
            .withNimsAmount(post.likesCount)
            .addTo(this)
    }

    /**
     * A fresh model replaces videoModel on each build that reaches here, so playVideo always acts
     * on the latest video row. Missing width or height becomes 0. A tap on the content calls
     * onVideoClick.
     */
    private fun initVideoContent(post: PostModel) {
        videoModel = CourtVideoContentViewModel()
        videoModel
            .id(post.postId)
            .setThumbnail(post.media?.url ?: "")
            .setContentUrl(post.media?.thumbnail ?: "")
            .setHeight(post.media?.height ?: 0)
            .setViewsAmount(post.viewsCount)
            .setDescription2(post.caption)
            .setCommentsAmount(post.commentsCount)
            .setNimsAmount(post.likesCount)
            .setWidth(post.media?.width ?: 0)
            .playerManager(courtPlayer)
            .setOnContentClickListener(View.OnClickListener {
                onVideoClick.onVideoClicked()
            })
            .addTo(this)
    }

    /**
     * This is independent of the post row, so a review can show both a post and an episode.
     */
    private fun initShowEpisodeContent(reviewModel: ReviewModel) {
        reviewModel.content.episode?.let { episode ->
            CourtShowEpisodeModel()
                .id(episode.episodeId)
                .setContentUrl(episode.url)
                .setThumbnailUrl(episode.thumbnailUrl)
                .setDescription(episode.description)
                .addTo(this@CourtPenaltyInfoController)
        }
    }

    /**
     * Receives the agree click, the disagree click and the end of the pre-court countdown.
     */
    interface ClaimActionListener {
        fun onAgreeClicked()
        fun onDisagreeClicked()
        fun onTimerFinished()
    }

    interface VideoClickListener {
        fun onVideoClicked()
    }
}
