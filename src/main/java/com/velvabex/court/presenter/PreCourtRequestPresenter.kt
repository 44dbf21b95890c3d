/*
 * Submits a pre-claim request for a claim and reacts to the outcome. On success the view shows a
 * COURT_OWNER modal with code 804. On failure the error is logged. A missing connection hides the
 * modal, and any other error leaves the view unchanged.
 */
package com.velvabex.court.presenter

import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.logException
import com.velvabex.court.network.request.PreCourtRequest
import com.velvabex.court.domain.usecase.SubmitPreClaimUseCase
import com.velvabex.court.presentation.model.ModalType
import com.velvabex.court.view.ReviewPresenterView
import com.velvabex.court.view.ReviewView

class PreCourtRequestPresenter(private val postPreCourtRequestUseCase: SubmitPreClaimUseCase
                               ) : BasePresenter<ReviewView>()
        , ReviewPresenterView {

    override fun onJudgmentSelected(claimId: String, preCourtRequest: PreCourtRequest) {
        // The claim id and the request body travel together in PreClaimParams, and the
        // subscription is kept in the base presenter's set.
        subscriptions += postPreCourtRequestUseCase.execute(SubmitPreClaimUseCase.PreClaimParams(claimId, preCourtRequest),
                { view?.showModal(ModalType("COURT_OWNER", 804)) },
                { errorLoadContent(it) })
    }

    private fun errorLoadContent(e: Throwable) {
        logException(e)
        when (e) {
            is NoInternetException -> view?.hideModal()
            else -> {/* No actions */
            }
        }
    }
}
