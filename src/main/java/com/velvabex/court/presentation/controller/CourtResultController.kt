/*
 * Turns a ClaimsUiModel into an Epoxy list of rows. A sentence row comes first, then one row per
 * claim category, then an optional comment row, and last at most one post row chosen by the post's
 * content type. Each setData call reruns buildModels, which rebuilds every row from the given
 * model. The video row is also kept in videoModel so that playVideo can reach the same instance
 * later. Its click handler is given this controller.
 */
package com.velvabex.court.presentation.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.court.R
import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.model.ClaimSentenceModel
import com.velvabex.court.presentation.model.ClaimsUiModel
import com.velvabex.court.presentation.model.PostContentModel
import com.velvabex.court.ui.CourtPlayer
import com.velvabex.court.ui.epoxy.ClaimCategoryItemModel
import com.velvabex.court.ui.epoxy.CommentEpoxyModel
import com.velvabex.court.ui.epoxy.DigitalContentModel
import com.velvabex.court.ui.epoxy.SentenceEpoxyModel
import com.velvabex.court.ui.epoxy.TweetContentModel
import com.velvabex.court.ui.epoxy.VideoContentModel

class CourtResultController(private val courtPlayer: CourtPlayer) : TypedEpoxyController<ClaimsUiModel>() {
    /**
     * Reassigned on each build that produces a video row, so it holds the most recently built one.
     * playVideo throws while this lateinit field has never been set.
     */
    private lateinit var videoModel: VideoContentModel
    lateinit var onVideoClick: VideoClickListener
    override fun buildModels(claimModel: ClaimsUiModel) {
        initSentence(claimModel.sentenceText, claimModel.sentence)
        claimModel.categories
                .forEach { category ->
                    initClaim(category)
                }
        initComment(claimModel.comment)
        // The post row is added only when both post.content and its info are non-null. Otherwise
        // the list ends with the comment row, or with the categories if there is no comment.
        claimModel
                .post
                .content
                ?.let { postContent ->
                    postContent.info?.let { postInfo ->
                        initPostContent(postInfo.contentType, postContent, claimModel.postText, claimModel.postSubtitle)
                    }
                }
    }

    private fun initPostContent(contentType: Int, content: PostContentModel, text: String?, subtitle: String?) {
        // Content types other than the three constants add no row. For example, type 1 adds an
        // image row through initDigitalContent, and type 4 adds nothing.
        when (contentType) {
            VIDEO_CONTENT -> initVideoContent(content)
            IMAGE_CONTENT -> initDigitalContent(content)
            TWEET_CONTENT -> initTweetContent(content, text, subtitle)
        }
    }

    private fun initComment(text: String?) {
        // A null or empty comment adds no row. The id comes from the text's hash, so a different
        // comment text gives a different row id.
        if (!text.isNullOrEmpty()) {
            CommentEpoxyModel()
                    .apply {
                        id(text.hashCode())
                        comment(text)
                    }.addTo(this)

        }
    }

    fun playVideo() {
        videoModel.play()
    }

    /**
     * The sentence may be null. In that case the type falls back to 0 and the title to an empty
     * string, while the text row is still added.
     */
    private fun initSentence(text: String, sentence: ClaimSentenceModel?) {
        SentenceEpoxyModel()
                .apply {
                    id(sentence?.type)
                    sentenceType(sentence?.type ?: 0)
                    sentenceTitle(sentence?.title ?: "")
                    sentenceText(text)
                }.addTo(this)
    }

    /**
     * A null category still adds a row, with an empty title and description. Padding and
     * background are the same fixed values for every category row.
     */
    private fun initClaim(model: ClaimCategoryModel?) {
        ClaimCategoryItemModel()
                .apply {
                    id(model?.hashCode())
                    title(model?.title ?: "")
                    description(model?.description ?: "")
                    padding(0)
                    backgroundColorRes(R.color.black_alpha_5)
                }.addTo(this)
    }

    /**
     * Missing info fields fall back to empty URLs and a width and height of 0. The model is stored
     * before it is added, so playVideo acts on the same instance the list shows.
     */
    private fun initVideoContent(content: PostContentModel) {
        videoModel = VideoContentModel()
                .apply {
                    id(content.postId)
                    previewUrl(content.info?.previewUrl ?: "")
                    videoUrl(content.info?.videoUrl ?: "")
                    videoWidth(content.info?.width ?: 0)
                    videoHeight(content.info?.height ?: 0)
                    player(courtPlayer)
                    clickListener(VideoClickHandler(this@CourtResultController))
                }
        videoModel.addTo(this)
    }

    /**
     * The tweet body comes from info.description, while postText and subtitle come from
     * ClaimsUiModel through buildModels.
     */
    private fun initTweetContent(content: PostContentModel, text: String?, subtitle: String?) {
        TweetContentModel()
                .apply {
                    id(content.postId)
                    previewUrl(content.info?.previewUrl ?: "")
                    subtitleText("")
                    tweetText(content.info?.description ?: "")
                    author(content.author)
                    date(content.date)
                    postText(text)
                    subtitleText(subtitle)
                }.addTo(this)
    }

    // Used for IMAGE content
    private fun initDigitalContent(content: PostContentModel) {
        DigitalContentModel()
                .apply {
                    id(content.postId)
                    mediaContent(content.content)
                    author(content.author)
                    previewUrl(content.info?.previewUrl ?: "")
                    date(content.date)
                    dateText(content.date)
                }.addTo(this)
    }

    /**
     * Has the same effect as assigning onVideoClick directly.
     */
    fun setListener(listener: VideoClickListener) {
        onVideoClick = listener
    }

    interface VideoClickListener {
        fun onVideoClicked()
    }

    /**
     * These values are matched against info.contentType in initPostContent.
     */
    companion object {
        const val IMAGE_CONTENT = 1
        const val VIDEO_CONTENT = 2
        const val TWEET_CONTENT = 3
    }
}
