/*
 * Runs the screen where the user enters a top-up amount on an on-screen number keyboard and
 * confirms it. Each edit of the amount field is parsed and sent to the presenter, and the main
 * button sends a presenter request. The presenter answers through the view methods: enabling the
 * button, showing the available balance, turning it red, warning about a daily limit or a lost
 * connection, and opening a confirm dialog. When the dialog is confirmed it calls back into the
 * presenter, and openMembers then moves on to the success screen with the amount.
 */
package com.velvabex.community.presentation.account

import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.button.StateImageCenteredButtonWhite
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.view.toast
import com.velvabex.community.presentation.R
import com.velvabex.community.presentation.contract.CommunityDetailView
import com.velvabex.community.presentation.contract.CommunityView
import com.velvabex.community.presentation.di.CommunityTopUpPresenterComponent
import com.velvabex.keyboard.NimNumberKeyboardView
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy

class TopUpController : BaseWindowInsetsController<CommunityView, CommunityDetailView, CommunityTopUpPresenterComponent>(),
    CommunityView {

    internal companion object {

        fun newInstance(): TopUpController = TopUpController()
    }

    lateinit var navigator: ScreenRouter
    /**
     * Dagger's Lazy defers creating the DialogHelper until openCommunity first calls get().
     */
    lateinit var dialogUtils: Lazy<DialogHelper>

    override fun getLayoutId() = R.layout.view_community_top_up

    /**
     * Uses view!!, so it must only run while a view exists; onViewAttached is its caller.
     */
    private fun bindListeners() = view!!.apply {
        findViewById<AppCompatImageView>(R.id.communityTopUpBack).onClick { navigator.handleBack() }
        findViewById<AppCompatEditText>(R.id.communityTopUpAmount)
            .addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    editable.toString().let {
                        // Empty text counts as zero, so clearing the field sends 0, while "150"
                        // sends 150.
                        presenter.showCommunity(if (it.isNotEmpty()) it.toLong() else 0)
                    }
                }
            })
        findViewById<StateImageCenteredButtonWhite>(R.id.communityTopUpButton).onClick {
            // The button sends a presenter request, and the presenter answers through
            // openCommunity or the other view methods.
            presenter.showProgress()
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        view!!.findViewById<StateImageCenteredButtonWhite>(R.id.communityTopUpButton).isEnabled = isEnabled
    }

    /**
     * Writes the available amount into the balance line with a muted color; showDetails may later
     * turn this same line red.
     */
    override fun showError(amount: String) {
        view!!.findViewById<TextView>(R.id.communityTopUpAvailableAmount).apply {
            setTextColor(ContextCompat.getColor(appContext, R.color.white_alpha_50))
            text = appContext.getString(R.string.transfer_currency_available_nim_balance_transfer, amount)
        }
    }

    /**
     * Moves on to the success screen, passing the entered amount with the flag set to true.
     */
    override fun openMembers(amount: Long) =
        navigator.goToTopUpSuccessScreen(amount, true)

    override fun showDetails(balance: String, balanceDiff: String) {
        // Changes only the color of the balance line to red; its text stays whatever showError
        // last set.
        view!!.findViewById<AppCompatTextView>(R.id.communityTopUpAvailableAmount)
            .setTextColor(ContextCompat.getColor(appContext, R.color.text_red))
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindListeners()
        // Points the number keyboard at the amount field, then attaches and shows it, so key
        // presses change that field and reach the text watcher.
        view.findViewById<NimNumberKeyboardView>(R.id.communityTopUpKeyboard).apply {
            target = view.findViewById(R.id.communityTopUpAmount)
            attachTarget()
            show()
        }
    }

    override fun inject() =
        setComponent(CommunityTopUpPresenterComponent.create(appContext))

    /**
     * Shows the daily limit inside a toast message.
     */
    override fun showCount(dailyLimit: Int) =
        toast(appContext.getString(R.string.donation_cookie_bar_title, dailyLimit))

    override fun openCommunity(amount: Long) {
        // Asks for confirmation with the amount in the text; the callback passed last calls
        // presenter.hideProgress.
        dialogUtils.get().showConfirmDialog(
            appContext.getString(R.string.transfer_currency_confirm_dialog_title),
            appContext.getString(R.string.transfer_currency_nim_confirm_dialog_description, amount.toString()),
            appContext.getString(R.string.cancel),
            appContext.getString(R.string.contin),
            { presenter.hideProgress() })
    }

    override fun onComponentSet(component: CommunityTopUpPresenterComponent) = component.inject(this)

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.let {
            it.margin(top = windowBounds.first, bottom = windowBounds.second)
        }
    }

    override fun refresh() =
        toast(R.string.no_connect)
}
