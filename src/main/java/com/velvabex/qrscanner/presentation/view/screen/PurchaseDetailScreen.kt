/*
 * Shows one locked payment as a list plus buy and cancel buttons, driven by
 * PurchaseDetailsPresenter. On view attach it wires the recycler, binds the buttons and hands its
 * constructor Bundle to presenter.setBundle. The presenter then answers through showProgress,
 * showLockedPayment, showFailure, showStatus, closeScreen or restoreState. Cancel, the navigation
 * click and back all reach presenter.onConfirm, while buy reaches presenter.onBack. showStatus and
 * restoreState replace this screen on the router, and closeScreen and showCompleted pop it.
 */
package com.velvabex.qrscanner.presentation.view.screen

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.contract.PurchaseDetailsPresenter
import com.velvabex.qrscanner.presentation.contract.PurchaseDetailsView
import com.velvabex.qrscanner.presentation.di.PurchaseDetailsComponent
import com.velvabex.qrscanner.presentation.model.LockedPaymentViewModel
import com.velvabex.qrscanner.presentation.view.adapter.PublicApiPurchaseDetailController
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_public_api_purchase_detail.*
import kotlinx.android.synthetic.main.view_public_api_purchase_detail.view.*

class PurchaseDetailScreen(private val arguments: Bundle) :
        BaseController<PurchaseDetailsView, PurchaseDetailsPresenter, PurchaseDetailsComponent>(arguments),
        PurchaseDetailsView, PublicApiPurchaseDetailController.PurchaseDetailCallback {

    @Inject
    lateinit var controller: PublicApiPurchaseDetailController

    // Assigned only in showLockedPayment; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var paymentViewModel: LockedPaymentViewModel

    public override fun getLayoutId(): Int = R.layout.view_public_api_purchase_detail

    override fun onNavigationClick() = presenter.onConfirm()

    // Always returns true after calling onNavigationClick, so back is consumed and the presenter
    // decides whether the screen closes.
    override fun handleBack() = true.apply { onNavigationClick() }

    private fun setupRecycler() {
        controller.callback = this
        view?.view_public_api_purchase_detail_recycler_view?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.adapter
        }
    }

    override fun onViewAttached(view: View) {
        setupRecycler()
        bindButtons()
        // The recycler and buttons are set up first, so anything the presenter pushes in response
        // finds the adapter and callback in place.
        presenter.setBundle(arguments)
    }

    override fun inject() {
        setComponent(PurchaseDetailsComponent.create())
    }

    override fun showFailure() {
        showProgressStateUi(false)
    }

    // The buy label formats paymentViewModel.nims into the buy string, and the list is fed the
    // inner paymentViewModel, not the locked wrapper.
    override fun showLockedPayment(lockedPaymentViewModel: LockedPaymentViewModel) {
        paymentViewModel = lockedPaymentViewModel
        view?.apply {
            view_public_api_purchase_detail_button_buy?.text = appContext.getString(
                    R.string.view_public_api_purchase_detail_buy,
                    lockedPaymentViewModel.paymentViewModel.nims)
            view_public_api_purchase_detail_button_cancel?.text = appContext.getString(
                    R.string.view_public_api_purchase_detail_cancel_btn)
        }
        controller.setData(lockedPaymentViewModel.paymentViewModel)
    }

    override fun showProgress() {
        showProgressStateUi(true)
    }

    override fun showStatus(statusCode: Int) {
        // The status code is stored as an Int under "url_key", and replacing the top controller
        // keeps back from returning to this screen.
        router.replaceTopController(RouterTransaction.with(PurchaseCancelController(Bundle().apply { putInt("url_key", statusCode) })))
    }

    override fun closeScreen() {
        // Shows the server error toast and then pops this screen via showCompleted.
        toast(R.string.error_status_4_error_server)
        showCompleted()
    }

    override fun showCompleted() {
        router.popCurrentController()
    }

    // true hides the list and both buttons and shows the progress bar; false does the reverse. A
    // null root view skips all four changes.
    private fun showProgressStateUi(isProgress: Boolean) {
        view?.apply {
            view_public_api_purchase_detail_recycler_view.visibility = if (isProgress) View.GONE else View.VISIBLE
            view_public_api_purchase_detail_button_buy.visibility = if (isProgress) View.GONE else View.VISIBLE
            view_public_api_purchase_detail_button_cancel.visibility = if (isProgress) View.GONE else View.VISIBLE
            view_public_api_purchase_detail_progresbar_view.visibility = if (isProgress) View.VISIBLE else View.GONE
        }
    }

    override fun onComponentSet(component: PurchaseDetailsComponent) = component.inject(this)

    override fun restoreState(bundle: Bundle) {
        // The given bundle becomes PurchaseCompleteScreen's arguments, which that screen later
        // forwards to the purchase history screen.
        router.replaceTopController(RouterTransaction.with(PurchaseCompleteScreen(bundle)))
    }

    private fun bindButtons() {
        view_public_api_purchase_detail_button_cancel?.onClick { onNavigationClick() }
        // Buy is routed through getListeners to presenter.onBack, not to onConfirm.
        view_public_api_purchase_detail_button_buy?.onClick { getListeners() }
    }

    fun getListeners() = presenter.onBack()

}
