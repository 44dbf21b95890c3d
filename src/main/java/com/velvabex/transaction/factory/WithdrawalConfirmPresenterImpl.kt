/*
 * Presents a confirmation screen for withdrawing either a wallet transfer order or an influencer
 * order. setBundle reads the order type and id, attachView fetches that order through WalletApi
 * and shows its amount, and onConfirmClicked submits the cached order through the matching use
 * case. setBundle must run before attachView; otherwise screenType stays 1 and orderId stays null,
 * so nothing loads. Every outcome is reported through null-safe calls on the view, and each Rx
 * subscription is added to the base presenter's subscriptions.
 */
package com.velvabex.transaction.factory

import android.os.Bundle
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.plusAssign
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.logException
import com.velvabex.transaction.usecase.CreateTaxedTransfer
import com.velvabex.transaction.usecase.CreateTransaction
import com.velvabex.transaction.view.WithdrawalConfirmPresenter
import com.velvabex.transaction.view.WithdrawalConfirmView
import com.velvabex.wallet.api.WalletApi
import com.velvabex.wallet.model.Payable
import com.velvabex.wallet.model.TransferLock
import com.velvabex.wallet.model.TransitLock
import javax.inject.Inject

class WithdrawalConfirmPresenterImpl @Inject constructor(
        private val transferWalletOrderUseCase: CreateTaxedTransfer,
        private val transferInfluencerOrderUseCase: CreateTransaction,
        private val walletApi: WalletApi,
        private val mAnalyticsKit: AnalyticsKit,
        private val executorUtils: RxSchedulers
) : BasePresenter<WithdrawalConfirmView>(), WithdrawalConfirmPresenter {
    // 1 handles a wallet order, any other value an influencer order
    private var screenType = 1
    /**
     * Cached after a successful load; while null, confirm reloads instead of submitting.
     */
    private var walletOrder: TransferLock? = null
    private var influencerOrder: TransitLock? = null
    private var orderId: String? = null

    /**
     * A null id does nothing, while the empty string set by setBundle is still sent. Failures go
     * to getOrderError.
     */
    private fun loadInfluencerOrder(orderId: String?) {
        orderId?.let {
            subscriptions += walletApi.getInfluencerOrder(it)
                    .compose(executorUtils.applySingleSchedulers())
                    .subscribe({ answer ->
                        influencerOrder = answer.body
                        // The body may be null, in which case nothing is shown and a later confirm
                        // triggers another load.
                        showOrderInfo(answer.body)
                    }, ::getOrderError)
        }
    }

    private fun loadWalletOrder(orderId: String?) {
        orderId?.let {
            subscriptions += walletApi.getTransferOrder(it)
                    .compose(executorUtils.applySingleSchedulers())
                    .subscribe({ answer ->
                        walletOrder = answer.body
                        showOrderInfo(answer.body)
                    }, ::getOrderError)
        }
    }

    /**
     * If the order has not arrived yet, it starts another load and only hides loading, so the user
     * must confirm again once the order is shown.
     */
    private fun submitInfluencerWithdrawal() {
        if (influencerOrder == null) {
            loadInfluencerOrder(orderId)
            showFailure()
        } else {
            influencerOrder?.let {
                // Maps the TransitLock fields positionally into first, second and third, with the
                // amount passed as transferAmount.
                subscriptions += transferInfluencerOrderUseCase.execute(
                        CreateTransaction.CreateTransactionParams(
                                first = it.orderId,
                                second = it.lockId,
                                third = it.transitAccount,
                                transferAmount = it.amount
                        ),
                        {
                            // Success shows the result and then closes the screen.
                            showResults()
                        },
                        {
                            logException(it)
                            showFailure()
                        })
            }
        }
    }

    private fun submitWalletWithdrawal() {
        if (walletOrder == null) {
            loadWalletOrder(orderId)
            showFailure()
        } else {
            walletOrder?.let {
                // Passes the six TransferLock fields in constructor order, including the tax
                // account and tax amount that the influencer path lacks.
                subscriptions += transferWalletOrderUseCase.execute(
                        CreateTaxedTransfer.CreateTaxedTransferParams(
                                it.orderId, it.lockId, it.transferAccount, it.transferAmount, it.taxAccount, it.taxAmount
                        ),
                        {
                            showResults()
                        },
                        {
                            logException(it)
                            showFailure()
                        }
                )
            }
        }
    }

    private fun hideOrderView() {
        // Tells the view that the order could not be loaded.
        view?.showOrderError()
    }

    private fun showFailure() {
        // Only hides the loading indicator; no error message is shown here.
        view?.hideLoading()
    }

    private fun showResults() {
        view?.showResult()
        view?.finishScreen()
    }

    private fun getOrderError(throwable: Throwable) {
        // Load failure: logs, stops loading, then shows the order error.
        logException(throwable)
        showFailure()
        hideOrderView()
    }

    private fun showOrderInfo(payable: Payable?) {
        payable?.let {
            // The amount is widened to Long, and screenType is passed through unchanged.
            view?.showWithdrawalInfo(it.amount.toLong(), screenType)
        }
    }

    override fun onConfirmClicked() {
        // The event value is the type as text, for example "1" for a wallet order.
        mAnalyticsKit.logStringEvent("withdrawal_confirm", "value", screenType.toString())
        if (screenType == 1) {
            submitWalletWithdrawal()
        } else {
            submitInfluencerWithdrawal()
        }
    }

    override fun onIgnoreClicked() {
        mAnalyticsKit.logStringEvent("withdrawal_ignore", "value", screenType.toString())
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing key makes getInt return 0, which selects the influencer path.
        screenType = bundle.getInt("SccreenTypeKey")
        // A missing id becomes an empty string, so a load is still attempted.
        orderId = bundle.getString("OrderIDKey") ?: ""
    }

    override fun attachView(view: WithdrawalConfirmView) {
        // super runs first so the view is attached before the load callbacks use it.
        super.attachView(view)
        if (screenType == 1) {
            loadWalletOrder(orderId)
        } else {
            loadInfluencerOrder(orderId)
        }
    }

}
