/*
 * Drives the signed-in user's own profile screen. It hands each ProfileViewState to the injected
 * ProfileController, which fills the recycler list, and it sets the toolbar names, the goods icon
 * and a background that is a looping muted video, an image or a text card. Clicks in the list,
 * toolbar, background and two popup menus may log an analytics event, then either call the
 * presenter or navigate through ScreenRouter. onComponentSet injects the fields, onAttach hands
 * over list callbacks and a navigation listener, onViewAttached binds the recycler and click
 * handlers, and onDestroyView undoes these and releases the player.
 */
package com.velvabex.profile.presentation.details

import android.view.View
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.util3.ShareHelper
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.image.loadImage
import com.velvabex.base.router.RouterProvider
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.view.show
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.TabView
import com.velvabex.profile.benefits.BenefitType
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.presentation.R
import com.velvabex.profile.presentation.contract.ProfileContentView
import com.velvabex.profile.presentation.contract.ProfileView
import com.velvabex.profile.presentation.di.ProfileComponent2
import com.velvabex.profile.presentation.state.ProfileViewState
import com.velvabex.profile.presentation.view.adapter.ProfileController
import com.velvabex.videoplayer.VideoPlayerView
import com.velvabex.videoplayer.listener.VideoEventListener
import com.velvabex.videoplayer.listener.VideoStateListener
import com.velvabex.videoplayer.state.Option
import com.velvabex.videoplayer.state.Visibility
import com.velvabex.videoplayer.state.VolumeState
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_my_profile.*

