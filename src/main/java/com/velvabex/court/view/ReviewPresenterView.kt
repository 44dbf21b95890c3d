/*
 * Presenter for ReviewView that takes a judgment as an id with a PreCourtRequest.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.court.network.request.PreCourtRequest

interface ReviewPresenterView : MvpPresenter<ReviewView> {

    fun onJudgmentSelected(id: String, request: PreCourtRequest)
}
