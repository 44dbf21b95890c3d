/*
 * Keeps a profile's list of shows. On each attach it subscribes to ShowPost updates for profileId
 * and starts a first load if nothing is cached. Loads through getProfileShowUseCase only set and
 * clear the loading flag. The list itself is filled by the update stream, which maps posts to
 * ShowViewModel and sends the whole list to the view. showFollowers asks for a normal load,
 * hideFollowers for a forced one, and showFollowersFor opens one show. setBundle must run before
 * attachView so the update subscription and loads use the right profileId.
 */
package com.velvabex.profile.presentation.presenter

import android.os.Bundle
import com.velvabex.base.domain.model.Result as DataStatus
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.feed.domain.factory2.FollowProfile
import com.velvabex.feed.domain.factory2.GetProfileFeed
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.profile.presentation.contract.ProfileFollowersView
import com.velvabex.profile.presentation.contract.ProfileListView
import com.velvabex.show.presentation.factory.ShowViewModelMapper
import com.velvabex.show.presentation.model.ShowViewModel

class ProfileShowPresenter(private val getProfileShowUseCase: FollowProfile,
                           private val getProfileShowUpdatesUseCase: GetProfileFeed,
                           private val showViewModelMapper: ShowViewModelMapper)
    : BasePresenter<ProfileListView>(),
        ProfileFollowersView {

    private var loading = false
    /**
     * Kept across detach and attach, so reattaching with items present does not start another
     * load.
     */
    private var shows: MutableList<ShowViewModel> = mutableListOf()

    private var profileId: String = ""

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        profileId = bundle.getString("profile_id_KEY") ?: ""
    }

    override fun attachView(view: ProfileListView) {
        super.attachView(view)
        subscribeToShowUpdates()
        // The update subscription is added on every attach, while the load happens only when the
        // cache is empty.
        if (shows.isEmpty()) {
            getShows(false)
        }
    }

    private fun subscribeToShowUpdates() {
        subscriptions += getProfileShowUpdatesUseCase.execute(GetProfileFeed.Params(profileId), ::onShowUpdates)
    }

    private fun onShowUpdates(status: DataStatus<List<ShowPost>>) {
        if (status is DataStatus.Success) {
            val list = status.value
            // A successful but empty list keeps the previous items, and a non-success status
            // changes nothing; in all cases the current list is still sent to the view.
            if (list.isNotEmpty()) {
                shows.clear()
                shows.addAll(showViewModelMapper.map(list))
            }
        }
        view?.showShowList(shows)
    }

    override fun showFollowers() {
        getShows(false)
    }

    override fun hideFollowers() {
        getShows(true)
    }

    override fun showFollowersFor(showId: String) {
        view?.showShowItem(showId, profileId)
    }

    // A forced load always runs; otherwise only when idle and the use case allows it.
    private fun getShows(fetchRemote: Boolean) {
        // A forced load also skips the loading check, so it can start while another request is
        // still running. Both callbacks passed to execute clear the flag.
        if ((!loading && getProfileShowUseCase.hasMoreUserPosts(profileId)) || fetchRemote) {
            loading = true
            subscriptions += getProfileShowUseCase.execute(FollowProfile.Params(profileId, fetchRemote), { loading = false }, { loading = false })
        }
    }
}
