/*
 * Feeds an informational screen from one fixed profile feed. It triggers loading of that profile's
 * posts and renders a view state holding mapped feed items and three fixed description topics. On
 * attach it loads posts and fills topics only when their lists are empty, then subscribes to
 * updates. Each successful update replaces the item list and re-renders the whole state. The state
 * object lives as long as the presenter, so its contents persist across detach and reattach.
 */
package com.velvabex.settings.presentation.account

import com.velvabex.base.domain.model.Result
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.feed.domain.factory2.FollowProfile
import com.velvabex.feed.domain.factory2.GetProfileFeed
import com.velvabex.settings.presentation.contract.EmailSettingsView
import com.velvabex.settings.presentation.contract.PrivacySettingsView
import com.velvabex.settings.presentation.mapper.FeedItemMapper
import com.velvabex.settings.presentation.model.NimInfoTopic
import com.velvabex.settings.presentation.state.NewcomerViewState

class NewcomerShowPresenterImpl(
        private val getProfileShowUseCase: FollowProfile,
        private val getProfileShowUpdatesUseCase: GetProfileFeed,
        private val newcomerShowViewModelMapper: FeedItemMapper
) : BasePresenter<PrivacySettingsView>(), EmailSettingsView {

    /**
     * Its lists are filled in place, and renderViewModel passes this same instance each time.
     */
    private val viewModel = NewcomerViewState()

    private var loading = false

    companion object {
        /**
         * Every load request, update subscription and privacy status call targets this one profile
         * id.
         */
        private const val newcomerShowId = "fd54b19b-72b0-4009-b61d-7e43e798712f"
    }

    override fun attachView(view: PrivacySettingsView) {
        super.attachView(view)
        if (viewModel.newcomerShows.isEmpty()) loadProfileShow(false)
        if (viewModel.descriptionItems.isEmpty()) initViewModel()

        // Runs on every attach, adding a new update subscription each time.
        subscribeToUpdates()
    }

    override fun showEmailVerification() {
        // Passes forceLoad false, so nothing is requested once the use case reports no more posts.
        loadProfileShow(false)
    }

    override fun showResendTimer(privacyLevel: Int) {
        view?.showPrivacyLevel(privacyLevel)
    }

    override fun showEmailAddress(showId: String) {
        view?.showPrivacyStatus(showId, newcomerShowId)
    }


    private fun initViewModel() {
        viewModel.apply {
            // Guarded by the empty check in attachView, so repeated attaches do not add the topics
            // again.
            descriptionItems.addAll(
                    listOf(NimInfoTopic.WHAT_IS_NIM, NimInfoTopic.HOW_EARN_NIMS, NimInfoTopic.HOW_SPEND_NIMS))
        }
        renderViewModel()
    }


    private fun loadProfileShow(forceLoad: Boolean) {
        // && binds tighter than ||, so this returns when loading is set, or when no more posts
        // remain and forceLoad is false. For example, loading false, no more posts and forceLoad
        // true lets the request run.
        if (loading || !getProfileShowUseCase.hasMoreUserPosts(newcomerShowId) && !forceLoad) return
        // No callbacks are passed, so this call renders nothing itself.
        subscriptions += getProfileShowUseCase.execute(FollowProfile.Params(profileId = newcomerShowId, enabled = forceLoad))
    }

    private fun renderViewModel() {
        view?.showPrivacyOptions(viewModel)
    }

    private fun subscribeToUpdates() {
        // Non-success results are ignored and leave the current items on screen.
        subscriptions +=getProfileShowUpdatesUseCase.executeLambdas(GetProfileFeed.Params(profileId = newcomerShowId), { result ->
            when (result) {
                is Result.Success -> Unit.apply {
                    val updates = newcomerShowViewModelMapper.map(result.value)
                    // Clearing before addAll replaces the list instead of appending, so each
                    // emission is treated as a full snapshot.
                    viewModel.newcomerShows.clear()
                    viewModel.newcomerShows.addAll(updates)
                    renderViewModel()
                }
                else -> Unit
            }
        }
        )
    }


}
