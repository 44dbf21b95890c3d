/*
 * Shows a lottery's participant list, sending user actions to the presenter and rendering whatever
 * the presenter pushes back through the view interface. A single adapter feeds the recycler view,
 * pages of purchasers arrive through showParticipants, and the total is shown separately as a
 * plural string. Dependencies arrive in two steps: inject builds the component, then
 * onComponentSet fills the navigator and analytics fields, which must happen before any navigation
 * or logging call. The screen's arguments travel in the bundle built by newInstance.
 */
package com.velvabex.lottery.presentation.detail.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.datetime.Insets
import com.velvabex.lottery.presentation.R
import com.velvabex.lottery.presentation.contract.ParticipantsPresenter
import com.velvabex.lottery.presentation.contract.ParticipantsView
import com.velvabex.lottery.presentation.di.ParticipantsComponent
import com.velvabex.lottery.presentation.model.PurchaserViewModel
import com.velvabex.lottery.presentation.adapter.LotteryParticipantAdapter
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_goods_lottery_participants_list.*

class ParticipantsFragment(bundle: Bundle) : BaseWindowInsetsController<ParticipantsView, ParticipantsPresenter, ParticipantsComponent>(bundle),
    ParticipantsView {

    // Built once per fragment. The lambdas read presenter only when they fire, so no presenter is
    // needed at construction. A clicked row hands its purchaser profile id to the presenter.
    private val participantsAdapter = LotteryParticipantAdapter().apply {
        onEndReachedListener = { presenter.onRetry() }
        onItemClickListener = { presenter.onParticipantSearch(it.purchaserProfile.id) }
    }

    @Inject lateinit var navigator: ScreenRouter
    @Inject lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_goods_lottery_participants_list

    // Logs the profile event with a fixed value of 1, then opens the profile as a regular account.
    override fun showParticipantItem(userId: String,index: Int) {
        analyticsKit.logEventToProviders("lottery_go_to_profile", bundleOf("value" to 1))
        navigator.goToSomeoneProfile(userId, AccountType.REGULAR.value)
    }

    override fun showParticipants(models: List<PurchaserViewModel>, isLast: Boolean) {
        // The adapter gets the inverse of isLast, so a final page passes false.
        participantsAdapter.updatePurchasers(models, isLast.not())
    }

    override fun showEmptyParticipants() {
        navigator.handleBack()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        lotteryBackView.onClick {
            presenter.onStart()
        }
        refreshLayout.setOnRefreshListener {
            presenter.onStop()
            refreshLayout.isRefreshing = false
        }
        purchasersRecyclerView.adapter = participantsAdapter
        purchasersRecyclerView.layoutManager = LinearLayoutManager(appContext)
    }

    override fun showParticipantTotal(count: Int) {
        // Count both picks the plural form and fills the format argument, so 3 selects the form
        // for 3 and prints 3. With no resources attached the text is empty.
        totalCountView
            .text = resources?.getQuantityString(R.plurals.people_count, count, count) ?: ""
    }

    override fun inject() {
        setComponent(ParticipantsComponent.createComponent(appContext))
    }

    override fun onComponentSet(screenComponent: ParticipantsComponent) {
        screenComponent.inject(this)
    }

    companion object {
        /**
         * A null edition is still stored under its key.
         */
        fun newInstance(lotteryId: String, lotteryEdition: Int?, winnerId: String) : ParticipantsFragment {
            return ParticipantsFragment(
                bundleOf(
                    "lottery_winner_id" to winnerId,
                    "lottery_id" to lotteryId,
                    "lottery_edition" to lotteryEdition
                )
            )
        }
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Does nothing while the fragment has no view.
        view?.margin(top = windowBounds.first)
    }
}
