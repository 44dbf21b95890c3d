/*
 * Shows a screen whose title and button labels come from string resources and whose message text
 * arrives through showMessage. Once its view exists, it passes its arguments to the presenter and
 * then sets the labels. The "got it" and close buttons finish the hosting activity, and the "try"
 * button calls router.o(). Its component is created from the parent component in setupComponent
 * and injected through inject.
 */
package com.velvabex.qrscaner.presentation.view.screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.OnClick
import com.velvabex.R
import com.velvabex.base.presentation.view.controller.BaseMvpController
import com.velvabex.qrscaner.mvp.contract.CancelPresenter
import com.velvabex.qrscaner.mvp.contract.CancelViewContract
import com.velvabex.qrscaner.mvp.di.component.CancelComponent

class PublicApiCancelView(bundle: Bundle) : BaseMvpController<CancelViewContract, CancelPresenter, CancelComponent>(bundle), CancelViewContract {


    override fun bindViews(view: View) {

    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The arguments reach the presenter after the superclass has finished its view setup.
        presenter.setArguments(args)
        setLabels(view)
    }

    override fun showMessage(message: String) {
        // Both the root view and the message TextView are null-checked, so a message that arrives
        // after the view is gone, or when that id is not in the layout, is dropped.
        view?.run {
            findViewById<TextView>(R.id.view_public_api_purchase_cancel_message)?.run {
                this.text = message
            }
        }
    }

    fun setLabels(view: View) {
        view.findViewById<TextView>(R.id.view_public_api_purchase_cancel_title).run {
            this.text = view.resources.getString(2131953970)
        }
        view.findViewById<TextView>(R.id.view_public_api_purchase_cancel_gotit_btn).run {
            this.text = view.resources.getString(2131953967)
        }
        view.findViewById<TextView>(R.id.view_public_api_purchase_cancel_try_btn).run {
            this.text = view.resources.getString(2131953969)
        }
    }

    @OnClick(R.id.view_public_api_purchase_cancel_gotit_btn)
    fun onGotItClick() {
        // When the controller is not attached to an activity, activity is null and the tap does
        // nothing.
        activity?.run {
            finish()
        }

    }


    @OnClick(R.id.view_public_api_purchase_cancel_try_btn)
    fun onTryClick() {
        router.o()
    }

    @OnClick(R.id.view_public_api_purchase_cancel_btn_close)
    fun onCancelClick() {
        activity?.run {
            finish()
        }
    }

    override fun setupComponent() {
        attachComponent(CancelComponent.create(parentComponent))
    }

    override fun inject(component: CancelComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return 2131624542
    }
}
