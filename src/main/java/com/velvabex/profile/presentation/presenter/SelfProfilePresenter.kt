/*
 * Runs the signed-in user's own profile screen. It keeps one ProfileViewState, fills it from
 * profile and show emissions, and pushes it to the attached ProfileContentView.
 * createSubscriptions starts a profile sync and a balance refresh, while attachView subscribes to
 * the profile, show and account streams. Each profile emission renders the header and balance,
 * starts at most one show load, and redraws the view. Account switches clear every subscription,
 * then run the reset, refresh and observe sequence again.
 */
package com.velvabex.profile.presentation.presenter

import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.domain.model.Result as DataStatus
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.blockchain.usecase.CheckAccountKeysUseCase
import com.velvabex.feed.domain.model.PostContent
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.feed.domain.factory2.FollowProfile
import com.velvabex.feed.domain.factory2.GetSelectedProfileFeed
import com.velvabex.profile.usecase.ConnectCommunitySession
import com.velvabex.profile.usecase.GetSelfAndCommunityProfiles
import com.velvabex.profile.usecase.GetSelfUserId
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.RelinkSocialSession
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.presentation.contract.ProfileContentView
import com.velvabex.profile.presentation.contract.ProfileView
import com.velvabex.profile.presentation.state.ProfileViewState
import com.velvabex.show.presentation.factory.ShowViewModelMapper
import com.velvabex.show.presentation.model.ShowViewModel
import com.velvabex.transaction.usecase.TransactionCancel

