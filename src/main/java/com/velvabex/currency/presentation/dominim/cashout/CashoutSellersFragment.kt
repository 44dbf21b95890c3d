/*
 * Shows a slider panel holding a paged list of profiles under a people-count title. It routes list
 * taps and load-more events to the presenter, and turns presenter callbacks into navigation.
 * onViewAttached binds the list to controller.adapter, points the controller's click callbacks at
 * presenter methods and sets up the slider. The presenter pushes the count into showRecipientCount
 * and the list data into showRecipientProfile. Back presses, the collapse button and the slider
 * all lead to slider state 1, which is mapped to navigator.handleBack.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyRecipientView
import com.velvabex.currency.presentation.contract.RecipientSearchView
import com.velvabex.currency.presentation.component.CashoutSellComponent
import com.velvabex.currency.presentation.view.adapter.CashoutSellersController
import com.velvabex.currency.presentation.view.model.ProfileListModel
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_cashout_sellers.*

class CashoutSellersFragment(bundle: Bundle? = null) :
    BaseWindowInsetsController<CurrencyRecipientView, RecipientSearchView, CashoutSellComponent>(bundle),
    CurrencyRecipientView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var controller: CashoutSellersController

    override fun getLayoutId(): Int = R.layout.view_dominim_cashout_sellers

    // Fills navigator and controller; both are lateinit, so onViewAttached would throw if it ran
    // before this injection.
    override fun onComponentSet(screenComponent: CashoutSellComponent) = screenComponent.inject(this)

    override fun inject() = setComponent(CashoutSellComponent.FACTORY.create(appContext))

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        dominimCashoutSellersList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            // Each load-more event from the endless listener is forwarded to
            // presenter.clearSearch.
            addOnScrollListener(object : EndlessScrollListener(3) {
                override fun onLoadMore() {
                    presenter.clearSearch()
                }
            })
            // With no item animator, rows replaced through controller.setData are not animated.
            itemAnimator = null
        }

        // The controller only stores these callbacks, and the presenter methods decide what a
        // nominate, message or profile tap does.
        controller.onNominateClick = presenter::showHint
        controller.onMessageClick = presenter::showSearchQuery
        controller.onProfileClick = presenter::showRecipient

        dominimCashoutSellersSliderView.run {
            // The slider opens in state 2; only a later move to state 1 has any effect, through
            // onSliderStateChanged.
            startState = 2
            anchorOffset = 0.2f
            clickToDismiss = true
            // State 1 is the one onSliderStateChanged turns into handleBack, and it is also what
            // the collapse button and handleBack set.
            onSliderStateChangeCallback = ::onSliderStateChanged
        }

        dominimCashoutSellersCollapseBtn.onClick {
            dominimCashoutSellersSliderView.setState(1)
        }
    }

    // The quantity string is chosen by recipientCount, and the same number is formatted into it,
    // so 1 and 5 can pick different plural forms. If resources is null, both values become null
    // and the title text is set to null.
    override fun showRecipientCount(recipientCount: Int) {
        val peopleCount = appContext.resources?.getQuantityString(
            R.plurals.people_count,
            recipientCount,
            recipientCount
        )

        val text = appContext.resources?.getString(R.string.event_dominim_cashout_people_count, peopleCount)

        dominimCashoutSellersTitle.text = text
    }

    override fun showRecipientProfile(viewState: ProfileListModel) {
        controller.setData(viewState)
    }

    // Returns whatever setState reports for state 1, while the state callback is what maps that
    // state to leaving the screen.
    override fun handleBack(): Boolean = dominimCashoutSellersSliderView.setState(1)

    override fun showRecipientName(profileId: String) {
        navigator.goToConversationScreen(profileId = profileId)
    }

    override fun showRecipientMessage(profileId: String) {
        navigator.goToSomeoneProfile(profileId)
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // A screen nested in a parent controller leaves the bottom inset to its parent
        val additionalBottom = if (args.getBoolean(
                "hasParentController",
                false
            )
        ) 0 else windowBounds.second
        // Top always takes windowBounds.first. For bounds (24, 48) a standalone screen gets
        // margins 24/48, and a nested one gets 24/0.
        view?.margin(top = windowBounds.first, bottom = additionalBottom)
    }

    private fun onSliderStateChanged(state: Int) {
        when (state) {
            // Every state other than 1 is ignored.
            1 -> navigator.handleBack()
        }
    }

    companion object Factory {

        /**
         * onWindowBoundsChanged reads "hasParentController" back by the same key string, so both
         * sides must match; when the key is absent the flag counts as false.
         */
        fun newInstance(totalCompletedOrders: Int, hasParentController: Boolean) = CashoutSellersFragment(bundleOf(
            "totalCompletedOrders" to totalCompletedOrders,
            "hasParentController" to hasParentController
        ))
    }
}
