/*
 * Shows a user's profile screen: a list driven by the injected controller, a toolbar, a background
 * that is an image, a looping muted video or a text card, and a settings popup. Taps are logged to
 * analytics and forwarded to the presenter, which calls back through the ProfileEditView methods
 * here to open dialogs, navigate or update views. inject() creates the component and
 * onComponentSet injects the fields. onViewAttached then wires clicks and controller callbacks,
 * and onDestroyView clears those callbacks and releases the video player. The settings popup is
 * cached until resetSettingsMenu drops it.
 */
package com.velvabex.profile.presentation.details

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.image.loadImage
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.util3.ShareHelper
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.invisible
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.goods.presentation.dialog.ReportDialog2
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.benefits.BenefitType
import com.velvabex.profile.presentation.R
import com.velvabex.profile.presentation.contract.ProfileEditView
import com.velvabex.profile.presentation.contract.ProfileSettingsView
import com.velvabex.profile.presentation.di.ProfilePresentationComponent
import com.velvabex.profile.presentation.state.ProfileViewState
import com.velvabex.profile.presentation.view.adapter.ProfileController
import com.velvabex.videoplayer.VideoPlayerView
import com.velvabex.videoplayer.listener.VideoEventListener
import com.velvabex.videoplayer.listener.VideoStateListener
import com.velvabex.videoplayer.state.Option
import com.velvabex.videoplayer.state.Visibility
import com.velvabex.videoplayer.state.VolumeState
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_profile.*