class MyProfileView : BaseWindowInsetsController<ProfileContentView, ProfileView, ProfileComponent2>(),
    ProfileContentView, RouterProvider, TabView {

    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var profilePresenterProvider: dagger.Lazy<DialogHelper>
    // Gets this view as a listener in onAttach and loses it in onDestroyView, so registrations
    // stay paired across attach cycles.
    @Inject
    lateinit var navigationObserver: ScreenNavigator
    // Renders the list for showProfileData; its click callbacks point back into this view only
    // between onAttach and onDestroyView.
    @Inject
    lateinit var profileController: ProfileController
    @Inject
    lateinit var navigator: ScreenRouter

    // Account-switcher popup; null until buildAccountMenu runs, and replaced by a freshly built
    // menu on every later call.
    private var popupMenu: UniversalPopupMenu? = null

    // Built on first use by showThreeDotsMenu and reused after that. The lazy body also matters
    // for ordering: menuItemListener is declared below, and property initializers run top to
    // bottom, so an eager initializer here would hand the builder a listener that is still null.
    private val menuLazy: UniversalPopupMenu by lazy {
        UniversalPopupMenu.Builder(appContext, menuItemListener).apply {
            // Items are added in the order share, edit, settings, invite, find friends, each with
            // an empty string as its second argument.
            addItem(ID_MENU_ITEM_SHARE_PROFILE, "", appContext.getString(R.string.view_settings_share_profile))
            addItem(ID_MENU_ITEM_FILL_PROFILE, "", appContext.getString(R.string.view_profile_edit_title))
            addItem(ID_MENU_ITEM_SETTINGS, "", appContext.getString(R.string.settings))
            addItem(ID_MENU_ITEM_INVITE, "", appContext.getString(R.string.profile_menu_invite_friends))
            addItem(ID_MENU_ITEM_FIND_FRIENDS, "", appContext.getString(R.string.find_friends))
        }.build()
    }

    // Passes only the first callback argument on; handleThreeDotsSelection compares it with the
    // ID_MENU_ITEM constants.
    private val menuItemListener = ActionListener { position, _ ->
        handleThreeDotsSelection(position)
    }

    // A null second argument becomes an empty string, so handlePopupItem always gets a non-null
    // id; community entries were added with their userId in that position.
    private val popupItemListener = ActionListener { position, itemId ->
        handlePopupItem(position, itemId.orEmpty())
    }

    // Performs field injection; reading any lateinit @Inject field before this runs throws.
    override fun onComponentSet(component: ProfileComponent2) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.view_my_profile

    // Only creates the component; the injection itself happens in onComponentSet.
    override fun inject() {
        mComponent = ProfileComponent2.createComponent(appContext)
    }

    //------------------------------------------------------------------------------------------------------
    //  DATA
    //------------------------------------------------------------------------------------------------------

    override fun showProfileData(viewState: ProfileViewState) {
        // The controller renders the whole state; this method reads only the balance, to decide on
        // the goods icon.
        profileController.setData(viewState)
        // For example, a balance of 0 shows the goods icon and a balance of 5 hides it.
        updateGoodsVisibility(viewState.profileBalanceViewState.balanceDominim > 0)
    }

    // Switches to the fixed no-shows image: the text card is hidden, and playback is switched off
    // with setPlayWhenReady(false) before the player is hidden, so a looping video does not keep
    // going behind the image.
    override fun showNoShowsBackground() {
        myProfileBackgroundImageView.setImageResource(R.drawable.bg_profile_no_shows)
        myProfileBackgroundImageView.show()
        myProfileTextCardPreview.gone()
        myProfileBackgroundPlayerView.setPlayWhenReady(false)
        myProfileBackgroundPlayerView.gone()
    }

    // The click handler is attached only when the icon is to be visible; with a positive balance
    // the icon is INVISIBLE rather than GONE, so the toolbar keeps its space and the layout does
    // not shift.
    private fun updateGoodsVisibility(hasDominims: Boolean) {
        if (!hasDominims) {
            profileToolbarNavGoodsImage.onClick {
                openGoods()
            }
        }
        profileToolbarNavGoodsImage.visibility = if (hasDominims) View.INVISIBLE else View.VISIBLE
    }

    override fun showToolbarNames(profileNickname: String, profileTempleName: String) {
        profileToolbarUserNameTextView.text = profileNickname
        profileToolbarTempleNameTextView.apply {
            text = profileTempleName
            // An empty temple name removes the second line entirely with GONE instead of leaving a
            // blank row.
            visibility = if (profileTempleName.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    // showsEmpty is ignored, so the bar is hidden either way; the ?. call skips the step when the
    // bar view is absent.
    override fun hideProgressBar(showsEmpty: Boolean) {
        myProfileProgressBar?.gone()
    }

    // Opens the unverified screen with the default benefit type and, unlike the other list
    // callbacks, logs no analytics event.
    private fun onVerifyMeClicked() {
        navigator.goToUnverifiedScreen(BenefitType.DEFAULT.type)
    }

    private fun onProfileStatusClicked() {
        analyticsKit.logEvent("my_profile_status")
        navigator.goToRolesScreen()
    }

    private fun onProfileNomsClicked(profileUrl: String) {
        analyticsKit.logEvent("my_profile_income_noms")
        navigator.goToIncomingNominationsScreen(profileUrl)
    }

    private fun onProfileNomeesClicked(profileUrl: String) {
        analyticsKit.logEvent("my_profile_outcome_noms")
        navigator.goToOutgoingNominationsScreen(profileUrl)
    }

    // The edit item of the three-dots menu makes the same presenter call, but it logs its own
    // event.
    private fun onEditProfileClicked() {
        analyticsKit.logEvent("my_profile_edit_profile")
        presenter.showContent()
    }

    private fun openGoods() {
        analyticsKit.logEvent("my_profile_goods")
        navigator.goToGoodsScreen()
    }

    // isMyProfile is set before the controller is attached to the recycler, so the flag is already
    // in place when the recycler starts using it.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        analyticsKit.logEvent("my_profile_screen_loaded")
        with(myProfileRecyclerView) {
            profileController.isMyProfile = true
            setController(profileController)
            itemAnimator = null  // disable change animation
        }

        bindToolbarClicks()
        bindBackgroundClicks()
    }

    // One lambda serves the image, the video player and the text card, so whichever background is
    // showing logs the same gallery event and calls presenter.showRefresh.
    private fun bindBackgroundClicks() {
        val gallerySpotClick = { _: View ->
            analyticsKit.logEvent("my_profile_content_gallery")
            presenter.showRefresh()
        }
        myProfileBackgroundImageView.onClick(gallerySpotClick)
        myProfileBackgroundPlayerView.onClick(gallerySpotClick)
        myProfileTextCardPreview.onClick(gallerySpotClick)
    }

    // The three-dots image opens the lazily built menu, and the empty-message view goes straight
    // to the camera screen without an analytics event.
    private fun bindToolbarClicks() {
        profileToolbarSettingImage.onClick {
            showThreeDotsMenu()
        }
        emptyMessageView.onClick {
            navigator.goToCameraScreen()
        }
        profileToolbarUserNameTextView.onClick {
            showUserNameDropDown()
        }
    }

    // Wires the list callbacks as method references to this instance; onDestroyView nulls the same
    // five, so any callback added here needs a matching reset there.
    override fun onAttach(view: View) {
        super.onAttach(view)
        navigationObserver.addListener(this)
        profileController.apply {
            onEditProfileClicked = this@MyProfileView::onEditProfileClicked
            onProfileNomsClicked = this@MyProfileView::onProfileNomsClicked
            onProfileNomeesClicked = this@MyProfileView::onProfileNomeesClicked
            onProfileStatusClicked = this@MyProfileView::onProfileStatusClicked
            onProfileVerifyClicked = this@MyProfileView::onVerifyMeClicked
        }
    }

    // Removes the navigation listener added in onAttach. It also clears every callback so the
    // controller keeps no reference to this view after unbinding.
    override fun onDestroyView(view: View) {
        navigationObserver.removeListener(this)
        super.onDestroyView(view)
        profileController.apply {
            onEditProfileClicked = null
            onProfileNomsClicked = null
            onProfileNomeesClicked = null
            onProfileStatusClicked = null
            onProfileVerifyClicked = null
        }
        // Playback is switched off before release, so the player is both stopped and freed once
        // the view goes away.
        with(myProfileBackgroundPlayerView) {
            setPlayWhenReady(false)
            release()
        }
        myProfileProgressBar?.gone()
    }

    //------------------------------------------------------------------------------------------------------
    //  ROUTING
    //------------------------------------------------------------------------------------------------------

    override fun openProfileShows(profileId: String) {
        navigator.goToProfileShowsScreen(profileId)
    }

    override fun shareProfile(profileName: String) {
        ShareHelper.shareProfile(appContext, profileName)
    }

    override fun openEditCommunityAccountScreen() {
        navigator.goToEditCommunityAccountScreen()
    }

    override fun openProfileEditScreen() {
        navigator.goToProfileEditScreen()
    }

    override fun openBlockchainScreen() {
        // The two flags are passed on unchanged; their meaning lies in ScreenRouter.
        navigator.goToBlockchainScreen(true, false)
    }

    //------------------------------------------------------------------------------------------------------
    //  INSETS
    //------------------------------------------------------------------------------------------------------

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Sets the toolbar's top margin to the first inset value; the ?. call skips this when the
        // toolbar view is absent.
        myProfileToolbarView?.setMargin(top = windowBounds.first)
    }

    //------------------------------------------------------------------------------------------------------
    //  MEDIA TABS
    //------------------------------------------------------------------------------------------------------

    override fun selectTab(itemId: Int) {
        // The tab id is ignored; selecting any tab only calls presenter.hideRefresh.
        presenter.hideRefresh()
    }

    // Both listeners are assigned before initialize() and play(), so they are in place for the
    // first event of this playback. The URL then plays looping and muted.
    override fun playBackgroundVideo(episodeUrl: String) {
        with(myProfileBackgroundPlayerView) {
            // On any error the player hides itself and the background image view is shown again,
            // with whatever it last loaded.
            playerErrorListener = object : VideoEventListener {
                override fun onVideoEvent(errorState: Option) {
                    this@with.gone()
                    myProfileBackgroundImageView.show()
                }
            }
            playerStateListener = object : VideoStateListener {
                override fun onVideoState(visibility: Visibility) {
                    // Hidden leaves the other views as they are; any other visibility means the
                    // video is on screen, so the image and the text card are hidden.
                    when (visibility) {
                        Visibility.Hidden -> {
                        }
                        else -> {
                            myProfileBackgroundImageView.gone()
                            myProfileTextCardPreview.gone()
                        }
                    }
                }
            }
            initialize()
            play(VideoPlayerView.PlayerConfig(episodeUrl, isLooping = true, soundState = VolumeState.Muted))
        }
    }

    // Only reveals the text card and sets its text; the image and the player are left as they are.
    override fun showTextCard(textCard: String) {
        with(myProfileTextCardPreview) {
            show()
            text = textCard
        }
    }

    // The text card is hidden first, so the image replaces it; the video player is not touched
    // here.
    override fun showBackgroundImage(episodeUrl: String) {
        myProfileTextCardPreview.gone()
        with(myProfileBackgroundImageView) {
            show()
            loadImage(episodeUrl, -4)
        }
    }

    //------------------------------------------------------------------------------------------------------
    //  DROPDOWN VIEW
    //------------------------------------------------------------------------------------------------------

    private fun showThreeDotsMenu() {
        // The menu is built on the first tap and reused after that.
        analyticsKit.logEvent("my_profile_three_dots")
        menuLazy.showAsDropDown(profileToolbarSettingImage)
    }

    // Does nothing until buildAccountMenu has built the popup.
    private fun showUserNameDropDown() {
        popupMenu?.showAsDropDown(profileToolbarUserNameTextView)
    }

    // Rebuilds the account popup from the list. list.first throws NoSuchElementException if no
    // entry has the REGULAR type, so the list must hold the user's own account. Each media account
    // gets one entry carrying its userId. The create entry appears only when the current profile
    // is the regular one, there are no media accounts and the regular account is a business
    // account. For example, such a business user sees the social entry plus the create entry,
    // while a user with one media account sees the social entry plus one community entry.
    override fun buildAccountMenu(currentProfileId: String, list: List<Profile>) {
        val selfInfo = list.first { it.profileType == AccountType.REGULAR.value }
        val spanProfiles = list.filter { it.profileType == AccountType.MEDIA_ACCOUNT.value }

        popupMenu = UniversalPopupMenu.Builder(appContext, popupItemListener).apply {
            addItem(ID_POPUP_ITEM_SOCIAL_ACCOUNT, "", appContext.getString(R.string.account_select_social, selfInfo.name))
            spanProfiles.forEach {
                addItem(ID_POPUP_ITEM_SPAN_PROFILE, it.userId, appContext.getString(R.string.account_select_community, it.displayName))
            }
            if (currentProfileId == selfInfo.userId && spanProfiles.isEmpty() && selfInfo.isBusinessAccount()) {
                addItem(ID_POPUP_ITEM_CREATE_SPAN_PROFILE, "", appContext.getString(R.string.account_create_community))
            }
        }.build()
    }

    // Dismisses first, then acts on the first listener argument; a value that matches none of the
    // three constants only closes the menu.
    private fun handlePopupItem(position: Int, itemId: String) {
        popupMenu?.dismiss()
        when (position) {
            ID_POPUP_ITEM_SOCIAL_ACCOUNT -> presenter.showEmptyState()
            ID_POPUP_ITEM_SPAN_PROFILE -> presenter.showUserName(itemId)
            ID_POPUP_ITEM_CREATE_SPAN_PROFILE -> navigator.goToNewCommunityAccountScreen()
        }
    }

    //------------------------------------------------------------------------------------------------------
    //  PROGRESS
    //------------------------------------------------------------------------------------------------------

    override fun showProgressBar() {
        myProfileProgressBar?.show()
    }

    //------------------------------------------------------------------------------------------------------
    //  MENU
    //------------------------------------------------------------------------------------------------------

    private fun handleThreeDotsSelection(itemId: Int) {
        // Dismisses the menu before acting, then logs a distinct event for the matched constant;
        // share and edit go to the presenter, and the other three go straight to the router. A
        // value that matches no constant only closes the menu.
        menuLazy.dismiss()
        when (itemId) {
            ID_MENU_ITEM_SHARE_PROFILE -> {
                analyticsKit.logEvent("my_profile_three_dots_profile_share")
                presenter.showTitle()
            }
            ID_MENU_ITEM_FILL_PROFILE -> {
                analyticsKit.logEvent("my_profile_three_dots_edit")
                presenter.showContent()
            }
            ID_MENU_ITEM_SETTINGS -> {
                analyticsKit.logEvent("my_profile_three_dots_settings")
                navigator.goToMainSettingsScreen()
            }
            ID_MENU_ITEM_INVITE -> {
                analyticsKit.logEvent("my_profile_three_dots_invite")
                navigator.goToInviteFriendsBankScreen()
            }
            ID_MENU_ITEM_FIND_FRIENDS -> {
                analyticsKit.logEvent("my_profile_three_dots_find")
                navigator.goToFindFriendsScreen()
            }
        }
    }

    // The three-dots and account-popup ids are separate sets that reuse 0 to 2; each set is
    // compared only inside its own handler, so the overlap does not collide.
    companion object {
        private const val ID_MENU_ITEM_SHARE_PROFILE  = 4
        private const val ID_MENU_ITEM_FILL_PROFILE   = 0
        private const val ID_MENU_ITEM_SETTINGS       = 1
        private const val ID_MENU_ITEM_FIND_FRIENDS   = 2
        private const val ID_MENU_ITEM_INVITE         = 3

        private const val ID_POPUP_ITEM_SOCIAL_ACCOUNT = 0
        private const val ID_POPUP_ITEM_SPAN_PROFILE   = 1
        private const val ID_POPUP_ITEM_CREATE_SPAN_PROFILE = 2

    }
}
