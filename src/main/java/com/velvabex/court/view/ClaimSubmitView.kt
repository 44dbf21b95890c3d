/*
 * Presenter contract over ClaimDetailView that adds a warning and a claim-submitted message.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ClaimSubmitView : MvpPresenter<ClaimDetailView> {

    fun showWarning(title: String, text: String)

    fun showClaimSubmitted(id: String, title: String, body: String, action: String)
}
