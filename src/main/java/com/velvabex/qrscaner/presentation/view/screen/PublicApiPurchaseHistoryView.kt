/*
 * Lists the payments in one PaymentViewModel that the presenter supplies. onViewInitialized wires
 * the list and then passes the constructor arguments to presenter.initialize, so data arrives
 * after the adapter exists. The purchases button finishes the hosting activity, while close routes
 * through the activity's own back handling.
 */
package com.velvabex.qrscaner.presentation.view.screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.velvabex.R
import com.velvabex.base.presentation.view.controller.BaseMvpController
import com.velvabex.qrscaner.core.contract.PurchaseHistoryPresenter
import com.velvabex.qrscaner.core.contract.PurchaseHistoryViewContract
import com.velvabex.qrscaner.core.di.component.PurchaseHistoryComponent
import com.velvabex.qrscaner.presentation.model.PaymentViewModel
import com.velvabex.qrscaner.presentation.view.adapter.PublicApiPurchaseHistoryController
import java.util.HashMap
import javax.inject.Inject

class PublicApiPurchaseHistoryView: BaseMvpController<PurchaseHistoryViewContract, PurchaseHistoryPresenter, PurchaseHistoryComponent>, PurchaseHistoryViewContract, PublicApiPurchaseHistoryController.PurchaseHistoryCallback {

    private var viewCache: HashMap<Int, View>? = null

    override val layoutResId: Int
        get() = R.layout.view_public_api_purchase_history

    @Inject
    lateinit var controller: PublicApiPurchaseHistoryController

    private val arguments: Bundle

    constructor(arguments: Bundle) : super(arguments) {
        this.arguments = arguments
    }

    @OnClick(R.id.view_public_api_history_btn_purchases)
    fun openPurchases() {
        // Ends the whole hosting activity rather than popping only this controller.
        activity?.finish()
    }

    /**
     * activity may be null when detached, so the back press is a safe call inside with.
     */
    override fun onCloseClicked() {
        with(activity) {
            this?.onBackPressed()
        }
    }

    override fun onViewInitialized(view: View) {
        setupRecycler()
        presenter.initialize(arguments)
    }

    private fun setupRecycler() {
        controller.setCallback(this)

        // The !! throws if the layout has no view with this id.
        view?.findViewById<RecyclerView>(R.id.view_public_api_purchase_detail_recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.adapter
        }
        // Stays unchanged if the button or resources are missing.
        view?.findViewById<TextView>(R.id.view_public_api_history_btn_purchase)?.text = resources?.getString(R.string.publicAPI_update_button)
    }

    override fun injectComponent() {
        setComponent(PurchaseHistoryComponent.create(getActivityComponent()))
    }

    override fun inject(component: PurchaseHistoryComponent) {
        component.inject(this)
    }

    /**
     * Each call hands the controller a whole new model, replacing what it showed before.
     */
    override fun showPayments(paymentViewModel: PaymentViewModel) {
        controller.setData(paymentViewModel)
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
