/*
 * View contract for rejected reviews: a ReviewState action, the rejected model, and a rejection
 * modal.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.court.presentation.model.CourtRejectedModel
import com.velvabex.court.presentation.model.ModalType
import com.velvabex.court.presentation.view.state.ReviewState

interface CourtRejectedView : ViewContract {

    fun showReviewAction(state: ReviewState)

    fun showRejected(model: CourtRejectedModel)

    fun hideRejectionDetails()

    /**
     * Takes a nullable ModalType, unlike ClaimDetailView.showModal.
     */
    fun showRejectionModal(type: ModalType?)

    fun hideModal()

}
