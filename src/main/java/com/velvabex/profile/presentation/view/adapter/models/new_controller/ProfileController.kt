/*
 * Turns one Profile into the ordered list of Epoxy items for a profile screen. buildModels walks
 * the profile from top to bottom, and each add helper sets up one item and adds it to this
 * controller, so the order of calls in buildModels is the order on screen. Most items are
 * long-lived lateinit models reused on every build, while show items, the carousel and post tiles
 * are created fresh each time. Click handlers are small listener objects that are given this
 * controller. Ownership (isMine), the hidden flag and the user level decide which items appear.
 */
package com.velvabex.profile.presentation.view.adapter.models.new_controller

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.velvabex.balance.animation.BalanceAnimator
import com.velvabex.balance.provider.DailyNimsBalanceProvider
import com.velvabex.base.presentation.extentions.dpToPx
import com.velvabex.base.utils.text.StringFormatter
import com.velvabex.feed.conductor.adapter.models.ShowCarouselItemModel
import com.velvabex.feed.conductor.adapter.models.ShowHeaderModel
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.profile.presentation.model.profile.BalanceInfo
import com.velvabex.profile.presentation.model.profile.ChatInfo
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.AboutModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.BecomeHumanActionModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.BecomeTempleMasterActionModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.CapitalModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.ChatFollowModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.ClaimTempleActionModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.CoverageModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.DonateActionModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.EmptyListMineModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.EmptyListUserModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.GetDominimsActionModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.HeaderModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.ImagePostModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.NominateActionModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.ProgressModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.SeparatorModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.StatisticsModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.VerifyActionModel
import com.velvabex.profile.presentation.view.adapter.models.new_controller.items.VideoPostModel
import com.velvabex.profile.presentation.view.adapter.listeners.AboutListener
import com.velvabex.profile.presentation.view.adapter.listeners.ActionListener
import com.velvabex.profile.presentation.view.adapter.listeners.BalanceListener
import com.velvabex.profile.presentation.view.adapter.listeners.CapitalListener
import com.velvabex.profile.presentation.view.adapter.listeners.ChatListener
import com.velvabex.profile.presentation.view.adapter.listeners.DonateListener
import com.velvabex.profile.presentation.view.adapter.listeners.FollowListener
import com.velvabex.profile.presentation.view.adapter.listeners.HeaderListener
import com.velvabex.profile.presentation.view.adapter.listeners.ShareListener
import com.velvabex.profile.presentation.view.adapter.listeners.ShowListener
import com.velvabex.profile.presentation.view.adapter.listeners.StatisticsListener
import com.velvabex.cosmos.presentation.model.ShowItem

/**
 * The balanceAnimator is handed to the capital item on every build.
 */
