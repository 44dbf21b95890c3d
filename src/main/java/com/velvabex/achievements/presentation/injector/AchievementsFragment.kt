/*
 * Lists the user's achievements and opens the detail screen for a tapped one. The injected
 * controller receives the whole view state in showAchievementDetails. Its click callback points at
 * this fragment only between onAttach and onDetach. A tap both navigates with the row's transition
 * names and logs an event that depends on whether the achievement is completed. Pull-to-refresh
 * and retry make the same presenter call, and scroll positions are forwarded to an optional
 * outside listener.
 */
package com.velvabex.achievements.presentation.injector

import android.view.View
import com.velvabex.achievements.presentation.R
import com.velvabex.achievements.presentation.component.AchievementsPresenterComponent
import com.velvabex.achievements.presentation.state.AchievementsViewState
import com.velvabex.achievements.presentation.view.AchievementListView
import com.velvabex.achievements.presentation.view.AchievementsView
import com.velvabex.achievements.presentation.view.adapter.AchievementsController
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.router.Retryable
import com.velvabex.base.presentation.view.anim.ScrollOffsetListener
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_achievements.*

class AchievementsFragment : BaseController<AchievementListView, AchievementsView, AchievementsPresenterComponent>(), AchievementListView, Retryable {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var achievementsController: AchievementsController

    // Retry makes the same presenter call as pull-to-refresh.
    override fun retry() = presenter.hideRefreshing()

    // ============================================= //
    // - PRIVATE VARIABLES
    // ============================================ //

    private var scrollPositionListener: ((position: Int) -> Unit)? = null

    final override fun getLayoutId(): Int = R.layout.view_achievements

    // ============================================= //
    // - PROTECTED METHODS
    // ============================================ //

    override fun onViewAttached(view: View) {
        achievementsRecyclerView.setController(achievementsController)
        // Positions pass through onScrollPositionChanged, so the outside listener can be swapped
        // or cleared at any time.
        achievementsRecyclerView.addOnScrollListener(ScrollOffsetListener(this::onScrollPositionChanged, 1))
        swipeRefreshLayout.setOnRefreshListener { presenter.hideRefreshing() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // This is set on every attach because onDetach clears it.
        achievementsController.onAchieveClicked = this::onAchieveClicked
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Clearing the callback drops the controller's reference to this fragment while the view
        // is detached. It is set again only in onAttach.
        achievementsController.onAchieveClicked = null
    }

    override fun onComponentSet(component: AchievementsPresenterComponent) {
        component.inject(this)
    }

    override fun inject() {
        mComponent = AchievementsPresenterComponent.create(appContext)
    }
    override fun showAchievementDetails(viewState: AchievementsViewState) {
        achievementsController.setData(viewState)
    }

    override fun showPlaceholder() {
        // Only ends the refresh spinner; the safe call covers a view that is already gone.
        swipeRefreshLayout?.isRefreshing = false
    }

    // ============================================= //
    // - PRIVATE METHODS
    // ============================================ //

    private fun onAchieveClicked(achieveId: String, completed: Boolean, iconTransitionName: String, progressTransitionName: String) {
        // The transition names are passed on so the detail screen can match its views to the
        // tapped row's views.
        navigator.goToSingleAchievementScreen(achieveId, iconTransitionName, progressTransitionName)
        trackAchieveTap(achieveId, completed)
    }


    private fun trackAchieveTap(achieveId: String, completed: Boolean) {
        // Completed achievements log an unlocked-screen event and locked ones a locked-tap event,
        // both keyed by achievement id.
        if (completed) {
            analyticsKit.logStringEvent("achievements_unlocked_screen",
                    "achievement_id", achieveId)
        } else {
            analyticsKit.logStringEvent("achievements_locked_tap",
                    "achievement_id", achieveId)
        }
    }

    private fun onScrollPositionChanged(position: Int) {
        scrollPositionListener?.invoke(position)
    }

    // Passing null stops forwarding, and positions reported meanwhile are dropped.
    fun setScrollPositionListener(listener: ((position: Int) -> Unit)?) {
        scrollPositionListener = listener
    }

    companion object {

        fun newInstance() = AchievementsFragment()
    }
}
