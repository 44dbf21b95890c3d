/*
 * View contract for claim details: vote count, pre-court values, hiding the content and showing a
 * modal by ModalType.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.court.presentation.model.CourtValuesModel
import com.velvabex.court.presentation.model.ModalType

interface ClaimDetailView : ViewContract {

    fun showVotes(votesCount: Int)

    fun showPreCourt(values: CourtValuesModel)

    fun hideContent()

    fun showModal(type: ModalType)
}
