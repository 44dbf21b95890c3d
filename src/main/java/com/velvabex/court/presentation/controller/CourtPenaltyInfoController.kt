/*
 * Builds the Epoxy rows for a claim from one PenaltyInfoModel, adding them in a fixed order:
 * verdict or pre-court state, complaint details, categories, post content, episode, vote
 * statistics, a timed-out button, and the agree and disagree buttons. Which rows appear is decided
 * by comparing claimState, judgment and the claim details status against the string constants in
 * the companion object. Click and timer callbacks go through the two listener interfaces, which
 * setListeners must supply before any of them fire. The last built video model is kept so that
 * playVideo can start it from outside.
 */
package com.velvabex.court.presentation.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.presentation.resources.ResourceProvider
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.court.R
import com.velvabex.court.ui.CourtPlayer
import com.velvabex.court.ui.epoxy.ButtonModel_
import com.velvabex.court.ui.epoxy.ClaimCategoryItemModel_
import com.velvabex.court.ui.epoxy.ComplaintDetailsModel_
import com.velvabex.court.ui.epoxy.DigitalContentModel_
import com.velvabex.court.ui.epoxy.ShowEpisodeModel_
import com.velvabex.court.ui.epoxy.StatisticsModel_
import com.velvabex.court.ui.epoxy.SentenceEpoxyModel_
import com.velvabex.court.ui.epoxy.TimeOutButtonModel_
import com.velvabex.court.ui.epoxy.TimeOutModel_
import com.velvabex.court.ui.epoxy.TimerModel_
import com.velvabex.court.ui.epoxy.TweetContentModel_
import com.velvabex.court.ui.epoxy.VideoContentModel_
import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.model.ClaimDetails
import com.velvabex.court.presentation.model.ClaimSentenceModel
import com.velvabex.court.presentation.model.EpisodeInfo
import com.velvabex.court.presentation.model.PenaltyInfoModel
import com.velvabex.court.presentation.model.PostContentModel

