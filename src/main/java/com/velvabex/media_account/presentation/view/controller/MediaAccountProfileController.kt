/*
 * Turns a MediaAccountProfileViewState into an Epoxy list for a media account profile screen.
 * buildModels first lays out the profile header: gradient, cover, title, contact rows, followers,
 * then rows that depend on whether the viewer owns the profile. It then adds the post feed below.
 * Header rows reuse lateinit model instances assigned from outside, while per-post rows are
 * created fresh on each build with ids made of the post id plus a fixed suffix. setAvatar and
 * showLoadShimmer only store values read during a build, so their effect appears on the next
 * setData or rebuild.
 */
package com.velvabex.media_account.presentation.view.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.utils.resources.ResourceProvider
import com.velvabex.shared.model.ProfileState
import com.velvabex.feed.view.adapter.callback.CaptionClickCallback
import com.velvabex.feed.view.adapter.callback.CommentClickCallback
import com.velvabex.feed.view.adapter.callback.CommentCountClickCallback
import com.velvabex.feed.view.adapter.callback.CreatePostCallback
import com.velvabex.feed.view.adapter.callback.NimPanelClickCallback
import com.velvabex.feed.view.adapter.callback.PostContentListener
import com.velvabex.feed.view.adapter.callback.PostHeaderListener
import com.velvabex.feed.view.adapter.callback.ShortMessageCallback
import com.velvabex.feed.view.adapter.callback.SubscribeListener
import com.velvabex.feed.view.adapter.callback.ViewsCountClickCallback
import com.velvabex.feed.view.adapter.model.CaptionModel
import com.velvabex.feed.view.adapter.model.CreatePostModel
import com.velvabex.feed.view.adapter.model.ImageContentModel
import com.velvabex.feed.view.adapter.model.PostHeaderModel
import com.velvabex.feed.view.adapter.model.PostStatisticsModel
import com.velvabex.feed.view.adapter.model.RateTextModel
import com.velvabex.feed.view.adapter.model.ShimmerFeedModel
import com.velvabex.feed.view.adapter.model.VideoContentModel
import com.velvabex.feed.view.adapter.model.WarningModel
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.media_account.ui.profile.state.MediaAccountProfileViewState
import com.velvabex.media_account.ui.profile.model.CoverModel
import com.velvabex.media_account.ui.profile.model.DonateModel
import com.velvabex.media_account.ui.profile.model.EmailModel
import com.velvabex.media_account.ui.profile.model.EmptyModel
import com.velvabex.media_account.ui.profile.model.FollowersModel
import com.velvabex.media_account.ui.profile.model.GradientModel
import com.velvabex.media_account.ui.profile.model.LoadingFullScreenModel
import com.velvabex.media_account.ui.profile.model.PhoneModel
import com.velvabex.media_account.ui.profile.model.RefillBalanceModel
import com.velvabex.media_account.ui.profile.model.SubscribeModel
import com.velvabex.media_account.ui.profile.model.TitleModel
import com.velvabex.media_account.ui.profile.model.WebsiteModel
import com.velvabex.media_account.presentation.model.SubscriptionState
import com.velvabex.media_account.presentation.view.controller.callback.DonateListener
import com.velvabex.media_account.presentation.view.controller.callback.InfoCallback
import com.velvabex.media_account.presentation.view.controller.callback.MediaAccountBlockedCallback
import com.velvabex.media_account.presentation.view.controller.callback.RefillBalanceCallback
import com.velvabex.profile.domain.model.MediaAccountLock
import com.velvabex.profile.presentation.model.MediaProfileViewModel
import com.velvabex.tweet.presentation.view.adapter.CommentModel

/**
 * resourceProvider resolves the text colour for caption and statistics rows. Every lateinit header
 * model that a given state reaches must be assigned before that build, otherwise Kotlin throws
 * UninitializedPropertyAccessException; gradientModel is read on every build.
 */