class ProfileController(private val context: Context,
                        val balanceAnimator: BalanceAnimator,
                        val dailyNimsBalanceProvider: DailyNimsBalanceProvider) : BaseStaggeredController<Profile>() {

    /**
     * Gathers every item's listener interface into one type, so a single object set in
     * profileControllerListener can handle callbacks from all items.
     */
    interface ProfileControllerListener : AboutListener, BalanceListener, ShowListener, ChatListener, FollowListener,
            HeaderListener, ActionListener, StatisticsListener, CapitalListener, ShareListener, DonateListener

    /**
     * Fallback sizes for posts that report a width or height of exactly 0. For example, width 0
     * becomes 1 and width 720 stays 720, so a tile never receives a zero dimension from these
     * getters.
     */
    private val minWidth: Int = 1
    private val minHeight: Int = 1

    var profileControllerListener: ProfileControllerListener? = null
    var onShowClicked: ((showId: String) -> Unit)? = null
    /**
     * Read into each show item while it is built, so a change only reaches the items on the next
     * build.
     */
    var isViewControllerAttached: Boolean = false
    /**
     * Copied into the header when it is built, so an update appears only after the models are
     * rebuilt.
     */
    var userDailyNim: Int = 0

    // Elements
    lateinit var headerModel: HeaderModel
    /**
     * These instances are reused on every build rather than recreated. Each must be assigned
     * before buildModels first reaches its add helper, or Kotlin throws
     * UninitializedPropertyAccessException. Models behind conditions, such as donate or claim
     * temple, are only touched when their branch runs.
     */
    lateinit var capitalModel: CapitalModel
    lateinit var coverageModel: CoverageModel
    lateinit var statisticsModel: StatisticsModel
    lateinit var aboutModel: AboutModel
    lateinit var chatFollowModel: ChatFollowModel
    lateinit var progressModel: ProgressModel
    lateinit var separatorModel: SeparatorModel
    lateinit var emptyListMineModel: EmptyListMineModel
    lateinit var emptyListUserModel: EmptyListUserModel

    // Nominate
    lateinit var actionNominateModel: NominateActionModel

    // My profile
    lateinit var actionGetDominimsModel: GetDominimsActionModel
    lateinit var actionClaimTempleModel: ClaimTempleActionModel
    lateinit var actionBecomeHumanModel: BecomeHumanActionModel
    lateinit var actionBecomeTempleMasterModel: BecomeTempleMasterActionModel

    // User profile
    lateinit var actionVerifyModel: VerifyActionModel
    lateinit var actionDonateModel: DonateActionModel

    var showScrollListener: RecyclerView.OnScrollListener? = null


    override fun buildModels(model: Profile) {
        // An empty profileId produces no models at all, not even the header.
        if (model.profileId().isEmpty()) {
            return
        }

        //header
        addHeader(model)

        //capital
        addCapital(model.balance(), model.isMine())

        //coverage
        addCoverage(model)

        // The owner's action buttons sit between coverage and statistics, while a visitor's
        // buttons and chat row come later, after progress.
        if (model.isMine()) {
            addMyProfileButtons(model)
        }

        //statistics
        addStatistics(model)

        //about
        addAbout(model)

        // progress
        addProgress(model)

        if (model.isMine()) {
            addSeparator()
        }

        if (!model.isMine()) {
            addUserProfileButtons(model);
            addChatFollow(model.chat())
        }

        // A hidden profile keeps the header, capital, buttons, separator and chat row, but stops
        // here. It never shows the carousel, posts or an empty-list placeholder.
        if (model.isHidden()) {
            return
        }

        if (model.shows().isNotEmpty()) {
            addShowCarousel(model.shows())
        }


        //content
        if (model.posts().isEmpty() && model.shows().isEmpty()) {
            // Reached only when both lists are empty. With shows but no posts, the carousel stands
            // alone and no placeholder is added.
            if (model.isMine()) {
                addEmptyPostsPlaceholderMine()
            } else if (!model.isMine()) {
                addEmptyPostsPlaceholderUser()
            }
        } else {
            // Each post becomes one tile, in list order.
            for (post in model.posts()) {
                addPost(post)
            }
        }
    }

    /**
     * The header and the carousel use fixed string ids from the companion, so Epoxy's diff treats
     * them as the same items across rebuilds.
     */
    private fun addShowCarousel(shows: List<ShowItem>) {
        val headerId = SHOW_HEADER_ID
        ShowHeaderModel()
                .id(headerId)
                .addTo(this)

        // The padding is 20dp left, top and right, 30dp at the bottom and 8dp between items. The
        // bind and unbind callbacks both receive this controller and the same shows list.
        ShowCarouselModel()
                .id(SHOW_CAROUSEL_ID)
                .padding(Carousel.Padding(20.dpToPx(), 20.dpToPx(), 20.dpToPx(), 30.dpToPx(), 8.dpToPx()))
                .hasFixedSize(true)
                .snapEnabled(true)
                .models(buildShowItemViewModel(shows))
                .onBind(ShowCarouselListener(this, shows))
                .onUnbind(ShowCarouselScrollListener(this, shows))
                .addTo(this)
    }

    /**
     * headerInfo is fetched once and shared by the header item and the stats click listener, so
     * both see the same header object.
     */
    private fun addHeader(model: Profile) {
        val headerInfo = model.header()
        headerModel
                .header(headerInfo)
                .isMine(model.isMine())
                .followClickListener(HeaderFollowListener(this))
                .dailyNim(userDailyNim)
                .editClickListener(HeaderEditListener(this))
                .statsClickListener(HeaderStatsListener(this, model, headerInfo))
                .shareClickListener(HeaderShareListener(this))
                .menuClickListener(HeaderMenuListener(this))
                .backClickListener(HeaderBackListener(this))
                .closeClickListener(HeaderCloseListener(this))
                .addTo(this)
    }

    /**
     * Added for every loaded profile, hidden or not.
     */
    private fun addCapital(capital: BalanceInfo, isMine: Boolean) {
        capitalModel
                .balance(capital)
                .isMine(isMine)
                .balanceAnimator(balanceAnimator)
                .clickListener(CapitalClickListener(this, capital))
                .addTo(this)
    }

    /**
     * Hidden profiles skip coverage through addIf, so the item is configured but not added.
     */
    private fun addCoverage(model: Profile) {
        val analogCount = model.coverage().analogCount()
        coverageModel
                .analogCount(analogCount)
                .clickListener(CoverageClickListener(this))
                .addIf(!model.isHidden(), this)
    }

    /**
     * Get-dominims always comes first, then exactly one of three buttons. canClaimTemple wins even
     * when userStatus is 1; otherwise userStatus 1 picks become-human, and any other value picks
     * become-temple-master.
     */
    private fun addMyProfileButtons(model: Profile) {
        actionGetDominimsModel
                .clickListener(GetDominimsListener(this))
                .addTo(this)

        val profileStatus = model.header()
        if (profileStatus.canClaimTemple()) {
            actionClaimTempleModel
                    .clickListener(ClaimTempleListener(this, model))
                    .addTo(this)
        } else if (profileStatus.userStatus() == 1) {
            actionBecomeHumanModel
                    .clickListener(BecomeHumanListener(this))
                    .addTo(this)
        } else {
            actionBecomeTempleMasterModel
                    .clickListener(BecomeTempleMasterListener(this, model))
                    .addTo(this)
        }
    }

    /**
     * Level decides the visitor's buttons. Level 0 gets none, level 1 only verify, levels 2 to 4
     * only nominate, and 5 or more nominate plus donate. A negative level matches no branch and
     * gets none.
     */
    private fun addUserProfileButtons(model: Profile) {
        val userLevel = model.level()

        // No buttons on level 0
        if (userLevel == 0) {
            return
        }

        // Level 1 only gets the verify button
        if (userLevel == 1) {
            // Verify is left out while verification is pending. The return below still runs, so
            // level 1 never reaches nominate.
            actionVerifyModel
                    .clickListener(VerifyClickListener(this))
                    .addIf(!model.verification().isPending(), this)
            return
        }

        // Add nominate button
        if (userLevel >= 2) {
            addActionNominate(model)

            // Donate is added after nominate, so when both appear it sits below it.
            if (userLevel >= 5) {
                actionDonateModel
                        .donateClickListener(DonateClickListener(this))
                        .secondaryClickListener(DonateSecondaryListener(this))
                        .addTo(this)
            }
        }
    }

    /**
     * Nominate shows only when nominations exist and are not already nominated. The status comes
     * from progress either way.
     */
    private fun addActionNominate(model: Profile) {
        val nominationViewModel = model.progress().nominations()
        actionNominateModel
                .nominationStatus(model.progress().nominationStatus())
                .clickListener(NominateClickListener(this))
                .addIf(nominationViewModel != null && !nominationViewModel.isNominated(), this)
    }

    /**
     * Hidden profiles skip statistics through addIf.
     */
    private fun addStatistics(model: Profile) {
        val stats = model.statistics()
        statisticsModel
                .statistics(stats)
                .clickListener(StatisticsClickListener(this))
                .secondaryClickListener(StatisticsSecondaryListener(this))
                .addIf(!model.isHidden(), this)
    }

    /**
     * Needs a visible profile and non-empty text. isNotEmpty does not trim, so whitespace-only
     * text still shows the item.
     */
    private fun addAbout(model: Profile) {
        val about = model.about().text()
        aboutModel
                .about(about)
                .addIf(!model.isHidden() && about.isNotEmpty(), this)
    }

    /**
     * Hidden profiles skip progress through addIf.
     */
    private fun addProgress(model: Profile) {
        val progress = model.progress()
        progressModel
                .progress(progress)
                .clickListener(ProgressClickListener(this))
                .addIf(!model.isHidden(), this)
    }

    /**
     * Only added on the owner's profile, after progress and before any shows or posts.
     */
    private fun addSeparator() {
        separatorModel
                .addTo(this)
    }

    /**
     * Not gated by the hidden flag, so a visitor can still chat or follow a hidden profile.
     */
    private fun addChatFollow(chatInfo: ChatInfo) {
        chatFollowModel
                .chat(chatInfo)
                .followClickListener(ChatFollowClickListener(this))
                .chatClickListener(ChatMessageListener(this))
                .addTo(this)
    }

    private fun addEmptyPostsPlaceholderMine() {
        emptyListMineModel.addTo(this)
    }

    private fun addEmptyPostsPlaceholderUser() {
        emptyListUserModel.addTo(this)
    }

    /**
     * Every post goes through addImageModel whatever its content type. The type travels along as
     * postType.
     */
    private fun addPost(postModel: PostV3Model) {
        addImageModel(postModel)
    }

    /**
     * Each show becomes one carousel item keyed by its own id. Its first episode supplies the
     * image and video URLs, and a show with no episodes gets empty strings for both.
     */
    private fun buildShowItemViewModel(items: List<ShowItem>): List<EpoxyModel<*>> {
        return items.map {
            ShowCarouselItemModel()
                    .id(it.id())
                    .imageUrl(it.episodes().firstOrNull()?.imageUrl() ?: "")
                    .title(it.title())
                    .videoUrl(it.episodes().firstOrNull()?.videoUrl() ?: "")
                    .isAttached(isViewControllerAttached)
                    .clickListener(ShowItemClickListener(it, this))
        }
    }

    private fun addImageModel(postModel: PostV3Model) {
        // Content type 1 displays its main url; any other type displays its previewUrl.
        val picture = if (postModel.content().type() == 1) {
            postModel.content().url()
        } else {
            postModel.content().previewUrl()
        }

        // Keyed by post id so Epoxy can diff tiles across builds. The size comes from the
        // zero-fallback getters below.
        ImagePostModel()
                .id(postModel.id())
                .contentHeight(getAvailableContentHeight(postModel))
                .contentWidth(getAvailableContentWidth(postModel))
                .imageUrl(picture)
                .postType(postModel.content().type())
                .clickListener(ImageClickListener(this, postModel, picture))
                .addTo(this)
    }

    private fun addVideoModel(postModel: PostV3Model) {
        VideoPostModel()
                .id(postModel.id())
                .videoUrl(StringFormatter.format(context, postModel.content().url()) ?: "")
                .contentHeight(getAvailableContentHeight(postModel))
                .contentWidth(getAvailableContentWidth(postModel))
                .previewUrl(postModel.content().previewUrl())
                .clickListener(VideoClickListener(this, postModel))
                .addTo(this)
    }

    /**
     * Only exactly 0 is replaced: a width of 0 returns 1, and 1080 returns 1080.
     */
    private fun getAvailableContentWidth(post: PostV3Model): Int {
        return if (post.content().width() == 0) {
            minWidth
        } else {
            post.content().width()
        }
    }

    /**
     * The same rule as the width: a height of 0 returns 1, and any other value passes through
     * unchanged.
     */
    private fun getAvailableContentHeight(post: PostV3Model): Int {
        return if (post.content().height() == 0) {
            minHeight
        } else {
            post.content().height()
        }
    }

    /**
     * Constant ids for the single show header and carousel. They keep the same identity on every
     * rebuild.
     */
    companion object {
        private const val SHOW_HEADER_ID = "ProfileController.SHOW_HEADER_ID"
        private const val SHOW_CAROUSEL_ID = "ProfileController.SHOW_CAROUSEL_ID"
    }
}
