/*
 * Screen listing the ways to get dominims, shown in rvCurrencySelectionList through an injected
 * list controller. Each row click reaches clickListener, which logs an analytics event and then
 * either opens a purchase, invite or subscription screen or, for nims, hands off to the presenter;
 * showDominimCost then opens the nims purchase screen. The presenter's other callbacks drive the
 * progress indicator, the list data, and the header badge and avatar. The listener is set in
 * onAttach and cleared in onDetach.
 */
package com.velvabex.currency.presentation.buydominim

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.analytics.EventLogger
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.image.loadAvatar
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyDominimPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyDominimView
import com.velvabex.currency.presentation.component.CurrencyComponent2
import com.velvabex.currency.presentation.view.adapter.CurrencySelectionController
import com.velvabex.currency.presentation.view.model.CurrencySelectionViewState
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.benefits.BenefitType
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_currency_selection.*

class CurrencySelectionView(args: Bundle? = null)
    : BaseWindowInsetsController<CurrencyDominimView, CurrencyDominimPresenterContract, CurrencyComponent2>(args), CurrencyDominimView {

    companion object {
        /**
         * Stores requiredCount in the arguments bundle under the quoted key, and the bundle
         * reaches the base controller through the constructor.
         */
        fun newInstance(requiredCount: Int): CurrencySelectionView {
            return CurrencySelectionView(bundleOf("CurrencySelectionView.DOMINIM_LACKS_COUNT_KEY" to requiredCount))
        }
    }

    // These lateinit fields are filled in onComponentSet, and reading one before that throws.
    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var provider: Lazy<DialogHelper>
    @Inject
    lateinit var controller: CurrencySelectionController

    // analyticsKit receives the Firebase events, while analyticsControllerHelper receives the
    // other event log.
    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    override fun getLayoutId(): Int = R.layout.view_currency_selection

    // Built together with the view, but it reads navigator, presenter and the analytics fields
    // only inside the click callbacks.
    private val clickListener = object : CurrencySelectionController.ClickListener {
        override fun onNimsClick() {
            logNimsButtonClick()
            // Unlike the other options, nothing navigates here; the nims screen opens from
            // showDominimCost.
            presenter.showDominimCost()
        }

        override fun onDollarsClick() {
            analyticsKit.logFirebaseEvent("inapp_purchase_start")
            navigator.goToDominimPurchaseScreen()
        }

        override fun onInviteClick() {
            analyticsControllerHelper.logEvent("get_dominim_screen_invite_friends")
            navigator.goToInviteFriendsBankScreen("dominim")
        }

        override fun onLeasingClick() {
            analyticsKit.logFirebaseEvent("subscribe_for_dominim_start")
            navigator.goToDominimSubscriptionScreen()
        }
    }

    private fun logNimsButtonClick() {
        analyticsControllerHelper.logEvent("get_dominim_nims_button")
    }

    override fun onDetach(view: View) {
        // Undoes onAttach, so the controller stops routing clicks to this view while it is
        // detached.
        controller.clickListener = null
        super.onDetach(view)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // LinearLayoutManager defaults to a vertical list, and the controller receives its data in
        // showDominimModel.
        with(rvCurrencySelectionList) {
            layoutManager = LinearLayoutManager(context)
            setController(controller)
        }
        ivTempleHeaderBack.onClick { navigator.handleBack() }
        tvTempleHeaderTitle.text = appContext.getString(R.string.get_dominims_title)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        controller.clickListener = clickListener
    }

    override fun inject() {
        setComponent(CurrencyComponent2.getComponent(appContext))
    }

    override fun onComponentSet(screenComponent: CurrencyComponent2) {
        screenComponent.inject(this)
    }

    override fun hideDominim() {
        // Shows the progress indicator; showDominimEmpty and showDominimModel hide it again.
        viewCurrencySelectionProgress.show()
    }

    override fun showDominimEmpty() {
        viewCurrencySelectionProgress.gone()
    }

    override fun showDominimCost(dominimCost: DominimCost?, requiredDominimCount: Int) {
        // The contract allows a missing cost; there is then nothing to open.
        dominimCost ?: return
        // Passes the cost amount, its progressive taxes and the presenter's required count to the
        // nims purchase screen.
        navigator.goToBuyDominimOnNimsScreen(dominimCost.costAmount, dominimCost.progressiveTaxes, requiredDominimCount)
    }

    override fun showDominimModel(model: CurrencySelectionViewState?) {
        // Hides the progress, then binds the model, which may be null, and fades the list in.
        showDominimEmpty()
        controller.setData(model)
        with(rvCurrencySelectionList) {
            fadeIn()
        }
    }

    override fun showDominimDetails(dominimBalance: Int, avatarUrl: String, isHumanBannedOrHidden: Boolean, role: Int) {
        // The badge shows the balance, and the avatar loads from avatarUrl and is styled by the
        // banned/hidden flag and the role.
        tvTempleHeaderDominimBadge.setValue(dominimBalance)
        ivTempleHeaderAvatar.apply {
            loadAvatar(avatarUrl)
            setMediumRoleAvatar(isHumanBannedOrHidden, role)
        }
    }

    override fun showDominimCount(count: Int) {
        toast(count)
    }

    override fun refreshDominim() {
        // Opens the unverified screen, tagged with the currency benefit type.
        navigator.goToUnverifiedScreen(BenefitType.CURRENCY.type)
    }

}