class CourtPenaltyInfoController(
    private val resourcesProvider: ResourceProvider,
    private val courtPlayer: CourtPlayer
) : TypedEpoxyController<PenaltyInfoModel>() {

    companion object {
        /**
         * Fixed Epoxy ids, so each of these rows keeps a stable identity across rebuilds.
         */
        private const val AGREE_BUTTON_ID = "agree_btn_id"
        private const val DISAGREE_BUTTON_ID = "disagree_btn_id"
        private const val BUTTON_ID = "btn_id"
        private const val COMPLAIN_ID = "complain_id"
        private const val TIMER_ID = "timer_id"
        private const val STATISTIC_ID = "statistic_id"

        /**
         * Values matched against claimState, judgment and claimDetails.status; a null field equals
         * none of them, so a null judgment counts as decided.
         */
        private const val CLAIM_STATE_CLOSED = "closed"
        private const val CLAIM_STATE_OPEN = "open"
        private const val PRECOURT_STATE_TIME_OUT = "timed_out"
        private const val PRECOURT_RESPONSE_RECEIVED = "response_received"
        private const val PRECOURT_PENDING_RESPONSE = "pending_response"
        private const val JUDGMENT_UNDECIDED = "undecided"

        /**
         * contentType codes dispatched in initPostContent; any other code adds no post row.
         */
        private const val IMAGE_CONTENT = 1
        private const val VIDEO_CONTENT = 2
        private const val TWEET_CONTENT = 3

    }
    /**
     * Both are lateinit and read only when a click or timer callback runs, so setListeners must be
     * called before the list is shown; an earlier callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: ButtonClickListener
    private lateinit var onVideoClick: VideoClickListener

    /**
     * Replaced on each build that has video content and otherwise left as it was; playVideo throws
     * if no video row has been built yet.
     */
    private lateinit var videoModel: VideoContentModel_

    override fun buildModels(data: PenaltyInfoModel) {
        // Without claim details nothing is added, leaving the list empty.
        val complaintDetails = data.complaint?.claimDetails

        // Inside the inner let, it is data, not the claim details; the call order sets the row
        // order on screen.
        complaintDetails?.let {data.let {
            initState(it)
            initComplaintDetails(it)
            initCategories(it)
            initPostContent(it)
            initShowEpisodeContent(it)
            initNotification(it, complaintDetails)
            initTimeOutButtonBlock(it.judgment, it.claimState, complaintDetails.status)
            initAgreeButton(complaintDetails.status)
            initDisAgreeButton(complaintDetails.status)
        } }
    }

    fun setListeners(listener: ButtonClickListener, videoListener: VideoClickListener) {
        this.onClickListener = listener
        this.onVideoClick = videoListener
    }

    private fun initCategories(data: PenaltyInfoModel) {
        data.categories.forEach {
            initCategoryItemWithCheck(it)
        }
    }

    private fun initState(it: PenaltyInfoModel) {

        // A closed claim with a decided judgment shows only the sentence row when its status is
        // response_received or timed_out. Every other case falls through to preCourtState; for
        // example, closed, decided and pending_response still shows the timer.
        if (it.claimState == CLAIM_STATE_CLOSED && it.judgment != JUDGMENT_UNDECIDED) {
            val claimStatus = it.complaint?.claimDetails?.status

            if (claimStatus == PRECOURT_RESPONSE_RECEIVED) {
                initSentenceViewModel(it.sentenceText ?: "", it.sentence)
                return
            }

            if (claimStatus == PRECOURT_STATE_TIME_OUT) {
                initSentenceViewModel(it.sentenceText ?: "", it.sentence)
                return
            }
        }
        it.complaint?.claimDetails?.let { claimDetails ->

            preCourtState(claimDetails)

        }
    }

    private fun initPostContent(it: PenaltyInfoModel) {
        // Adds nothing when the container has no content or that content has no inner content
        // info.
        it.postContainer.content?.let { content ->
            content.content?.let { info ->
                when (info.contentType) {
                    IMAGE_CONTENT -> initDigitalContent(content)
                    VIDEO_CONTENT -> initVideoContent(content)
                    TWEET_CONTENT -> initTweetContent(content, it.authorName, it.authorAvatar)
                }
            }
        }
    }

    private fun initShowEpisodeContent(it: PenaltyInfoModel) {
        val content = it.postContainer.episode
        showEpisodeViewModel(content)
    }

    private fun initNotification(it: PenaltyInfoModel, complaintDetails: ClaimDetails) {
        // Statistics appear only while the status is neither timed_out nor response_received; the
        // complaint null check always passes here because buildModels already required claim
        // details.
        if (complaintDetails.status != PRECOURT_STATE_TIME_OUT && complaintDetails.status != PRECOURT_RESPONSE_RECEIVED) {
            val claimstate = it.claimState
            val complaint = it.complaint

            if (complaint != null) {
                initStatistics(claimstate, complaint.claimDetails)
            }
        }
    }

    private fun initDigitalContent(content: PostContentModel) {
        val model = DigitalContentModel_()
        model.id(content.id)
        model.title(content.title)
        model.subtitle(content.subtitle)
        model.text(content.content?.text ?: "")
        model.imageUrl(content.imageUrl)
        model.date(content.createdAt)
        model.addTo(this)
    }

    private fun initVideoContent(content: PostContentModel) {
        // Stored in the field rather than a local so that playVideo can reach the model after the
        // build.
        videoModel = VideoContentModel_()
        videoModel.id(content.id)
        videoModel.text(content.content?.text ?: "")
        videoModel.url(content.content?.videoUrl ?: "")
        videoModel.width(content.content?.width ?: 0)
        videoModel.height(content.content?.height ?: 0)
        videoModel.title(content.title)
        videoModel.subtitle(content.subtitle)
        videoModel.imageUrl(content.imageUrl)
        videoModel.date(content.createdAt)
        videoModel.player(courtPlayer)
        // Taps are forwarded to the VideoClickListener set in setListeners.
        videoModel.listener {
            onVideoClick.onVideoClicked()
        }
        videoModel.addTo(this)
    }

    private fun initTweetContent(content: PostContentModel, authorName: String?, authorAvatar: String?) {
        val tweetModel = TweetContentModel_()
        tweetModel.id(content.id)
        tweetModel.text(content.content?.text ?: "")
        tweetModel.setAuthorAvatar("")
        tweetModel.handle(content.content?.handle ?: "")
        tweetModel.subtitle(content.subtitle)
        tweetModel.imageUrl(content.imageUrl)
        tweetModel.authorName(authorName)
        tweetModel.setAuthorAvatar(authorAvatar)
        tweetModel.addTo(this)
    }

    private fun initCategoryItemWithCheck(category: ClaimCategoryModel) {
        ClaimCategoryItemModel_().apply {
            // The id comes from the category's hashCode, so two categories with equal hash codes
            // share an id.
            id(category.hashCode().toLong())
            title(category.title)
            subtitle(category.description)
            setBackgroundRes(0)
            setTitleColorRes(R.color.black_alpha_5)
            addTo(this@CourtPenaltyInfoController)
        }
    }

    private fun initComplaintDetails(details: PenaltyInfoModel) {

        // Once the claim is closed with a decided judgment, this block is left out and initState
        // shows the sentence row instead.
        if (details.claimState == CLAIM_STATE_CLOSED && details.judgment != JUDGMENT_UNDECIDED) {
            return
        }

        ComplaintDetailsModel_().apply {
            id(COMPLAIN_ID)
            val status = details.complaint?.claimDetails?.status
            setTimedOut(status == PRECOURT_STATE_TIME_OUT)
            setReason(details.reason)
            addTo(this@CourtPenaltyInfoController)
        }
    }

    private fun initTimer(complaintDetails: ClaimDetails) {
        // expiresAt is converted to millis by DateFormatter for the countdown, and the timer
        // callback routes to onDetailsClicked.
        val target = DateFormatter.toMillis(complaintDetails.expiresAt)

        TimerModel_().apply {
            id(TIMER_ID)
            millis(target)
            timerListener { onClickListener.onDetailsClicked() }
            addTo(this@CourtPenaltyInfoController)
        }
    }

    private fun initTimeOutBlock() {
        TimeOutModel_().apply {
            id(PRECOURT_STATE_TIME_OUT)
            addTo(this@CourtPenaltyInfoController)
        }
    }

    private fun preCourtState(complaintDetails: ClaimDetails) {
        // pending_response shows the countdown, response_received and timed_out share the
        // timed-out block, and any other or null status adds nothing.
        when (complaintDetails.status) {
            PRECOURT_PENDING_RESPONSE -> initTimer(complaintDetails)
            PRECOURT_RESPONSE_RECEIVED -> initTimeOutBlock()
            PRECOURT_STATE_TIME_OUT -> initTimeOutBlock()
        }
    }

    private fun initAgreeButton(status: String?) {
        ButtonModel_().apply {
            id(AGREE_BUTTON_ID)
            clickListener { onClickListener.onAgreeClicked() }
            text(resourcesProvider.getString(R.string.court_claim_agree))

            // Added only while the status is neither timed_out nor response_received; a null
            // status still shows both the agree and disagree buttons.
            addIf(
                status != PRECOURT_STATE_TIME_OUT && status != PRECOURT_RESPONSE_RECEIVED,
                this@CourtPenaltyInfoController
            )
        }
    }

    private fun initDisAgreeButton(status: String?) {
        ButtonModel_().apply {
            id(DISAGREE_BUTTON_ID)
            text(resourcesProvider.getString(R.string.court_claim_disagree))
            setOutlined(true)

            clickListener { onClickListener.onDisagreeClicked() }

            addIf(
                status != PRECOURT_STATE_TIME_OUT && status != PRECOURT_RESPONSE_RECEIVED,
                this@CourtPenaltyInfoController
            )
        }
    }

    private fun initTimeOutButtonBlock(judgment: String?, claimState: String?, claimStatus: String?) {
        TimeOutButtonModel_().apply {
            id("timed_outbtn_id")

            // Shown when the status is timed_out and either the claim is not closed or the
            // judgment is undecided, or when the claim is open with response_received. For
            // example, timed_out, closed and undecided shows it, while timed_out, closed and
            // decided does not.
            addIf(
                (claimStatus == PRECOURT_STATE_TIME_OUT
                        && claimState != CLAIM_STATE_CLOSED)
                        || (claimStatus == PRECOURT_STATE_TIME_OUT
                        && judgment == JUDGMENT_UNDECIDED)
                        || (claimState == CLAIM_STATE_OPEN
                        && claimStatus == PRECOURT_RESPONSE_RECEIVED),
                this@CourtPenaltyInfoController
            )
        }
    }

    private fun initStatistics(claimState: String?, complaintDetails: ClaimDetails?) {
        StatisticsModel_().apply {
            id(STATISTIC_ID)
            votesFor(complaintDetails?.votesFor)
            votesAgainst(complaintDetails?.votesAgainst)
            addIf(
                claimState != PRECOURT_STATE_TIME_OUT
                        && claimState != PRECOURT_RESPONSE_RECEIVED, this@CourtPenaltyInfoController
            )
        }
    }

    private fun initSentenceViewModel(title: String, sentence: ClaimSentenceModel?) {
        SentenceEpoxyModel_().apply {
            // CLAIM_STATE_CLOSED serves as the row id; initState adds at most one sentence row per
            // build, so the id stays unique.
            id(CLAIM_STATE_CLOSED)
            sentenceText(sentence?.text ?: "")
            // A missing sentence shows empty text with id 0.
            sentenceId(sentence?.id ?: 0)
            title(title)
            setHighlighted(true)
            addTo(this@CourtPenaltyInfoController)
        }
    }

    private fun showEpisodeViewModel(data: EpisodeInfo?) {
        // A null episode adds no row.
        data?.let {
            ShowEpisodeModel_().apply {
                id(it.id)
                title(it.title)
                imageUrl(it.imageUrl)
                duration(it.duration)
                addTo(this@CourtPenaltyInfoController)
            }
        } ?: run {}
    }

    /**
     * Plays the most recently built video row; the videoModel field documents the precondition.
     */
    fun playVideo() = videoModel.play()

    /**
     * Supplied through setListeners; all three are invoked from row click or timer callbacks.
     */
    interface ButtonClickListener {
        fun onAgreeClicked()
        fun onDisagreeClicked()
        fun onDetailsClicked()
    }

    interface VideoClickListener {
        fun onVideoClicked()
    }

}
