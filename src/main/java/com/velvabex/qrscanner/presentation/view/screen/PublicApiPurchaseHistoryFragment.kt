/*
 * Shows a purchase-history list for the public API flow inside a BaseController. The DI component
 * injects the list controller, the view is wired when it is attached, and then the presenter
 * receives the screen arguments. Payments the presenter reports through showPayment go straight
 * into the controller, which supplies the RecyclerView adapter. The bottom button leaves the
 * screen by finishing the activity, and the navigation click leaves it by a back press.
 */
package com.velvabex.qrscanner.presentation.view.screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.onClick
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.contract.PurchaseHistoryPresenter
import com.velvabex.qrscanner.presentation.contract.PurchaseHistoryView
import com.velvabex.qrscanner.presentation.di.PurchaseHistoryComponent2
import com.velvabex.qrscanner.presentation.model.PaymentViewModel
import com.velvabex.qrscanner.presentation.view.adapter.PublicApiPurchaseHistoryController
import javax.inject.Inject

class PublicApiPurchaseHistoryFragment(private val arguments: Bundle) : BaseController<PurchaseHistoryView, PurchaseHistoryPresenter, PurchaseHistoryComponent2>(arguments), PurchaseHistoryView, PublicApiPurchaseHistoryController.PurchaseHistoryCallback {

    @Inject
    lateinit var controller: PublicApiPurchaseHistoryController

    private fun getListeners() {
        controller.callback = this
        // The double-bang throws unless the view is inflated, so this may only run from
        // onViewAttached or later.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.view_public_api_purchase_detail_recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = controller.getAdapter()
        view?.findViewById<TextView>(R.id.view_public_api_history_btn_purchase)?.text =
                resources?.getString(R.string.view_public_api_purchase_recip_bottom_text_btn)
        view?.findViewById<TextView>(R.id.view_public_api_history_btn_purchase)?.onClick { activity?.finish() }
    }

    override fun onNavigationClick() {
        activity?.onBackPressed()
    }

    override fun showPayment(paymentViewModel: PaymentViewModel) {
        controller.setData(paymentViewModel)
    }

    override fun onViewAttached(view: View) {
        // Wiring comes before setBundle so that the callback and adapter are in place before any
        // data reaches showPayment.
        getListeners()
        presenter.setBundle(arguments)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_public_api_purchase_history
    }

    override fun inject() {
        setComponent(PurchaseHistoryComponent2.create())
    }

    /**
     * Fills the controller field, which getListeners depends on.
     */
    override fun onComponentSet(component: PurchaseHistoryComponent2) {
        component.inject(this)
    }

}
