/*
 * Shows a withdrawal confirmation screen and passes its button presses to the presenter. The
 * presenter answers through the view methods: showWithdrawalInfo fills in the texts, hideLoading
 * reports a failure and finishScreen reports success. The OK button's loading state is the shared
 * state here. onOkClicked turns it on, and showResult turns it off again, either from hideLoading
 * or when the activity resumes. Every exit, whether cancel, back or dismissing the success dialog,
 * goes through showOrderError, which pops the screen with the router.
 */
package com.velvabex.transaction.injector

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.NumberFormatter
import com.velvabex.goods.presentation.dialog.BlockDialog2
import com.velvabex.navigator.ScreenRouter
import com.velvabex.transaction.view.WithdrawalConfirmPresenter
import com.velvabex.transaction.view.WithdrawalConfirmView
import com.velvabex.transaction.component.TransactionComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_wallet_withdrawal.*

class WithdrawalFragment(bundle: Bundle) :
    BaseController<WithdrawalConfirmView, WithdrawalConfirmPresenter, TransactionComponent>(bundle), WithdrawalConfirmView {

    override fun getLayoutId(): Int {
        return R.layout.view_wallet_withdrawal
    }

    // The three @Inject fields are filled by component.inject in onComponentSet and must not be
    // read before then.
    @Inject
    lateinit var analyticsKit: AnalyticsKit
    // Wrapped in dagger.Lazy, so the helper is only built on the first get(), which happens in
    // finishScreen.
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>
    @Inject
    lateinit var navigator: ScreenRouter

    override fun onComponentSet(component: TransactionComponent) {
        component.inject(this)
    }

    override fun inject() {
        setComponent(TransactionComponent.create(appContext))
    }

    // Despite the name, this only navigates back. Cancel, the back arrow and the success dialog's
    // dismiss all use it to leave.
    override fun showOrderError() {
        navigator.handleBack()
    }

    override fun onViewAttached(view: View) {
        view_wallet_back.onClick { onCancelClicked() }
        view_wallet_cancel.onClick { onCancelClicked() }
        view_wallet_ok.onClick { onOkClicked() }
    }

    // The presenter is told first, then the screen is popped, so the presenter still sees the
    // order before navigation leaves.
    private fun onCancelClicked() {
        presenter.onIgnoreClicked()
        showOrderError()
    }

    private fun onOkClicked() {
        // While the button is loading, extra taps are ignored, so onConfirmClicked runs once per
        // attempt until showResult resets it.
        if (!view_wallet_ok.isInProgress()) {
            view_wallet_ok.startProgress()
            presenter.onConfirmClicked()
        }
    }

    override fun onDestroyView(view: View) {
        // Frees the button's resources before the base class tears down the view, while
        // view_wallet_ok is still reachable.
        view_wallet_ok.releaseResources()
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        view_wallet_ok.clearAnimation()
        super.onDetach(view)
    }

    override fun onActivityResumed(activity: Activity) {
        showResult()
        super.onActivityResumed(activity)
    }

    // This is where the loading state set in onOkClicked is cleared, so both the error path and
    // onActivityResumed re-enable the button through it.
    override fun showResult() {
        view_wallet_ok.stopProgress()
        view_wallet_ok.reset()
    }

    // On failure, the button is re-enabled through showResult so the user can retry, and a generic
    // error toast is shown.
    override fun hideLoading() {
        showResult()
        toast(R.string.transaction_error)
    }

    override fun finishScreen() {
        // The dialog is passed false, and the user leaves the screen only through onDismiss, which
        // pops the screen and then logs "withdrawal_ok".
        dialogUtils.get().showBuiltDialog(R.string.transaction_success_withdrawal_title, R.string.transaction_success_withdrawal_message, false, object : BlockDialog2.BlockDialogListener {
            override fun onDismiss() {
                showOrderError()
                analyticsKit.logEvent("withdrawal_ok")
            }
        })
    }

    override fun showWithdrawalInfo(amount: Long, screenType: Int) {
        // screen type 1 uses the wallet texts
        view_wallet_title.setText(when (screenType) {
            1 -> {
                R.string.wallet_confirm_title
            }
            else -> {
                R.string.transaction_withdrawal_confirm_title
            }
        })

        // Screen type 1 picks the wallet card-cost sentence; any other value, including 0, picks
        // the generic withdrawal wording.
        val costStringId = when (screenType) {
            1 -> {
                R.string.wallet_confirm_card_cost
            }
            else -> {
                R.string.transaction_withdrawal_sure
            }
        }
        // The amount is formatted by NumberFormatter.formatChinese and wrapped in form_dominim. If
        // resources is null, cost is null and both text views receive null.
        val cost = resources?.getString(R.string.form_dominim, NumberFormatter.formatChinese(amount))
        view_wallet_cost.text = cost
        // The same formatted cost string is inserted into the description sentence, so the amount
        // and the sentence always agree.
        view_wallet_description.text = resources?.getString(costStringId, cost)
        // Content is revealed and the spinner hidden only once the info has arrived.
        view_wallet_container.show()
        view_wallet_progress.gone()
    }

    companion object {

        /**
         * The presenter side must read these exact keys, "OrderIDKey" and "SccreenTypeKey",
         * spelled as written here.
         */
        fun newInstance(orderId: String, screenType: Int): WithdrawalFragment {
            return WithdrawalFragment(bundleOf("OrderIDKey" to orderId, "SccreenTypeKey" to screenType))
        }
    }
}
