/*
 * Shows a screen whose title, message and button labels are filled from string resources once its
 * view is created. The button handlers are bound with ButterKnife in bindViews. "Got it" calls
 * router.o(). The receipt button pushes a PublicApiPurchaseHistoryView built from the bundle this
 * screen received. The close button finishes the hosting activity. Its component is created from
 * the parent component and injected through inject.
 */
package com.velvabex.qrscaner.presentation.view.screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.velvabex.R
import com.velvabex.base.presentation.view.controller.BaseMvpController
import com.velvabex.qrscaner.mvp.contract.CompleatPresenter
import com.velvabex.qrscaner.mvp.contract.CompleatViewContract
import com.velvabex.qrscaner.mvp.di.component.CompleatComponent

class PublicApiCompleatView(bundle: Bundle) : BaseMvpController<CompleatViewContract, CompleatPresenter, CompleatComponent>(), CompleatViewContract {

    /**
     * The constructor bundle is kept only so it can be handed unchanged to the history screen when
     * the receipt button is tapped.
     */
    private val arguments: Bundle = bundle

    override fun bindViews(view: View) {
        // Binding here connects the three @OnClick methods below to their buttons; without it none
        // of the handlers would run.
        ButterKnife.bind(this, view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setLabels(view)
    }

    fun setLabels(view: View) {

        view.findViewById<TextView>(R.id.view_public_api_purchase_compleat_title).run {
            this.text = view.resources.getString(2131953974)
        }
        view.findViewById<TextView>(R.id.view_public_api_purchase_compleat_message).run {
            this.text = view.resources.getString(2131953972)
        }
        view.findViewById<TextView>(R.id.view_public_api_purchase_compleat_gotit_btn).run {
            this.text = view.resources.getString(2131953971)
        }
        view.findViewById<TextView>(R.id.view_public_api_purchase_compleat_try_btn).run {
            this.text = view.resources.getString(2131953973)
        }
    }

    override fun setupComponent() {
        attachComponent(CompleatComponent.create(parentComponent))
    }

    override fun inject(component: CompleatComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return 2131624543
    }

    @OnClick(R.id.view_public_api_purchase_compleat_gotit_btn)
    fun onGotItClick() {
        router.o()
    }

    @OnClick(R.id.view_public_api_purchase_compleat_try_btn)
    fun onShowReciepClick() {
        // The button with the try id opens the receipt. Its label comes from the fourth resource
        // set in setLabels.
        router.c(com.bluelinelabs.conductor.RouterTransaction.with(PublicApiPurchaseHistoryView(arguments)))
    }

    @OnClick(R.id.view_public_api_purchase_compleat_btn_close)
    fun onCancelClick() {
        // When the controller is not attached to an activity, activity is null and the tap does
        // nothing.
        activity?.run {
            this.finish()
        }
    }
}
