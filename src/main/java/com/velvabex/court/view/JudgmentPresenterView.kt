/*
 * Presenter for JudgmentView, driven by the selection of a review id.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface JudgmentPresenterView : MvpPresenter<JudgmentView> {

    fun onReviewIdSelected(reviewId: String)

}
