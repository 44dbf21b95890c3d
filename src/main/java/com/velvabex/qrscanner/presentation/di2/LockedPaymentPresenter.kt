/*
 * Presenter for a locked payment screen: it loads the payment named by a URL, then lets the user
 * submit it through publicApiPaymentUseCase or cancel it. setBundle stores the URL, and attachView
 * uses it to start loadPayment, whose observer maps the result into lockedPaymentViewModel and
 * shows it. onBack and onConfirm both read that view model, so they need a successful load first.
 * onBack's success path packs the payment into a Bundle for the view, while onConfirm sends a
 * cancel request whose observer calls showCompleted.
 */
package com.velvabex.qrscanner.presentation.di2

import android.os.Bundle
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.usecase.LoggingCompletableObserver
import com.velvabex.base.usecase.LoggingSingleObserver
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.logException
import com.velvabex.qrscaner.model.PaymentActionRequest
import com.velvabex.qrscaner.model2.LockedPayment
import com.velvabex.qrscaner.usecase.CancelPaymentUseCase
import com.velvabex.qrscaner.usecase.GetPaymentUseCase
import com.velvabex.qrscanner.presentation.contract.PurchaseDetailsPresenter
import com.velvabex.qrscanner.presentation.contract.PurchaseDetailsView
import com.velvabex.qrscanner.presentation.mapper.LockedPaymentMapper
import com.velvabex.qrscanner.presentation.model.LockedPaymentViewModel
import com.velvabex.transaction.usecase.NotImplementedUseCase

/**
 * [PurchaseDetailsPresenter] for locked payment
 */
class LockedPaymentPresenter(
        private var lockPaymentUseCase: GetPaymentUseCase,
        private var cancelPaymentUsesCase: CancelPaymentUseCase,
        private val lockedPaymentViewModelMapper: LockedPaymentMapper,
        private val publicApiPaymentUseCase: NotImplementedUseCase)
    : BasePresenter<PurchaseDetailsView>(), PurchaseDetailsPresenter {

    /**
     * Set only by LockPaymentObserver.onSuccess; onBack, onConfirm and openPaymentScreen throw
     * UninitializedPropertyAccessException if they reach it before a load has succeeded.
     */
    private lateinit var lockedPaymentViewModel: LockedPaymentViewModel
    /**
     * Read from url_key in setBundle; while it is null, attachView loads nothing and neither
     * onBack nor onConfirm sends a request.
     */
    private var url: String? = null

    /**
     * A nested, not inner, class, so it reaches the presenter's private mapper and view model
     * through the passed presenter reference.
     */
    class LockPaymentObserver(
            private val view: PurchaseDetailsView,
            private val presenter: LockedPaymentPresenter,
            paymentId: String)
        : LoggingSingleObserver<LockedPayment>() {

        override fun onSuccess(lockedPayment: LockedPayment) {
            view.showProgress()
            presenter.lockedPaymentViewModel = presenter.lockedPaymentViewModelMapper.map(lockedPayment)
            presenter.showLockedPayment(presenter.lockedPaymentViewModel)
        }

        /**
         * showError runs first, then also closes the screen, so a failed load never leaves the
         * details open.
         */
        override fun onError(error: Throwable) = presenter.showError(error)
                .also {
                    view.closeScreen()
                }
    }

    class CancelPaymentObserver(
            private val view: PurchaseDetailsView,
            private val presenter: LockedPaymentPresenter)
        : LoggingCompletableObserver() {

        override fun onComplete() {
            super.onComplete()
            view.showProgress()
            view.showCompleted()
        }

        override fun onError(error: Throwable) {
            super.onError(error)
            presenter.showError(error)
            // showCompleted is called on failure too, so the screen finishes whether or not the
            // cancel succeeded.
            view.showCompleted()
        }
    }

    /**
     * The observers get this particular view instance, so their callbacks keep using it even if
     * another view is attached later.
     */
    fun loadPayment(paymentId: String) {
        view?.apply {
            showFailure()
            lockPaymentUseCase.execute(LockPaymentObserver(this, this@LockedPaymentPresenter, paymentId),
                    GetPaymentUseCase.Params.create(paymentId))
        }
    }

    override fun onBack() {
        view?.showFailure()
        val walletId = lockedPaymentViewModel.applicationWalletId
        val lockId = lockedPaymentViewModel.lockId
        // A missing amount is sent as 0.
        val amount = lockedPaymentViewModel.paymentViewModel.nims?.toInt() ?: 0

        this@LockedPaymentPresenter.url?.let {
            // Kept in subscriptions so it is cleared with the presenter's other
            // subscriptions.
            subscriptions += publicApiPaymentUseCase.execute(
                    NotImplementedUseCase.Params(walletId, lockId, amount, it),
                    { openPaymentScreen() },
                    {
                        // ApiErrorException shows its status; any other failure goes to showError.
                        if (it is ApiErrorException) {
                            view?.apply {
                                showStatus(it.errorCode)
                                showProgress()
                            }
                        } else {
                            showError(it)
                        }
                    })
        }
    }

    override fun onConfirm() {
        view?.apply {
            showFailure()

            url?.let {
                cancelPaymentUsesCase.execute(CancelPaymentObserver(this, this@LockedPaymentPresenter),
                        CancelPaymentUseCase.Params.create(
                                it,
                                PaymentActionRequest(
                                        lockedPaymentViewModel.lockId,
                                        lockedPaymentViewModel.paymentViewModel.partnerTxId)
                        ))
            }
        }
    }

    /**
     * Writes the keys that PaymentPresenter.setBundle reads back, which ignores url_key, and hands
     * the bundle to the view's restoreState.
     */
    private fun openPaymentScreen() {
        val bundle = Bundle()
        val paymentViewModel = lockedPaymentViewModel.paymentViewModel
        bundle.run {
            putString("url_key", url)
            putString("name_key", paymentViewModel.appName)
            putString("order_key", paymentViewModel.partnerTxId)
            putString("comment_key", paymentViewModel.comment)
            // A null amount is written as "0" so PaymentPresenter can parse it with toLong.
            putString("amount_key", (paymentViewModel.nims ?: 0).toString())
        }
        view?.restoreState(bundle)
    }

    private fun showLockedPayment(viewModel: LockedPaymentViewModel) = view?.showLockedPayment(viewModel)

    private fun showError(error: Throwable) {
        logException(error)
        view?.showProgress()
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        url = bundle.getString("url_key")
    }

    override fun attachView(view: PurchaseDetailsView) {
        super.attachView(view)
        // If the view attaches before setBundle supplies a URL, no load starts here.
        url?.let { loadPayment(it) }
    }
}
