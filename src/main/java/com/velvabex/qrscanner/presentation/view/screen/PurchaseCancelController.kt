/*
 * Shows the purchase-cancel screen: the arguments bundle goes to the presenter in onAttach, and
 * each QrScanResultView callback just puts a fixed string resource into the message view. The
 * close icon and the got-it button end the whole activity, while the try button pops only this
 * controller to return to the previous screen.
 */
package com.velvabex.qrscanner.presentation.view.screen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.contract.QrScanResultPresenter
import com.velvabex.qrscanner.presentation.contract.QrScanResultView
import com.velvabex.qrscanner.presentation.di.CancelComponent

class PurchaseCancelController(bundle: Bundle) : BaseController<QrScanResultView, QrScanResultPresenter, CancelComponent>(bundle),
        QrScanResultView {

    override fun getLayoutId() = R.layout.view_public_api_purchase_cancel

    override fun inject() {
        setComponent(CancelComponent.create())
    }

    override fun onComponentSet(component: CancelComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        getListeners()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Passes the constructor Bundle, args, to the presenter again on every attach.
        presenter.setBundle(args)
        bindTexts(view)
    }

    /**
     * All six callbacks, showSuccess included, set only the message text; nothing else on screen
     * changes.
     */
    override fun showSuccess() {
        showErrorMessage(R.string.view_public_api_purchase_detail_error_nims)
    }

    override fun showLoading() {
        showErrorMessage(R.string.view_public_api_purchase_detail_error_already_loced)
    }

    override fun showDone() {
        showErrorMessage(R.string.view_public_api_purchase_detail_error_already_paid)
    }

    override fun showEmpty() {
        showErrorMessage(R.string.view_public_api_purchase_detail_error_timeline)
    }

    override fun showRetry() {
        showErrorMessage(R.string.view_public_api_purchase_detail_error_human)
    }

    override fun showError() {
        showErrorMessage(R.string.err_something_went_wrong)
    }

    /**
     * Goes through view?., so a callback that arrives with no view attached does nothing.
     */
    fun showErrorMessage(messageRes: Int) {
        view?.findViewById<TextView>(R.id.view_public_api_purchase_cancel_message)?.setText(messageRes)
    }

    /**
     * Titles and labels are set from string resources on each attach; unlike the message, these
     * lookups have no null check, so all three views must exist in the layout.
     */
    fun bindTexts(view: View) {
        view.findViewById<TextView>(R.id.view_public_api_purchase_cancel_title).apply {
            text = view.resources.getString(R.string.view_public_api_cancel_title)
        }
        view.findViewById<TextView>(R.id.view_public_api_purchase_cancel_gotit_btn).apply {
            text = view.resources.getString(R.string.view_public_api_cancel_got_it_btn)
        }
        view.findViewById<TextView>(R.id.view_public_api_purchase_cancel_try_btn).apply {
            text = view.resources.getString(R.string.view_public_api_cancel_reciep_btn)
        }
    }

    private fun getListeners() {
        view?.findViewById<ImageView>(R.id.view_public_api_cancel_toolbar_cancel_image)?.onClick {
            activity?.finish()
        }

        view?.findViewById<TextView>(R.id.view_public_api_purchase_cancel_gotit_btn)?.onClick {
            activity?.finish()
        }

        view?.findViewById<TextView>(R.id.view_public_api_purchase_cancel_try_btn)?.onClick {
            // Pops only this screen, so the router shows the controller beneath it while the
            // activity keeps running.
            router.popCurrentController()
        }
    }
}
