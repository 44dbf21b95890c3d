/*
 * Shows the result of a top-up: the amount passed in the arguments bundle, written with
 * NumberFormatter, and a description line that the presenter fills with a name through showTitle.
 * One button goes back through the navigator, and the other opens the top-up screen again for a
 * further transfer. The amount is read each time the view attaches, so it is shown again whenever
 * the view is rebuilt.
 */
package com.velvabex.community.presentation.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.community.presentation.R
import com.velvabex.community.presentation.contract.CommunityMenuView
import com.velvabex.community.presentation.contract.CommunityTitleView
import com.velvabex.community.presentation.di.CommunityTopUpSuccessComponent
import com.velvabex.navigator.ScreenRouter

class TopUpSuccessController(
    bundle: Bundle? = null
) : BaseWindowInsetsController<CommunityTitleView, CommunityMenuView, CommunityTopUpSuccessComponent>(bundle),
    CommunityTitleView {

    internal companion object {

        private const val KEY_AMOUNT = "nim_amount_key"

        /**
         * Stores the amount as a Long in the arguments bundle, which onViewAttached reads back.
         */
        fun newInstance(amount: Long) = TopUpSuccessController(bundleOf(KEY_AMOUNT to amount))
    }

    lateinit var navigator: ScreenRouter

    override fun getLayoutId() = R.layout.view_community_top_up_success

    override fun onComponentSet(component: CommunityTopUpSuccessComponent) = component.inject(this)

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.let {
            it.margin(top = windowBounds.first, bottom = windowBounds.second)
        }
    }

    override fun showTitle(name: String) {
        view!!.findViewById<TextView>(R.id.communityTopUpSuccessDescription)
            .text = appContext.getString(R.string.community_account_top_up_success_name, name)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindButtons()
        // Bundle.getLong returns 0 when the key is missing, so a controller built without
        // newInstance shows a zero amount.
        args.getLong(KEY_AMOUNT).let { count ->
            (view.findViewById<TextView>(R.id.communityTopUpSuccessAmount))
                .text = NumberFormatter.formatSpaced(count)
        }
    }

    override fun inject() =
        setComponent(CommunityTopUpSuccessComponent.create(appContext))

    /**
     * Uses view!!, so it must only run while a view exists; onViewAttached is its caller.
     */
    private fun bindButtons() = view!!.apply {
        findViewById<AppCompatTextView>(R.id.communityTopUpSuccessTransferOkButton).onClick {
            navigator.handleBack()
        }
        findViewById<AppCompatTextView>(R.id.communityTopUpSuccessAnotherTransferButton).onClick {
            closeScreen()
        }
    }

    /**
     * Sends the user to the top-up screen to make another transfer.
     */
    private fun closeScreen() = navigator.goToTopUpScreen()
}
