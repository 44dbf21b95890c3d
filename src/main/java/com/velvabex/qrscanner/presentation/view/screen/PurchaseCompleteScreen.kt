/*
 * A Conductor screen that confirms a finished purchase with three actions. The toolbar cancel
 * finishes the whole activity, "got it" pops only this screen, and the try button swaps this
 * screen for PublicApiPurchaseHistoryFragment with the same Bundle this screen was built with.
 * Texts are filled from string resources each time the screen is attached. Click handlers are
 * bound when the view is attached.
 */
package com.velvabex.qrscanner.presentation.view.screen

import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.contract.QrScanBasePresenter
import com.velvabex.qrscanner.presentation.contract.QrScanBaseView
import com.velvabex.qrscanner.presentation.di.CompleteComponent
import kotlinx.android.synthetic.main.view_public_api_purchase_compleate.*
import kotlinx.android.synthetic.main.view_public_api_purchase_compleate.view.*

class PurchaseCompleteScreen(private val arguments: Bundle) : BaseController<QrScanBaseView, QrScanBasePresenter, CompleteComponent>(), QrScanBaseView {

    public override fun getLayoutId(): Int = R.layout.view_public_api_purchase_compleate

    private fun bindButtons() {
        view_public_api_compleat_toolbar_cancel_image?.onClick { activity?.finish() }
        view_public_api_purchase_compleat_gotit_btn?.onClick { router.popCurrentController() }
        view_public_api_purchase_compleat_try_btn?.onClick {
            // replaceTopController rather than push, so back from the history screen does not
            // return here.
            router.replaceTopController(RouterTransaction.with(PublicApiPurchaseHistoryFragment(listeners)))
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        bindTexts(view)
    }

    public override fun onViewAttached(view: View) {
        bindButtons()
    }

    // The synthetic lookups are non-null, so a layout missing any of these four ids throws here.
    fun bindTexts(view: View) {
        view.view_public_api_purchase_compleat_title.text = view.resources.getString(R.string.view_public_api_compleat_title)
        view.view_public_api_purchase_compleat_message.text = view.resources.getString(R.string.view_public_api_compleat_message)
        view.view_public_api_purchase_compleat_gotit_btn.text = view.resources.getString(R.string.view_public_api_compleat_got_it_btn)
        view.view_public_api_purchase_compleat_try_btn.text = view.resources.getString(R.string.view_public_api_compleat_reciep_btn)

    }

    // Returns the constructor Bundle unchanged, so the history screen receives exactly the
    // arguments this screen got.
    val listeners: Bundle
        get() = arguments

    public override fun inject() {
        setComponent(CompleteComponent.create())
    }

    public override fun onComponentSet(component: CompleteComponent) {
        component.inject(this)
    }
}
