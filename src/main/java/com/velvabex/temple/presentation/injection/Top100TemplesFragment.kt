/*
 * Shows a filterable list of temple statistics and routes the user's actions to the presenter, the
 * navigator and analytics. The fields are filled by Dagger, so the component must be set and
 * onComponentSet must run before any injected field is used. After that, onViewAttached wires up
 * the toolbar, app bar and list in that order. Range picks are turned into ContainerFilter values
 * and sent to the presenter. The presenter drives the refresh spinner and the list through
 * callbacks such as showTemplates, showRefreshing and hideProgress.
 */
package com.velvabex.temple.presentation.injection

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.extensions.smoothlyScrollToTop
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.onClick
import com.velvabex.base.util2.sparseArrayOf
import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.navigator.ScreenRouter
import com.velvabex.g.a.containerstatistic.view.ContainerStatisticView
import com.velvabex.g.a.containerstatistic.view.ContainerStatisticSubView
import com.velvabex.g.a.top100temples.di.Top100TemplesComponent2
import com.velvabex.container.presentation.callback.ContainerStatisticCallback
import com.velvabex.container.presentation.state.TempleStatistics
import com.velvabex.container.statistics.ContainerStatisticPresenter.ContainerFilter
import com.velvabex.temple.presentation.view.controller.Top100TemplesController
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_top_100_temples.*

