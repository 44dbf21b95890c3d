/*
 * Displays a profile's shows in a recycler view driven by an injected ProfileShowController and
 * forwards list events to the presenter. inject() builds the ProfileShowsComponent, and
 * onComponentSet injects the router and controller, so both must run before onAttach reads the
 * controller. Item clicks reach the presenter through a callback set on the controller in onAttach
 * and cleared in onDestroyView. Pull-to-refresh and reaching the end of the list call the
 * presenter directly. The presenter answers through showShowList, which replaces the list, and
 * showShowItem, which opens the show screen.
 */
package com.velvabex.profile.presentation.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.presentation.R
import com.velvabex.profile.presentation.contract.ProfileFollowersView
import com.velvabex.profile.presentation.contract.ProfileListView
import com.velvabex.profile.presentation.di.ProfileShowsComponent
import com.velvabex.profile.presentation.view.adapter.ProfileShowController
import com.velvabex.show.presentation.model.ShowViewModel
import kotlinx.android.synthetic.main.view_profile_shows.*
import javax.inject.Inject

class ProfileShowsFragment(
    bundle: Bundle? = null
) : BaseWindowInsetsController<ProfileListView, ProfileFollowersView, ProfileShowsComponent>(bundle),
    ProfileListView {

    companion object Factory {
        private const val KEY_PROFILE_ID = "profile_id_KEY"

        /**
         * Stores the profile id in the arguments bundle under KEY_PROFILE_ID and hands that bundle
         * to the base controller's constructor.
         */
        fun newInstance(profileId: String): ProfileShowsFragment {
            val bundle = bundleOf(KEY_PROFILE_ID to profileId)
            return ProfileShowsFragment(bundle)
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var profileShowController: ProfileShowController

    override fun getLayoutId(): Int = R.layout.view_profile_shows

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The method reference binds this instance, so it is cleared again in onDestroyView.
        profileShowController.onShowItemClicked = ::onShowItemClicked
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Drops the callback set in onAttach so the injected controller stops referring to this
        // fragment once its view is gone.
        profileShowController.onShowItemClicked = null
    }

    public override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        swipeToRefreshLayout.setOnRefreshListener {
            presenter.hideFollowers()
        }
        // The recycler uses the same controller instance that received the click callback in
        // onAttach.
        profileShowRecyclerView.also {
            it.setController(profileShowController)
            // Each time this listener signals that more items are needed, it calls
            // presenter.showFollowers.
            it.addOnScrollListener(object : EndlessScrollListener() {
                override fun onLoadMore() {
                    presenter.showFollowers()
                }
            })
        }
        profileShowsNavBackView.onClick {
            navigator.handleBack()
        }
    }

    override fun showShowList(showList: List<ShowViewModel>) {
        // The safe call skips the refresh indicator when the synthetic view is null, but the new
        // list is still passed to the controller.
        swipeToRefreshLayout?.setRefreshing(false)
        profileShowController.setData(showList)
    }

    public override fun inject() {
        mComponent = ProfileShowsComponent.create(appContext)
    }

    override fun showShowItem(showId: String, profileId: String?) {
        // A null profileId is passed on as an empty string through orEmpty.
        navigator.forwardToShowScreen(showId, 3, profileId = profileId.orEmpty())
    }

    private fun onShowItemClicked(showId: String) {
        presenter.showFollowersFor(showId)
    }

    public override fun onComponentSet(component: ProfileShowsComponent) {
        component.inject(this)
    }
}
