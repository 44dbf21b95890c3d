/*
 * Drives a profile screen by keeping one ProfileViewState, filling it from the use cases' profile
 * and show results, and handing it to the attached view. setBundle has to set userId before
 * attachView, because attachView calls startLoading, and every request it starts is keyed by that
 * id. Each profile result goes through onUserUpdated, which copies fields into the state, renders
 * it and then asks for shows. Show results are mapped to view models, and the first one picks the
 * background the view displays. User actions add their requests to the shared subscriptions, and
 * the loading flags drop repeated taps while a request runs.
 */
package com.velvabex.profile.presentation.presenter

import android.os.Bundle
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.profile.presentation.R
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.domain.model.Result as DataStatus
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.feed.domain.factory2.FollowProfile
import com.velvabex.feed.domain.factory2.GetProfileFeed
import com.velvabex.feed.domain.model.PostContent
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.presentation.contract.ProfileEditView
import com.velvabex.profile.presentation.contract.ProfileSettingsView
import com.velvabex.profile.presentation.state.ProfileViewState
import com.velvabex.profile.usecase.GetNominators
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.GetProfile
import com.velvabex.profile.usecase.GetProfileByIdUseCase
import com.velvabex.profile.usecase.ReportProfile
import com.velvabex.show.presentation.factory.ShowViewModelMapper
import com.velvabex.show.presentation.model.ShowViewModel
import com.velvabex.transaction.usecase.NominateUser
import com.velvabex.transaction.usecase.RequestTransfer
import com.velvabex.transaction.usecase.SelfNominateUseCase

