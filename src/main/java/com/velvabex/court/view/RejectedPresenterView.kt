/*
 * Presenter for CourtRejectedView; each call takes a review id, and a judgment choice also carries
 * a PreCourtRequest.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.court.network.request.PreCourtRequest

interface RejectedPresenterView : MvpPresenter<CourtRejectedView> {

    fun onClaimOpened(reviewId: String)

    fun onReviewOpened(reviewId: String)

    fun onJudgmentChosen(reviewId: String, request: PreCourtRequest)
}