class Top100TemplesFragment(bundle: Bundle? = null) : BaseWindowInsetsController<ContainerStatisticSubView, ContainerStatisticView, Top100TemplesComponent2>(bundle),
        ContainerStatisticSubView, ContainerStatisticCallback {

    companion object {
        /**
         * The flag is stored in the arguments bundle under "from_profile".
         */
        fun newInstance(fromProfile: Boolean): Top100TemplesFragment {
            return Top100TemplesFragment(
                    bundleOf("from_profile" to fromProfile)
            )
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var controller: Top100TemplesController

    private lateinit var layoutManager: LinearLayoutManager

    // One listener is created per fragment and attached to the list in setupRecyclerView.
    private var scrollListener: RecyclerView.OnScrollListener = InfiniteScrollListener()

    init {
        // The argument is read here but its value is not used.
        args.getBoolean("from_profile", false)
    }

    // Maps range view ids to filters; onPositionSelected looks up its argument here, and an id
    // that is not listed is ignored.
    private val rangeById = sparseArrayOf(
        R.id.viewTop100TemplesRangeAll to ContainerFilter.ALL,
        R.id.viewTop100TemplesRange40 to ContainerFilter.FORTH,
        R.id.viewTop100TemplesRange3920 to ContainerFilter.THIRD,
        R.id.viewTop100TemplesRange1910 to ContainerFilter.SECOND,
        R.id.viewTop100TemplesRange9 to ContainerFilter.FIRST,
        R.id.viewTop100TemplesRange0 to ContainerFilter.ZERO
    )
    // Uses the same keys as rangeById, so a range that passes that lookup always has a label, e.g.
    // viewTop100TemplesRange40 logs "40+".
    private val rangeLabels = sparseArrayOf(
        R.id.viewTop100TemplesRangeAll to "all",
        R.id.viewTop100TemplesRange40 to "40+",
        R.id.viewTop100TemplesRange3920 to "39-20",
        R.id.viewTop100TemplesRange1910 to "19-10",
        R.id.viewTop100TemplesRange9 to "1-9",
        R.id.viewTop100TemplesRange0 to "0"
    )

    override fun getLayoutId(): Int = R.layout.view_top_100_temples


    override fun inject() {
        // Builds the component from the application context; the @Inject fields are filled only
        // when onComponentSet calls inject on it.
        setComponent(Top100TemplesComponent2.create(appContext))
    }

    fun scrollToTop() {
        // Posting delays the scroll until after pending layout; the list is looked up again inside
        // the runnable, and nothing happens if the view is gone by then.
        view?.findViewById<RecyclerView>(R.id.viewTop100TemplesList)?.post {
            view?.findViewById<RecyclerView>(R.id.viewTop100TemplesList)?.smoothScrollToPosition(0)
        }
    }

    private fun trackRangeSelected(id: Int) {
        val bundle = bundleOf("value" to rangeLabels[id])
        analyticsKit.logEventToProviders(
            "temple_market_select_dominim_range",
            bundle
        )
    }

    private fun hideRefreshing() {
        // The safe call turns this into a no-op when the synthetic lookup yields null.
        viewTop100TemplesSwipeToRefresh?.isRefreshing = false
    }

    private fun setupAppBar() {
        viewTop100TemplesAppBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            // -1 marks "not read yet"; the range is cached on the first callback.
            private var totalScrollRange: Int = -1

            // Toggles the toolbar title once the app bar is fully collapsed.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.totalScrollRange
                }
                viewTop100ToolbarTitle?.let {
                    // verticalOffset runs from 0 down to minus the range, e.g. with a range of
                    // 300, an offset of -300 sums to 0 and shows the title, while -150 leaves it
                    // hidden.
                    it.isVisible = totalScrollRange + verticalOffset == 0
                }
            }
        })
    }


    private fun setupToolbar() {
        viewTop100TemplesBackBtn.onClick {
            activity?.onBackPressed()
        }
        viewTop100TemplesSwipeToRefresh.setOnRefreshListener {
            // A pull forwards to presenter.hideLoading; the spinner stays on until hideRefreshing
            // runs.
            presenter.hideLoading()
        }
        viewTop100TemplesToolbarContainer.onClick {
            viewTop100TemplesList.smoothlyScrollToTop(20)
        }
    }


    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(activity)
        viewTop100TemplesList.run {
            // The qualifier is needed because inside run the bare name would mean the
            // RecyclerView's own layoutManager.
            layoutManager = this@Top100TemplesFragment.layoutManager
            // With no animator, items swap in at once whenever setData replaces them.
            itemAnimator = null
            addOnScrollListener(scrollListener)
            adapter = controller.adapter
        }
        // Seeds the list with an empty state until the presenter delivers data, then routes
        // adapter callbacks back to this fragment.
        controller.setData(TempleStatistics.EMPTY)
        controller.top100TemplesAdapterCallbacks = this
    }


    override fun showEmptyPlaceholder() {
        // The Lazy wrapper creates the helper on first use.
        dialogUtils.get().showInfoDialog(
            R.string.liquidation_empty_container_dialog_title,
            R.string.liquidation_empty_container_dialog_message,
            R.string.ok
        )
    }

    override fun showRewardDialog() {
        dialogUtils.get().showResourceConfirmDialog(
            R.string.temple_reward_dialog_title,
            R.string.temple_reward_dialog_message,
            R.string.temple_reward_dialog_later,
            R.string.temple_reward_dialog_open_wallet,
            { navigator.popToRoot() }
        )
    }

    override fun onViewAttached(view: View) {
        // Setup runs after super so the layout's views exist; setupRecyclerView needs the injected
        // controller.
        super.onViewAttached(view)
        setupToolbar()
        setupAppBar()
        setupRecyclerView()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clears the spinner so it is not left on when the view returns.
        hideRefreshing()
    }

    // The presenter hands over the id of a profile to open.
    override fun showError(message: String?) {
        // A null message is ignored.
        if (message != null) navigator.goToSomeoneProfile(message, AccountType.REGULAR.value)
    }

    override fun showTemplates(topTemplesViewState: TempleStatistics) {
        hideRefreshing()
        // Stops the spinner before the new state is bound.
        controller.setData(topTemplesViewState)
    }

    override fun onComponentSet(component: Top100TemplesComponent2) {
        // Until this runs, reading any lateinit @Inject field throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun onPositionSelected(position: Int) {
        // The value is used as a view id key of rangeById; an unmatched key sends nothing and logs
        // no event.
        rangeById[position]?.let {
            presenter.showContainerDetails(it)
            trackRangeSelected(position)
        }
    }


    override fun showStatisticItem(temple: ContainerStatisticViewModel) {
        navigator.goToTempleMasterScreen(temple.id)
    }

    override fun hideProgress() {
        hideRefreshing()
    }

    override fun showRefreshing() {
        viewTop100TemplesSwipeToRefresh?.isRefreshing = true
    }

    override fun onSelfIdChanged(userId: String) {
        presenter.showTitle(userId)
    }

    override fun onTopTempleUpdated(temple: ContainerStatisticViewModel) {
        // The presenter is told first, then the purchase screen opens.
        presenter.showErrorMessage(temple.id)
        navigator.goToCompletePurchaseDominimScreen(1)
    }

    override fun onHomeTempleUpdated(temple: ContainerStatisticViewModel) {
        presenter.showStatistic(temple)
    }

    // Requests the next page when the list is scrolled close to its end.
    private inner class InfiniteScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast relies on the LinearLayoutManager set in setupRecyclerView; any other
            // manager would throw ClassCastException.
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val totalItemCount = layoutManager.itemCount
            val childCount = layoutManager.childCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // Example: with 50 items, 8 children and the first visible at 38, 8 + 38 = 46 reaches
            // 50 - 4, so loading starts. The firstVisibleItem > 0 test keeps it silent while the
            // top row is shown. Every scroll event in this zone calls the presenter again.
            if (childCount + firstVisibleItem >= totalItemCount - 4 && firstVisibleItem > 0) {
                presenter.showLoading()
            }
        }
    }
}