class ProfilePresenter(private val analyticsKit: AnalyticsKit,
                       private val reportProfileUseCase: ReportProfile,
                       private val getProfileByIdUseCase: GetProfile,
                       private val getSelfUseCase: GetOwnProfileUseCase,
                       private val addProfileToBlockListUseCase: GetNominators,
                       private val subscribeProfileUseCase: GetProfileByIdUseCase,
                       private val nominateUserUseCase: SelfNominateUseCase,
                       private val denominateUserUseCase: NominateUser,
                       private val getProfileShowUseCase: FollowProfile,
                       private val getProfileShowUpdatesUseCase: GetProfileFeed,
                       private val showViewModelMapper: ShowViewModelMapper,
                       private val transferNimsUseCase: RequestTransfer) : BasePresenter<ProfileEditView>(), ProfileSettingsView {

    // Guards the nominate, denominate and transfer requests
    private var loading: Boolean = false
    // Guards the profile show request
    private var feedLoading: Boolean = false
    /**
     * The one state object that renderState passes to the view; the presenter keeps it when the
     * view detaches, so shows cached here can be drawn again on the next attach.
     */
    private var state: ProfileViewState = ProfileViewState()
    /**
     * Empty until setBundle finds the key. While it is empty, blockProfile, openConversation and
     * reportProfile return early, but the loads still run with the empty id.
     */
    private var userId: String = ""

    private fun loadProfile() {
        // One-shot fetch whose result goes straight to onUserUpdated, unlike
        // subscribeToProfileUpdates, which forwards only Success results.
        subscriptions += getProfileByIdUseCase.execute(GetProfile.Params(userId), { this.onUserUpdated(it) })
    }

    private fun loadShows() {
        // Every profile update calls loadShows, so this flag stops a second request while one is
        // running; stopLoading clears it on success or error, and detachView clears it too.
        if (feedLoading) return
        feedLoading = true
        // The progress bar is shown only while no shows are cached.
        if (state.profileShows.isEmpty()) view?.showProgressBar()
        // Neither callback reads the result: profileShows changes only through updateShowList, fed
        // by the show update stream or by the cached list.
        subscriptions += getProfileShowUseCase.execute(FollowProfile.Params(userId, true),
                { stopLoading() }, { stopLoading() })
    }

    private fun stopLoading() {
        feedLoading = false
        // The flag tells whether no shows have been received.
        view?.hideProgressBar(state.profileShows.isEmpty())
    }

    private fun subscribeToShowUpdates() {
        subscriptions += getProfileShowUpdatesUseCase
                .execute(GetProfileFeed.Params(userId), { result -> onShowUpdates(result) })
    }

    private fun subscribeToProfileUpdates() {
        subscriptions += subscribeProfileUseCase.execute(GetProfileByIdUseCase.ProfileParams(userId), { result ->
            if (result is DataStatus.Success) {
                // Results other than Success are dropped without any message to the view.
                onUserUpdated(result.value)
            }
        })
    }

    private fun showCachedShows() {
        // Redraws the background from shows kept in the state without waiting for the stream; an
        // empty list changes nothing.
        updateShowList(state.profileShows)
    }

    private fun renderState() {
        view?.showProfileData(state)
    }

    override fun verifyProfile() {
        subscriptions += getSelfUseCase.execute { profile -> onSelfReceived(profile) }
    }

    override fun showSettingsMenu() {
        view?.showSettingsMenu(state.profileInfoViewState.isNominatedByMe)
    }

    override fun denominateProfile() {
        if (loading) return
        loading = true
        // Unlike nominateProfile, this does not call setLoading, so state.isLoaded is not changed
        // and nothing is rendered; an error only clears the flag.
        subscriptions += denominateUserUseCase.execute(NominateUser.Params(userId),
                {
                    view?.resetSettingsMenu()
                    loading = false
                }, { loading = false })
    }

    override fun detachView() {
        super.detachView()
        // Clearing both flags here means a request still in flight when the view left cannot keep
        // later taps and loads blocked after the next attach.
        feedLoading = false
        loading = false
    }

    override fun blockProfile() {
        if (userId.isEmpty()) {
            return
        }
        // On success the dialog shows the name held in the state at that moment; no error callback
        // is passed.
        subscriptions += addProfileToBlockListUseCase
                .execute(GetNominators.Params(this.userId), onSuccess = { view?.showUserBlockedDialog(state.profileInfoViewState.profileName) })
    }

    fun startLoading() {
        // Runs before the three calls below, so it only ends subscriptions made earlier (clear, not
        // dispose: a disposed composite disposes everything added to it afterwards).
        subscriptions.clear()
        subscribeToProfileUpdates()
        subscribeToShowUpdates()
        loadProfile()
    }

    private fun setLoading(loading: Boolean) {
        this.loading = loading
        // isLoaded mirrors the flag, so it is true while a request runs, and each change is
        // rendered at once.
        this.state.isLoaded = loading
        renderState()
    }

    override fun nominateProfile() {
        if (loading) return
        setLoading(true)
        analyticsKit.logStringEvent("user_profile_nominate_button_tapped", "from", "profile_button")
        subscriptions += nominateUserUseCase.execute(SelfNominateUseCase.SelfNominateParams(userId),
                {
                    // The event value is the fixed string "0" on every success.
                    analyticsKit.logStringEvent("user_profile_nominate_first_time_done", "value", "0")
                    view?.resetSettingsMenu()
                    setLoading(false)
                }, { setLoading(false) })
    }

    override fun showReportDialog() {
        view?.showReportDialog(state.profileInfoViewState.profileName)
    }

    override fun openConversation() {
        if (userId.isEmpty()) {
            return
        }
        view?.openConversation(userId)
    }

    override fun showBlockConfirmDialog() {
        view?.showBlockConfirmDialog(state.profileInfoViewState.profileName)
    }

    override fun openProfileShows() {
        // Opening is allowed only after at least one show has been mapped into the state.
        if (state.profileShows.isEmpty()) {
            return
        }
        view?.openProfileShows(this.userId)
    }

    override fun shareProfile() {
        // Shares the nickname, not profileName; an empty nickname does nothing.
        val nameFilled = state.profileInfoViewState.nickName
        if (nameFilled.isNotEmpty()) {
            view?.shareProfile(nameFilled)
        }
    }

    override fun transferNims(nims: Long) {
        if (loading) return
        setLoading(true)
        // Inside this block `this` and `profileName` are those of state.profileInfoViewState, so the
        // transfer goes to the profile's userId, not the presenter's.
        with(state.profileInfoViewState) {
            subscriptions += transferNimsUseCase.executeLambdas(
                    RequestTransfer.RequestTransferParams(this.userId, nims),
                    {
                        // profileName comes from the info object captured when the transfer
                        // started, so a profile update that arrives meanwhile does not change the
                        // name shown.
                        view?.showTransferSuccess(profileName, nims)
                        setLoading(false)
                    },
                    { setLoading(false) }, true)
        }
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing key leaves userId empty rather than null.
        userId = bundle.getString("user_id_key") ?: ""
    }

    override fun attachView(view: ProfileEditView) {
        super.attachView(view)
        // startLoading clears old subscriptions and subscribes anew; only then is the cached list
        // drawn, so the view gets a background before the stream delivers anything.
        startLoading()
        showCachedShows()
    }

    private fun onUserUpdated(profile: Profile) {
        // renderState follows both copies, so the view sees new info and balance together;
        // loadShows comes last and is skipped while a show request is already running.
        bindProfile(profile)
        updateBalance(profile)
        renderState()
        loadShows()
    }

    private fun bindProfile(profile: Profile) {
        // The toolbar is set directly on the view, not through the state.
        view?.showToolbarNames(profile.nickName, profile.templeRankName)
        val info = state.profileInfoViewState
        // The copy arguments are positional, so their order must match the parameters of
        // ProfileInfoViewState; the last one is true only when profileType equals MEDIA_ACCOUNT's
        // value.
        state.profileInfoViewState = info.copy(profile.userId, profile.nickName,
                profile.name, profile.avatarUrl, profile.age, profile.city,
                profile.about, profile.nominationStatus, profile.profileType,
                profile.nominations.inboundCount, profile.nominations.outboundCount,
                profile.verifications, profile.nominations.nominationsForNextStatus, profile.nominations.isNominatedByCurrentUser,
                profile.isMaster, profile.isBusinessAccount(), profile.isVerifiedByMe,
                profile.profileType == AccountType.MEDIA_ACCOUNT.value)
    }

    private fun updateBalance(profile: Profile) {
        val balance = state.profileBalanceViewState
        state.profileBalanceViewState = balance.copy(
                profile.balance, profile.dominimsTotal, profile.nimIn.toLong()
        )
    }

    /**
     * The fetched own profile decides only the business-account check; everything after it uses
     * the viewed profile held in the state.
     */
    private fun onSelfReceived(profile: Profile) {
        if (!profile.isBusinessAccount()) {
            view?.openUnverifiedScreen()
            return
        }
        // Inside this block `userId` resolves to state.profileInfoViewState's userId, as the nearest
        // receiver wins over the presenter's field.
        with(state.profileInfoViewState) {
            if (isVerifiedByMe) {
                // A profile already verified by the current user gets a toast and no verification
                // screen.
                view?.showToast(R.string.status_error_already_claimed)
                return
            }
            view?.openProfileVerification(userId, nominationsToNextLevel, 6)
        }
    }

    private fun showContactInfo(username: String, email: Boolean) {
        view?.showBackgroundImage(username)
        // The email flag is true only when the name came from the thumbnail. For example, an empty
        // thumbnail with a non-empty url sets the image from the url and plays no video.
        if (email) {
            view?.playBackgroundVideo(username)
        }
    }

    override fun reportProfile(name: Boolean, age: Boolean, location: Boolean, reportText: String) {
        if(userId.isEmpty()) {
            return
        }
        // On success the dialog uses the name held in the state; no error callback is passed.
        subscriptions += reportProfileUseCase.execute(ReportProfile.Params(userId, name, age, location, reportText), {
            view?.showUserReportedDialog(state.profileInfoViewState.profileName)
        })
    }

    private fun onShowUpdates(result: DataStatus<List<ShowPost>>) {
        if (result is DataStatus.Success) {
            // Failed results leave the previous list and background as they were.
            updateShowList(showViewModelMapper.map(result.value))
        }
    }

    private fun updateShowList(shows: List<ShowViewModel>) {
        if (shows.isEmpty()) {
            return
        }
        showPostContent(shows.first().postContent)
        // The first show is drawn before the list is stored, and empty lists return earlier, so an
        // empty update keeps the old shows.
        state.profileShows = shows
    }

    private fun showPostContent(content: PostContent) {
        val emailExists = content.thumbnail.isNotEmpty()
        // The thumbnail wins over the url; with both empty the text goes to showTextCard instead.
        val username = if (emailExists) content.thumbnail else content.url
        if (username.isEmpty()) {
            showPhoneNumber(content)
        } else {
            showContactInfo(username, emailExists)
        }
    }

    private fun showPhoneNumber(content: PostContent) {
        // Reached only when both the thumbnail and the url are empty.
        view?.showTextCard(content.text)
    }
}
