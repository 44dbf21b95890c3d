/*
 * Shows one purchase, described by the bundle given at construction, and lets the user buy it or
 * cancel it. onViewInitialized builds the list and then hands the bundle to presenter.initialize.
 * The presenter then drives showLoading, showPurchaseForm and showPaymentDetails.
 * showPaymentDetails stores lockedPaymentViewModel, which the buy confirmation reads later, so a
 * buy tap only works after details have arrived. Cancel and back both go to
 * presenter.cancelPurchase, whose outcome replaces this screen with a complete or cancel screen,
 * or pops it.
 */
package com.velvabex.qrscaner.presentation.view.screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.R
import com.velvabex.base.util.resource.ResourceProvider
import com.velvabex.base.presentation.extentions.showToast
import com.velvabex.base.presentation.view.controller.BaseMvpController
import com.velvabex.base.presentation.view.dialog.QuestionDialog
import com.velvabex.base.presentation.view.dialog.QuestionDialogCallback
import com.velvabex.post.presentation.view.widget.NimProgressBar
import com.velvabex.qrscaner.core.contract.PurchaseDetailPresenter
import com.velvabex.qrscaner.core.contract.PurchaseDetailViewContract
import com.velvabex.qrscaner.core.di.component.PurchaseDetailComponent
import com.velvabex.qrscaner.presentation.model.LockedPaymentViewModel
import com.velvabex.qrscaner.presentation.view.adapter.PublicApiPurchaseDetailController
import java.util.HashMap
import javax.inject.Inject

class PublicApiPurchaseDetailView : BaseMvpController<PurchaseDetailViewContract, PurchaseDetailPresenter, PurchaseDetailComponent>,
    PurchaseDetailViewContract, PublicApiPurchaseDetailController.PurchaseDetailCallback {


    /**
     * Kept so onViewInitialized can pass it to the presenter; it is also given to super as the
     * controller's args.
     */
    private val bundle: Bundle

    constructor(bundle: Bundle) : super(bundle) {
        this.bundle = bundle
    }


    private var viewCache: HashMap<Int, View>? = null

    @Inject
    lateinit var controller: PublicApiPurchaseDetailController

    @Inject
    lateinit var resourceProvider: ResourceProvider

    override val layoutResId: Int
        get() = R.layout.view_public_api_purchase_detail

    /**
     * Wraps this view in a BuyConfirmListener used as the dialog callback; the dialog text reads
     * lockedPaymentViewModel, which is lateinit and throws if showPaymentDetails has not run.
     */
    @OnClick(R.id.view_public_api_purchase_detail_button_buy)
    fun onBuyClicked() {
        showQuestionDialog(BuyConfirmListener(this))
    }

    /**
     * Replacing rather than pushing removes this purchase from the back stack.
     */
    override fun openCompleteScreen(args: Bundle) {
        router.replaceTopController(RouterTransaction.with(PublicApiCompleatView(args)))
    }

    @OnClick(R.id.view_public_api_purchase_detail_button_cancel)
    override fun onCancelClicked() {
        presenter.cancelPurchase()
    }

    /**
     * Always consumes back, so the router never pops this screen directly and cancellation goes
     * through the presenter.
     */
    override fun onBackPressed(): Boolean {
        onCancelClicked()
        return true
    }

    /**
     * The adapter is attached before initialize, so data the presenter delivers has a list to land
     * in.
     */
    override fun onViewInitialized(view: View) {
        setupRecycler()
        presenter.initialize(bundle)
    }

    private fun setupRecycler() {
        controller.setCallback(this)
        view?.findViewById<RecyclerView?>(R.id.view_public_api_purchase_detail_recycler_view)
            ?.let { recycler ->
                recycler.layoutManager = LinearLayoutManager(activity)
                recycler.adapter = controller.adapter
            }
    }

    /**
     * The transaction id is stored as an Int under "url_key", and the cancel screen takes this
     * screen's place on the stack.
     */
    override fun openCancelScreen(transactionId: Int) {
        val bundle = Bundle()
        bundle.putInt("url_key", transactionId)
        router.replaceTopController(RouterTransaction.with(PublicApiCancelView(bundle)))
    }

    /**
     * Mirror image of showLoading: the list and both buttons become visible and the progress bar
     * is removed.
     */
    override fun showPurchaseForm() {
        view?.findViewById<RecyclerView?>(R.id.view_public_api_purchase_detail_recycler_view)?.visibility = View.VISIBLE
        view?.findViewById<TextView?>(R.id.view_public_api_purchase_detail_button_buy)?.visibility = View.VISIBLE
        view?.findViewById<TextView?>(R.id.view_public_api_purchase_detail_button_cancel)?.visibility = View.VISIBLE
        view?.findViewById<NimProgressBar?>(R.id.view_public_api_purchase_detail_progresbar_view)?.visibility = View.GONE
    }

    override fun showLoading() {
        view?.findViewById<RecyclerView?>(R.id.view_public_api_purchase_detail_recycler_view)?.visibility = View.GONE
        view?.findViewById<NimProgressBar?>(R.id.view_public_api_purchase_detail_progresbar_view)?.visibility = View.VISIBLE
        view?.findViewById<TextView?>(R.id.view_public_api_purchase_detail_button_buy)?.visibility = View.GONE
        view?.findViewById<TextView?>(R.id.view_public_api_purchase_detail_button_cancel)?.visibility = View.GONE
    }

    /**
     * The toast is shown before the pop, while this controller still has its activity.
     */
    override fun onPurchaseSuccess() {
        showToast(R.string.purchase_detail_success_toast_text)
        closeScreen()
    }

    override fun injectComponent() {
        setComponent(PurchaseDetailComponent.create(getActivityComponent()))
    }

    override fun loadPurchase() {
        presenter.loadPurchase()
    }

    override fun closeScreen() {
        router.popCurrentController()
    }

    override fun inject(component: PurchaseDetailComponent) {
        component.inject(this)
    }

    /**
     * The buy button text is formatted with the nims amount, and the same model is kept for the
     * confirmation dialog.
     */
    override fun showPaymentDetails(lockedPaymentViewModel: LockedPaymentViewModel) {
        this.lockedPaymentViewModel = lockedPaymentViewModel
        view?.findViewById<TextView?>(R.id.view_public_api_purchase_detail_button_buy)?.text = resourceProvider.getString(R.string.purchase_detail_button_buy, lockedPaymentViewModel.paymentViewModel.nims)
        view?.findViewById<TextView?>(R.id.view_public_api_purchase_detail_button_cancel)?.text = resourceProvider.getString(R.string.merchant_cancel)
        controller.setData(lockedPaymentViewModel.paymentViewModel)
    }

    lateinit var lockedPaymentViewModel: LockedPaymentViewModel

    /**
     * The message is formatted before the view check, so lockedPaymentViewModel must be set even
     * when no view or context is available; the builder is only configured when both exist.
     */
    fun showQuestionDialog(questionDialogCallback: QuestionDialogCallback) {

        val text = resourceProvider.getString(R.string.picapi_dialog_text, lockedPaymentViewModel.paymentViewModel.nims)
        view?.let {view ->
            view.context?.let {context ->
                val dialogBuilder = QuestionDialog.Builder(context)
                dialogBuilder.apply {
                    setTitle(R.string.picapi_dialog_title)
                    setMessage(text)
                    setPositiveButton(R.string.picapi_dialog_positive_button)
                    setNegativeButton(R.string.picapi_dialog_negative_button)
                    setCallback(questionDialogCallback)
                }
            }
        }

    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
