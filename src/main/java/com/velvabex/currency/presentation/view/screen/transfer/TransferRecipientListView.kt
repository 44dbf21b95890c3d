/*
 * Shows a scrollable list of transfer recipients supplied by the presenter through showRateItem,
 * and sends the user to the transfer screen when one is picked. Dependencies come from
 * CurrencyComponent2 in inject and onComponentSet. onViewAttached then wires the back button and
 * the Epoxy list and registers this screen as the controller's click listener. Each new model
 * records the list type, hides the loading widget and hands the profiles to the controller, while
 * a scroll listener asks the presenter for more items near the end of the list.
 */
package com.velvabex.currency.presentation.view.screen.transfer

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.LoadingWidget
import com.velvabex.base.view.gone
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.component.CurrencyComponent2
import com.velvabex.currency.presentation.contract.CurrencyLimitItemPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyRateItemView
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.currency.presentation.presenter.CurrencyTab
import com.velvabex.currency.presentation.view.adapter.TransferRecipientListController
import com.velvabex.currency.presentation.view.model.RecipientListModel
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject

class TransferRecipientListView(bundle: Bundle? = null) : BaseWindowInsetsController<CurrencyRateItemView, CurrencyLimitItemPresenterContract, CurrencyComponent2>(bundle), CurrencyRateItemView, ProfileClickListener {

    /**
     * Holds the list type from the last showRateItem call and stays null until the first model
     * arrives, so analytics reports "nearby" for clicks before then.
     */
    private var chooserType: CurrencyTab? = null

    @Inject
    lateinit var controller: TransferRecipientListController

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_transfer_recipient_list

    override fun inject() {
        setComponent(CurrencyComponent2.getComponent(appContext))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        hideKeyboard()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        hideKeyboard()
        view.findViewById<ImageView>(R.id.ivTransferProfileListBack)?.onClick { navigator.handleBack() }
        setupRecyclerView(view)
    }

    override fun onProfileClick(userId: String, analyticType: String) {
        // Only NOMINATOR maps to "following"; every other tab, and the null state before any data,
        // maps to "nearby".
        val value = if (chooserType == CurrencyTab.NOMINATOR) "following" else "nearby"
        analyticsKit.logStringEvent("transfer_screen_recipient_choose", "value", value)
        navigator.goToTransferCurrencyScreen(userId)
    }

    override fun showRateItem(state: RecipientListModel) {
        chooserType = state.listType
        // Reads view with !!, so this must run only while the view exists; the loader is hidden on
        // every model, including later pages.
        view!!.findViewById<LoadingWidget>(R.id.progressTransferChooserRecipient).gone()
        controller.setData(
                state.listType,
                state.profileList,
                state.isFiltered)
    }

    override fun onComponentSet(component: CurrencyComponent2) {
        component.inject(this)
    }

    private fun setupRecyclerView(view: View) {
        view.findViewById<EpoxyRecyclerView>(R.id.rvTransferRecipientList).apply {
            layoutManager = LinearLayoutManager(context)
            setController(controller)
            // Set before any click can arrive, so item clicks reach onProfileClick on this screen.
            controller.onProfileClick = this@TransferRecipientListView
            addOnScrollListener(LoadMoreScrollListener(this, this@TransferRecipientListView))
        }
    }

    // Asks the presenter for more recipients once the list is scrolled down near its end
    private class LoadMoreScrollListener(private val epoxyRecyclerView: EpoxyRecyclerView, private val screen: TransferRecipientListView) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            epoxyRecyclerView.layoutManager?.let {
                val visibleItemCount = it.childCount
                val totalItemCount = it.itemCount
                // Despite its name this holds the last visible position; for example, with 5
                // children on screen, last visible position 15 and 20 items, 5 + 15 >= 20 triggers
                // a load.
                val firstVisibleItemPosition = (it as LinearLayoutManager).findLastVisibleItemPosition()
                val lastVisibleItemPosition = firstVisibleItemPosition
                val reachLastItem = visibleItemCount + lastVisibleItemPosition >= totalItemCount
                // dy > 0 limits loading to downward scrolls, so layout passes and upward scrolls
                // (dy of 0 or less) request nothing, while each further downward scroll past the
                // threshold calls the presenter again.
                if (reachLastItem && dy > 0) {
                    screen.presenter.showLimitItem()
                }
            }
        }
    }
}