class MediaAccountProfileController(
    val resourceProvider: ResourceProvider
) : TypedEpoxyController<MediaAccountProfileViewState>() {

    companion object {
        /**
         * WarningModel is constructed anew on each build, so this fixed id is what lets Epoxy
         * recognise it as the same row across rebuilds.
         */
        private const val COMMUNITY_WARNING_ID = "MediaAccountController_COMMUNITY_WARNING_ID"
    }

    init {
        // With duplicate filtering on, Epoxy removes models whose id repeats one already added in
        // the same build. If the same post appears twice in the list, its second set of rows is
        // dropped.
        setFilterDuplicates(true)
    }

    lateinit var createPostModel: CreatePostModel
    lateinit var titleModel: TitleModel
    lateinit var subscribeModel: SubscribeModel
    lateinit var coverModel: CoverModel
    lateinit var websiteModel: WebsiteModel
    lateinit var phoneModel: PhoneModel
    lateinit var emailModel: EmailModel
    lateinit var followersModel: FollowersModel
    lateinit var donateModel: DonateModel
    lateinit var gradientModel: GradientModel
    lateinit var loadingFullScreenModel: LoadingFullScreenModel
    lateinit var emptyModel: EmptyModel
    lateinit var refillBalanceModel: RefillBalanceModel
    lateinit var shimmerFeedModel: ShimmerFeedModel

    /**
     * Host-supplied callbacks for header rows; each stays null until the host assigns it.
     */
    var infoCallback: InfoCallback? = null
    var createPostCallback: CreatePostCallback? = null
    var donateListener: DonateListener? = null
    var onMediaAccountBlockedClick: MediaAccountBlockedCallback? = null
    var refillBalanceCallback: RefillBalanceCallback? = null

    /**
     * Host-supplied callbacks for feed rows, also null until assigned.
     */
    var postHeaderListener: PostHeaderListener? = null
    var postContentListener: PostContentListener? = null
    var onViewsCountClickCallback: ViewsCountClickCallback? = null
    var onCommentCountClickCallback: CommentCountClickCallback? = null
    var subscribeListener: SubscribeListener? = null
    var onNimPanelClick: NimPanelClickCallback? = null
    var onCaptionClickCallback: CaptionClickCallback? = null
    var onCommentClickCallback: CommentClickCallback? = null
    var shortMessageCallback: ShortMessageCallback? = null

    /**
     * Read only by addComment as the avatar of the comment row; empty until setAvatar is called.
     */
    private var ownProfilePhotoUrl: String = ""
    /**
     * Starts true, so addPosts shows only the shimmer, whatever posts the state holds, until
     * showLoadShimmer(false) is called.
     */
    private var showInitialProgress: Boolean = true

    fun setAvatar(avatarUrl: String) {
        ownProfilePhotoUrl = avatarUrl
    }

    fun showLoadShimmer(showInitialProgress: Boolean) {
        this.showInitialProgress = showInitialProgress
    }

    private fun addProfile(
        profile: MediaProfileViewModel,
        subscriptionState: SubscriptionState,
        locks: List<MediaAccountLock>,
        profileState: ProfileState
    ) {
        // The gradient is added before the userId check, so it is present both while loading and
        // after.
        addGradient()
        // An empty userId is treated as a profile not loaded yet; only the full-screen loader
        // follows the gradient, with no cover, title or role-specific rows.
        if (profile.userId.isEmpty()) {
            addLoadingModel()
        } else {
            addCover(profile.backgroundUrl, locks)
            val isOwner = profileState == ProfileState.PROFILE_OWNER
            addTitle(profile, isOwner)
            addWebsite(profile.website)
            addPhone(profile.contactInfo)
            addEmail(profile.email)
            addFollowers(profile.followers)

            // An owner gets the community warning and the create-post row, and a viewer gets the
            // subscribe and donate rows. Any other ProfileState adds nothing beyond the shared
            // rows above.
            when (profileState) {
                ProfileState.PROFILE_OWNER -> {
                    addWarningMessage()
                    addCreatePost()
                }
                ProfileState.PROFILE_VIEWER -> {
                    addSubscription(subscriptionState)
                    addDonate()
                }
                else -> {
                }
            }
        }
    }

    private fun addCreatePost() {
        createPostModel
            .setOnCreatePostClickListener(CreatePostHandler(this))
            .addTo(this)
    }

    private fun addWarningMessage() {
        WarningModel()
            .id(COMMUNITY_WARNING_ID)
            .addTo(this)
    }

    /**
     * The subscription state is pushed into the reused model on each build so the button reflects
     * the current status.
     */
    private fun addSubscription(subscriptionState: SubscriptionState) {
        subscribeModel
            .setState(subscriptionState)
            .setOnSubscribeClickListener(SubscribeHandler(this))
            .addTo(this)
    }

    private fun addDonate() {
        donateModel
            .setOnDonateClickListener(DonateHandler(this))
            .addTo(this)
    }

    private fun addCover(backgroundUrl: String, locks: List<MediaAccountLock>) {
        val lockCount = locks.size

        // The cover is skipped only when both the URL is empty and there are no locks. For
        // example, an empty URL with 2 locks still adds a cover with lockCount 2, and its click
        // handler receives the whole locks list.
        if (backgroundUrl.isEmpty() && lockCount == 0) {
            return
        }
        coverModel
            .setCoverUrl(backgroundUrl)
            .setLockCount(lockCount)
            .setOnCoverClickListener(CoverHandler(this, locks))
            .addTo(this)
    }

    private fun addFollowers(followers: Int) {
        followersModel
            .setFollowers(followers)
            .addTo(this)
    }

    private fun addGradient() {
        gradientModel.addTo(this)
    }

    private fun addLoadingModel() {
        loadingFullScreenModel
            .setLoading(true)
            .addTo(this)
    }

    private fun addTitle(
        profile: MediaProfileViewModel,
        isOwner: Boolean
    ) {
        // The id comes from avatarUrl, so a changed avatar gives the title row a new id and Epoxy
        // treats it as a new item rather than an update. The verified flag is true only when
        // userLevel equals 2; the owner flag comes from addProfile.
        titleModel
            .id(profile.avatarUrl)
            .setName(profile.displayNameOrUserName)
            .setVerified(profile.userLevel == 2)
            .setBalance(profile.balance)
            .setDescription(profile.about)
            .setOwner(isOwner)
            .addTo(this)
    }

    private fun addPosts(posts: List<PostV3Model>, hasMore: Boolean) {
        // The branches are exclusive and checked in order: the shimmer wins over everything, then
        // an empty list shows the empty row. For example, with showInitialProgress false and no
        // posts, only the empty row is added and hasMore is ignored.
        if (showInitialProgress) {
            shimmerFeedModel
                .setLoading(true)
                .addTo(this)
        } else if (posts.isEmpty()) {
            addEmptyModel()
        } else {
            // Each image or video post adds rows in the order header, content, caption (if any),
            // statistics. A post with id "42" yields ids "42post_header", "42content", "42caption"
            // and "42post_statistic".
            for (model in posts) {
                // content type: 1 is an image, 2 is a video; other types are skipped
                when (model.content.type) {
                    1 -> {
                        addPostHeader(model)
                        addImageContent(model)
                        addCaption(model)
                        addPostStatistics(model)
                    }
                    2 -> {
                        addPostHeader(model)
                        addVideoContent(model)
                        addCaption(model)
                        addPostStatistics(model)
                    }
                }
            }
            // A trailing shimmer acts as the more-to-load indicator; it is reachable only when
            // posts is non-empty, so at most one shimmer row is added per build.
            if (hasMore) {
                shimmerFeedModel
                    .setLoading(true)
                    .addTo(this)
            }
        }
    }

    private fun addEmptyModel() {
        // The message is passed as a resource id, resolved by the model rather than here.
        emptyModel
            .setMessage(2131952866)
            .addTo(this)
    }

    private fun addImageContent(model: PostV3Model) {
        // The "content" suffix is shared with video rows; a post takes only one branch of the type
        // switch, so the two never collide for the same post.
        ImageContentModel()
            .id(model.id + "content")
            .setImageUrl(model.content.thumbnailUrl)
            .setAspectRatio(model.content.aspectRatio)
            .setImageUrl(model.content.url)
            .setOnImageClickListener(ImageContentHandler(this, model))
            .addTo(this)
    }

    private fun addVideoContent(model: PostV3Model) {
        // content is read once and handed both to the model setters and to the click handler
        // together with the whole post.
        val content = model.content
        VideoContentModel()
            .id(model.id + "content")
            .setVideoUrl(content.url)
            .setDuration(content.duration)
            .setThumbnailUrl(content.thumbnailUrl)
            .setAspectRatio(content.aspectRatio)
            .setOnVideoClickListener(VideoContentHandler(content, this, model))
            .addTo(this)
    }

    private fun addPostHeader(model: PostV3Model) {
        // Header and avatar clicks get separate handler objects, each built with this controller
        // and the post.
        PostHeaderModel()
            .id(model.id + "post_header")
            .setTitle(model.header.userName)
            .setSubtitle(model.header.userName)
            .setTimestamp(model.createdAt)
            .setOnHeaderClickListener(PostHeaderHandler(this, model))
            .setOnAvatarClickListener(PostHeaderLinkHandler(this, model))
            .addTo(this)
    }

    private fun addPostStatistics(model: PostV3Model) {
        // The text colour is looked up through resourceProvider on every build rather than cached.
        PostStatisticsModel()
            .id(model.id + "post_statistic")
            .setLikesCount(model.likesCount)
            .setCommentsCount(model.commentsCount)
            .setViewsCount(model.viewsCount)
            .setOnLikeClickListener(PostStatisticsLikeHandler(model, this, model))
            .setOnCommentClickListener(PostStatisticsCommentHandler(model, this, model))
            .setTextColor(resourceProvider.getColor(2131166009))
            .addTo(this)
    }

    private fun addCaption(model: PostV3Model) {
        // The model is always built, but addIf adds it only when the caption is neither null nor
        // empty; the elvis keeps the setter from receiving null.
        CaptionModel()
            .id(model.id + "caption")
            .setCaption(model.caption ?: "")
            .setTextColor(resourceProvider.getColor(2131166009))
            .setOnCaptionClickListener(CaptionHandler(this, model))
            .addIf(!model.caption.isNullOrEmpty(), this)
    }

    private fun addPhone(phone: String) {
        // Phone, email and website rows each appear only for a non-empty value, and their click
        // handler receives that same value.
        if (phone.isNotEmpty()) {
            phoneModel
                    .setPhone(phone)
                    .setOnPhoneClickListener(PhoneHandler(this, phone))
                    .addTo(this)
        }
    }

    private fun addEmail(email: String) {
        if (email.isNotEmpty()) {
            emailModel
                    .setEmail(email)
                    .setOnEmailClickListener(EmailHandler(this, email))
                    .addTo(this)
        }
    }

    private fun addWebsite(website: String) {
        if (website.isNotEmpty()) {
            websiteModel
                    .setWebsite(website)
                    .setOnWebsiteClickListener(WebsiteHandler(this, website))
                    .addTo(this)
        }
    }

    private fun addRateText(model: PostV3Model) {
        // Carries only an id derived from the post; no post data is bound to it.
        RateTextModel()
            .id(model.id + "rate_text")
            .addTo(this)
    }

    private fun addRefillBalance() {
        refillBalanceModel
            .setOnRefillBalanceClickListener(RefillBalanceHandler(this))
            .addTo(this)
    }

    private fun addComment(model: PostV3Model) {
        // The row is disabled and shows the stored own avatar, so it reads as an empty string when
        // setAvatar has not been called.
        CommentModel()
            .setAvatarUrl(ownProfilePhotoUrl)
            .setTopPadding(0)
            .setBottomPadding(8)
            .setEnabled(false)
            .id(model.id + "comment")
            .setOnCommentClickListener(CommentHandler(this, model))
            .addTo(this)
    }

    /**
     * Epoxy calls this with the data passed to setData. The profile section is always built before
     * the feed, which fixes their order in the list.
     */
    override fun buildModels(mediaAccountProfileViewState: MediaAccountProfileViewState) {
        val profileViewModel = mediaAccountProfileViewState.profile
        val subscriptionState = mediaAccountProfileViewState.subscriptionState
        val locks = mediaAccountProfileViewState.locks
        val profileState = mediaAccountProfileViewState.profileState
        val hasMore = mediaAccountProfileViewState.hasMore
        val posts = mediaAccountProfileViewState.posts

        addProfile(profileViewModel, subscriptionState, locks, profileState)
        addPosts(posts, hasMore)
    }

}