class ProfileFragment(bundle: Bundle) : BaseWindowInsetsController<ProfileEditView, ProfileSettingsView, ProfilePresentationComponent>(bundle),

    ProfileEditView {

    override fun getLayoutId(): Int = R.layout.view_profile

    // Cached popup; null means the next showSettingsMenu builds a new one.
    private var settingsPopup: UniversalPopupMenu? = null

    @Inject
    lateinit var profileController: ProfileController

    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun inject() {
        // The created component is stored in mComponent and is later passed to
        // onComponentSet(component).
        mComponent = ProfilePresentationComponent.create(appContext)
    }

    // Field injection happens here, so no @Inject field may be read before the component is set.
    override fun onComponentSet(component: ProfilePresentationComponent) = component.inject(this)

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // The controller is attached to the list first; its click callbacks are assigned at the
        // end of this method by bindControllerCallbacks.
        profileRecyclerView.setController(profileController)

        profileToolbarSettingImage.onClick {
            presenter.showSettingsMenu()
        }

        // invisible rather than gone keeps the goods icon's space in the toolbar layout while the
        // back icon is shown.
        profileToolbarNavGoodsImage.invisible()
        profileToolbarNavBackImage.apply {
            show()
            onClick {
                navigator.handleBack()
            }
        }

        setupBackgroundClicks()
        bindControllerCallbacks()
    }

    // Assigns function references of this fragment to the controller; onDestroyView sets the same
    // seven callbacks back to null so the controller keeps no reference to this fragment after the
    // view is destroyed.
    private fun bindControllerCallbacks() {
        with(profileController) {
            onProfileNomsClicked = this@ProfileFragment::onProfileNomsClicked
            onProfileNomeesClicked = this@ProfileFragment::onProfileNomeesClicked
            onProfileVerifyClicked = this@ProfileFragment::onProfileVerifyClicked
            onNominateProfileClicked = this@ProfileFragment::onNominateProfileClicked
            onDenominateProfileClicked = this@ProfileFragment::onDenominateProfileClicked
            onMessageProfileClicked = this@ProfileFragment::onMessageProfileClicked
            onTransferNimsClicked = this@ProfileFragment::onTransferNimsClicked
        }
    }

    // Logs "profile_outcome_noms" and opens the outgoing nominations list for the given user; the
    // handler below does the incoming counterpart.
    private fun onProfileNomeesClicked(userId: String) = with(analyticsKit) {
        logEvent("profile_outcome_noms")
        navigator.goToOutgoingNominationsScreen(userId)
    }

    private fun onProfileNomsClicked(userId: String) = with(analyticsKit) {
        logEvent("profile_income_noms")
        navigator.goToIncomingNominationsScreen(userId)
    }

    private fun onMessageProfileClicked() = with(analyticsKit) {
        logEvent("profile_direct")
        presenter.openConversation()
    }

    private fun onNominateProfileClicked() = with(analyticsKit) {
        logEvent("profile_nominate")
        presenter.nominateProfile()
    }

    // Unlike the neighbouring handlers, this one logs no analytics event before calling the
    // presenter.
    private fun onDenominateProfileClicked() {
        presenter.denominateProfile()
    }

    private fun onProfileVerifyClicked() = with(analyticsKit) {
        logEvent("profile_verify")
        presenter.verifyProfile()
    }

    // The amount from the controller is passed to the presenter unchanged.
    private fun onTransferNimsClicked(amount: Long) {
        presenter.transferNims(amount)
    }

    private val popupItemListener = object : ActionListener {
        // Only the action id is used; iconSvgData is ignored.
        override fun onItemClick(action: Int, iconSvgData: String?) {
            handlePopupAction(action)
        }
    }

    private fun handlePopupAction(action: Int) {
        // The popup is dismissed before dispatch, so it closes even for an action id that matches
        // no branch.
        settingsPopup?.dismiss()

        when (action) {
            // Report
            ACTION_REPORT -> {
                presenter.showReportDialog()
                analyticsKit.logEvent("profile_three_dots_report")
            }
            // Share profile
            ACTION_SHARE -> {
                presenter.shareProfile()
                analyticsKit.logEvent("profile_three_dots_share")
            }
            // Block
            ACTION_BLOCK -> {
                presenter.showBlockConfirmDialog()
                analyticsKit.logEvent("profile_three_dots_block")
            }
            // Reached only when the popup was built with blockUser true; no analytics event is
            // logged for it.
            ACTION_DENOMINATE -> presenter.denominateProfile()
        }
    }


    private fun setupBackgroundClicks() {
        // One lambda is shared by the image, the player and the text card, so tapping any
        // background surface logs the same event and opens the shows gallery.
        val clickListener = { _: View ->

            with(analyticsKit) {
                logEvent("profile_content_gallery")
                presenter.openProfileShows()
            }
        }

        profileBackgroundImageView.onClick(clickListener)
        profileBackgroundPlayerView.onClick(clickListener)
        profileTextCardPreview.onClick(clickListener)

    }

    override fun openProfileVerification(profileId: String, amount: Int, lastSeen: Int) {
        navigator.goToProfileVerificationScreen(profileId, amount, lastSeen)
    }

    override fun showUserBlockedDialog(profileName: String) {
        // let only shortens the repeated string lookups; both strings are formatted with
        // profileName.
        appContext.let {
            dialogUtils.get().showTextInfoDialog(
                it.getString(R.string.info_dialog_was_blocked, profileName),
                it.getString(R.string.is_unblock_dialog_description, profileName),
                R.string.ok
            )
        }
    }

    override fun playBackgroundVideo(episodeUrl: String) {
        with(profileBackgroundPlayerView) {
            // Both listeners are assigned before initialize() and play(), so they are in place
            // when playback starts.
            playerErrorListener = object : VideoEventListener {
                // Inside this listener gone() applies to the player view itself, leaving the
                // background image as the visible fallback.
                override fun onVideoEvent(what: Option) {
                    // The player could not open the episode, fall back to the image
                    gone()
                    profileBackgroundImageView.show()
                }
            }
            playerStateListener = object : VideoStateListener {
                override fun onVideoState(visibility: Visibility) {
                    // Any visibility other than Hidden hides the image and text card so the video
                    // is the only background; Hidden leaves them as they are.
                    if (visibility != Visibility.Hidden) {
                        profileBackgroundImageView.gone()
                        profileTextCardPreview.gone()
                    }
                }
            }
            initialize()
            // The background clip loops with sound muted.
            play(
                VideoPlayerView.PlayerConfig(
                    videoUrl = episodeUrl,
                    isLooping = true,
                    soundState = VolumeState.Muted
                )
            )
        }
    }

    override fun showSettingsMenu(blockUser: Boolean) {
        analyticsKit.logEvent("profile_three_dots")
        // The popup is built only once and then reused, so blockUser only matters on the first
        // call after creation or after resetSettingsMenu clears it. Item order here is the on-screen
        // order: share, optional denominate, report, block.
        if (settingsPopup == null) {
            // Every item gets an empty second argument; only the id and label differ.
            val statuses = UniversalPopupMenu.Builder(appContext, popupItemListener)
            statuses.addItem(ACTION_SHARE, "", appContext.getString(R.string.view_settings_share_profile))

            if (blockUser) {
                statuses.addItem(ACTION_DENOMINATE, "", appContext.getString(R.string.denominate_user))
            }

            statuses.addItem(ACTION_REPORT, "", appContext.getString(R.string.action_report_user))
            statuses.addItem(ACTION_BLOCK, "", appContext.getString(R.string.action_block_user))
            settingsPopup = statuses.build()
        }

        // Shows the cached or freshly built popup anchored below the settings icon.
        settingsPopup?.showAsDropDown(profileToolbarSettingImage)
    }

    override fun showTextCard(textCard: String) {
        // Only the text card is made visible here; the background image and player keep their
        // current visibility.
        with(profileTextCardPreview) {
            show()
            text = textCard
        }
    }

    override fun showUserReportedDialog(profileName: String) {
        appContext.let {
            dialogUtils.get().showTextInfoDialog(
                it.getString(R.string.is_report, profileName),
                it.getString(R.string.is_report_description),
                R.string.ok
            )
        }
    }

    override fun showBackgroundImage(episodeUrl: String) {
        // Hides the text card and shows the image instead; the player's error listener uses the
        // same image as its fallback.
        with(profileTextCardPreview) {
            gone()
            profileBackgroundImageView.apply {
                show()
                loadImage(episodeUrl, -4)
            }
        }
    }

    override fun showBlockConfirmDialog(profileName: String) {
        appContext.let {
            // The last argument runs only on the confirming button and calls blockProfile;
            // cancelling leaves the presenter untouched.
            dialogUtils.get().showConfirmDialog(
                it.getString(R.string.block_dialog_title, profileName),
                it.getString(R.string.block_dialog_description),
                it.getString(R.string.cancel),
                it.getString(R.string.block),
                { presenter.blockProfile() })
        }
    }

    override fun openProfileShows(profileId: String) {
        analyticsKit.logEvent("profile_content_gallery_show")
        navigator.goToProfileShowsScreen(profileId)
    }

    override fun resetSettingsMenu() {
        // Dropping the cached popup makes the next showSettingsMenu rebuild it, which is the only way a
        // changed blockUser value reaches the menu.
        settingsPopup?.dismiss()
        // After this, for example, a first call with blockUser false then a reset and a call with
        // true yields a menu that includes the denominate item.
        settingsPopup = null
    }

    override fun showTransferSuccess(userName: String, amount: Long) {
        appContext.let {
            // The format string takes amount first and userName second, in that order.
            toast(it.getString(R.string.donation_successful_title, amount, userName), Toast.LENGTH_LONG)
        }
    }

    // saveEnabled is not used; the safe call skips hiding when the synthetic lookup returns null.
    override fun hideProgressBar(saveEnabled: Boolean) {
        profileProgressBar?.gone()
    }

    override fun showToolbarNames(profileNickname: String, profileTempleName: String) {
        profileToolbarUserNameTextView.text = profileNickname

        with(profileToolbarTempleNameTextView) {
            text = profileTempleName
            // An empty temple name hides the field with GONE so it takes no toolbar space; any
            // non-empty name shows it.
            setVisibility(if (profileTempleName.length > 0) View.VISIBLE else View.GONE)
        }
    }

    override fun openConversation(userId: String) {
        navigator.goToConversationScreen(profileId = userId)
    }

    override fun showReportDialog(profileName: String) {
        appContext.let {
            // The dialog's three flags and the text are forwarded to reportProfile exactly as
            // submitted.
            dialogUtils.get().showSelectionDialog(it.getString(R.string.report_dialog_title, profileName),

                object : ReportDialog2.ReportListener {
                    override fun onSubmit(
                        customDescription: Boolean,
                        typeDrugs: Boolean,
                        pornography: Boolean,
                        reportText: String
                    ) {
                        presenter.reportProfile(customDescription, typeDrugs, pornography, reportText)
                    }
                })
        }
    }


    override fun openUnverifiedScreen() {
        // Always opens the unverified screen with the DEFAULT benefit type.
        navigator.goToUnverifiedScreen(BenefitType.DEFAULT.type)
    }

    override fun showProgressBar() {
        profileProgressBar?.show()
    }

    override fun showToast(characterSize: Int) {
        // The Int is passed straight to the base toast helper.
        toast(characterSize)
    }

    override fun showProfileData(viewState: ProfileViewState) {
        // The whole view state goes to the controller, which the list in onViewAttached renders.
        profileController.setData(viewState)
    }

    override fun shareProfile(profileName: String) {
        ShareHelper.shareProfile(appContext, profileName)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        with(profileController) {
            onProfileNomsClicked = null
            onProfileNomeesClicked = null
            onProfileVerifyClicked = null
            onNominateProfileClicked = null
            onDenominateProfileClicked = null
            onMessageProfileClicked = null
            onTransferNimsClicked = null
        }

        profileBackgroundPlayerView.apply {
            // Playback is stopped before the player is released.
            setPlayWhenReady(false)
            release()
        }

        // Hides the spinner so it is not left visible when the view is destroyed mid-request.
        profileProgressBar?.gone()
    }

    // first becomes the toolbar's top margin and second the root view's bottom padding; with first
    // 24 and second 48 the toolbar gets a 24 top margin and the root a 48 bottom padding, keeping
    // its left, top and right padding.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, windowBounds.second)
        }
        profileToolbarView?.setMargin(top = windowBounds.first)
    }

    companion object {

        /**
         * Item ids matched in handlePopupAction; each must be distinct for the when branches to
         * stay unambiguous.
         */
        private const val ACTION_REPORT = 1
        private const val ACTION_SHARE = 6
        private const val ACTION_BLOCK = 7
        private const val ACTION_DENOMINATE = 8

        /**
         * The user id is stored under "user_id_key" in the bundle handed to the base controller.
         */
        fun newInstance(userId: String) =
            ProfileFragment(
                bundleOf("user_id_key" to userId)
            )
    }
}