class SelfProfilePresenter(
        private val subscribeSelfUseCase: ObserveProfile,
        private val syncSelfUseCase: SyncSelfProfile,
        private val getSelfIdUseCase: GetSelfUserId,
        private val getProfileShowUseCase: FollowProfile,
        private val getSelfShowUpdatesUseCase: GetSelectedProfileFeed,
        private val showViewModelMapper: ShowViewModelMapper,
        private val refreshBalanceUseCase: TransactionCancel,
        private val getSelfAccountsUseCase: GetSelfAndCommunityProfiles,
        private val switchToCommunityAccountUseCase: ConnectCommunitySession,
        private val switchToSocialAccountUseCase: RelinkSocialSession,
        private val hasBlockchainKeysUseCase: CheckAccountKeysUseCase
) : BasePresenter<ProfileContentView>(), ProfileView {

    /**
     * Holds the last thumbnail or url sent to the background, so a repeated first show does not
     * reload the image or video. resetAndReload sets it back to null so the next account's first
     * show always renders.
     */
    private var query: String? = null
    private var loading = false
    /**
     * Holds the single state object. Its parts are replaced through copy and sent whole by
     * showSelf.
     */
    private var viewState = ProfileViewState()

    /**
     * Only the sync and the balance refresh start here. The streams are observed from attachView.
     */
    override fun createSubscriptions() {
        super.createSubscriptions()
        refreshAll()
    }

    override fun attachView(view: ProfileContentView) {
        super.attachView(view)
        observeAll()
    }

    /**
     * Clearing the flag lets a later attach start a new show load, even if the earlier load never
     * reached stopLoading.
     */
    override fun detachView() {
        super.detachView()
        loading = false
    }

    override fun showTitle() {
        // An empty nickName is not shared.
        if (viewState.profileInfoViewState.nickName.isNotEmpty()) view?.shareProfile(viewState.profileInfoViewState.nickName)
    }

    override fun showContent() {
        // A profileType that matches neither AccountType value opens no screen.
        if (viewState.profileInfoViewState.profileType == AccountType.REGULAR.value) view?.openProfileEditScreen()
        if (viewState.profileInfoViewState.profileType == AccountType.MEDIA_ACCOUNT.value) view?.openEditCommunityAccountScreen()
    }

    override fun showRefresh() {
        if(viewState.profileShows.isNotEmpty()) {
            // The user id is fetched asynchronously and passed to openProfileShows only when shows
            // are already loaded.
            subscriptions += getSelfIdUseCase.execute { view?.openProfileShows(it) }
        }
    }

    override fun hideRefresh() {
        refreshAll()
    }

    override fun showEmptyState() {
        // Clearing drops the old account's streams and any pending show load. The flag is reset
        // because a dropped load would otherwise leave it set and block loadProfile.
        subscriptions.clear()
        loading = false
        subscriptions += switchToSocialAccountUseCase.execute({
            resetAndReload()
        })
    }

    private fun observeBlockchainKeys() {
        subscriptions += hasBlockchainKeysUseCase.execute {
            // The blockchain screen opens only when no keys are found.
            if (it.not()) {
                view?.openBlockchainScreen()
            }
        }
    }

    private fun observeUser() {
        subscriptions += subscribeSelfUseCase.executeWithCallbacks(::onUserUpdated)
    }

    override fun showUserName(itemId: String) {
        subscriptions.clear()
        loading = false
        // After the community session connects, the key check is started first, then the screen is
        // reset and reloaded.
        subscriptions += switchToCommunityAccountUseCase.execute(ConnectCommunitySession.CommunityParams(itemId), {
            observeBlockchainKeys()
            resetAndReload()
        })
    }

    private fun observeShowUpdates() {
        subscriptions += getSelfShowUpdatesUseCase.execute(::onShowUpdates)
    }

    private fun observeAccounts() {
        subscriptions += getSelfAccountsUseCase.execute(::accountsUpdate)
    }

    /**
     * The cached shows are rendered between the stream subscriptions. After resetAndReload the
     * list is empty, so this shows the no-shows background.
     */
    private fun observeAll() {
        observeUser()
        observeShowUpdates()
        renderSelfState()
        observeAccounts()
    }

    private fun refreshAll() {
        syncSelf()
        refreshBalance()
    }

    /**
     * Emptying profileShows before observeAll lets renderSelfState show the empty background and
     * lets loadProfile show the progress bar again.
     */
    private fun resetAndReload() {
        query = null
        view?.showProgressBar()
        viewState.profileShows = emptyList()
        refreshAll()
        observeAll()
    }

    private fun syncSelf() {
        subscriptions += syncSelfUseCase.executeLambdas()
    }

    private fun renderSelfState() {
        showAccountsOrEmpty(viewState.profileShows)
    }

    /**
     * Only the first show drives the background. An empty list leaves the stored shows untouched
     * and only shows the empty background.
     */
    private fun showAccountsOrEmpty(list: List<ShowViewModel>) {
        if (list.isEmpty()) {
            view?.showNoShowsBackground()
        } else {
            handlePostContent(list.first().postContent)
            viewState.profileShows = list
        }
    }

    private fun accountsUpdate(list: List<Profile>) {
        // The menu uses the userId stored by the last renderProfileHeader, so it depends on a
        // profile having been rendered first.
        view?.buildAccountMenu(viewState.profileInfoViewState.userId, list)
    }

    /**
     * Header and balance are written into viewState before showSelf sends it. That way the view
     * always gets the current profile.
     */
    private fun onUserUpdated(profile: Profile) {
        renderProfileHeader(profile)
        renderProfileState(profile)
        loadProfile(profile.userId)
        showSelf()
    }

    private fun renderProfileHeader(profile: Profile) {
        // Community accounts show displayName in the toolbar, and other accounts show nickName.
        // nickName is still stored for showTitle's sharing.
        val isCommunity = profile.profileType == AccountType.MEDIA_ACCOUNT.value
        val name = if (isCommunity) profile.displayName else profile.nickName
        view?.showToolbarNames(name, profile.templeRankName)
        viewState.profileInfoViewState = viewState.profileInfoViewState.copy(
                userId = profile.userId,
                nickName = profile.nickName,
                profileName = profile.name,
                profileAge = profile.age,
                profileAvatar = profile.avatarUrl,
                profileAddress = profile.city,
                profileAbout = profile.about,
                profileRole = profile.nominationStatus,
                profileType = profile.profileType,
                nominationsIn = profile.nominations.inboundCount,
                nominationsOut = profile.nominations.outboundCount,
                verifications = profile.verifications,
                nominationsToNextLevel = profile.nominations.nominationsForNextStatus,
                isMaster = profile.isMaster,
                isVerified = profile.isBusinessAccount(),
                isCommunityAccount = isCommunity
        )
    }

    private fun renderProfileState(profile: Profile) {
        val profileBalance = viewState.profileBalanceViewState.copy(
                balanceNim = profile.balance,
                balanceDominim = profile.dominimsTotal,
                todayNimIncome = profile.nimIn.toLong()
        )
        viewState.profileBalanceViewState = profileBalance
    }

    private fun showSelf() {
        view?.showProfileData(viewState)
    }

    /**
     * Results that are not Success are ignored, so the view keeps its previous shows.
     */
    private fun onShowUpdates(result: DataStatus<List<ShowPost>>) {
        if (result is DataStatus.Success) {
            showAccountsOrEmpty(showViewModelMapper.map(result.value))
        }
    }

    private fun loadProfile(profileId: String) {
        // onUserUpdated runs on every profile emission, so this flag keeps only one show load in
        // flight. It is cleared by stopLoading on success or error, by detachView, and by the account
        // switches (showUserName, showEmptyState).
        if (loading) return
        loading = true
        // With no shows yet, the progress bar is shown until the load ends.
        if (viewState.profileShows.isEmpty()) {
            view?.showProgressBar()
        }
        // Success and error both end in stopLoading, so the flag and the progress bar are always
        // released.
        subscriptions += getProfileShowUseCase.execute(FollowProfile.Params(profileId, true), ::stopLoading, {
            stopLoading()
        })
    }

    private fun refreshBalance() {
        subscriptions += refreshBalanceUseCase.executeLambdas()
    }

    private fun stopLoading() {
        loading = false
        // The flag tells whether there are no shows.
        view?.hideProgressBar(viewState.profileShows.isEmpty())
    }

    private fun handlePostContent(postContent: PostContent) {
        // For example, thumbnail "t" with url "u" gives query "t" with an image and a video. An
        // empty thumbnail with url "u" gives an image only.
        val isAvatar = postContent.thumbnail.isNotEmpty()
        // A non-empty thumbnail wins over url and also plays the video. When both are empty, the
        // post text is shown as a text card.
        val query = if (isAvatar) postContent.thumbnail else postContent.url
        if (query.isEmpty()) {
            renderCover(postContent)
        } else {
            updateQuery(query, isAvatar)
        }
    }

    private fun renderCover(postContent: PostContent) {
        view?.showTextCard(postContent.text)
    }

    private fun updateQuery(newQuery: String, loadAvatar: Boolean) {
        // An unchanged query returns early, so the background is not reloaded and the video is not
        // restarted.
        if (query == newQuery) return
        query = newQuery

        view?.showBackgroundImage(newQuery)
        if (loadAvatar) {
            view?.playBackgroundVideo(newQuery)
        }
    }

}
