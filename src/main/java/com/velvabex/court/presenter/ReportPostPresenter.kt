/*
 * Runs post reporting as two steps. showWarning loads the court values for a post and episode,
 * caches them in courtValues and shows the mapped values as a pre-court step. showClaimSubmitted
 * then builds a claim from one category and the comment text and submits it together with the
 * cached values. Failures from both steps go to errorLoadContent, which shows either a message or
 * a modal chosen by the API error code.
 */
package com.velvabex.court.presenter

import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.court.R
import com.velvabex.court.model.CourtValuesApiModel
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.model2.CourtValues
import com.velvabex.court.domain.usecase.GetCourtValuesUseCase
import com.velvabex.court.domain.usecase.SubmitClaimUseCase
import com.velvabex.court.presentation.model.ModalType
import com.velvabex.court.mapper.ValuesMapper
import com.velvabex.court.view.ClaimDetailView
import com.velvabex.court.view.ClaimSubmitView

class ReportPostPresenter(private val reportPostClaimUseCase: SubmitClaimUseCase
                          , private val getReportValuesUseCase: GetCourtValuesUseCase
                          , private val courtValuesModelMapper: ValuesMapper)
    : BasePresenter<ClaimDetailView>()
        , ClaimSubmitView {

    /**
     * Set only by a successful showWarning load; it stays null until then.
     */
    private var courtValues: CourtValues? = null

    override fun showWarning(postId: String, episodeId: String) {
        subscriptions += getReportValuesUseCase
                .executeWithCallbacks(GetCourtValuesUseCase.Params.create(postId, episodeId)
                        , { courtValues ->
                    this.courtValues = courtValues
                    view?.showPreCourt(courtValuesModelMapper.map(courtValues))
                }, this::errorLoadContent)
    }

    override fun showClaimSubmitted(postId: String, episodeId: String, categoryId: String, comments: String) {
        // If no values are cached, no request is sent and the view gets no feedback, so
        // showWarning must succeed first.
        courtValues?.let {
            // The single category id is wrapped in a one-element array. A newly built
            // CourtValuesApiModel goes into the body, while the cached values are passed
            // separately in ClaimParams.
            val claimRequestBody = ClaimRequest(arrayOf(categoryId), comments, CourtValuesApiModel())
            val claimParams = SubmitClaimUseCase.ClaimParams.create(postId, episodeId, claimRequestBody, it)
            subscriptions += reportPostClaimUseCase
                    .execute(claimParams, { view?.showModal(ModalType("COURT_VIEWER", 200)) },
                            {
                                // A failed submission hides the content first and then reports the
                                // error.
                                view?.hideContent()
                                errorLoadContent(it)
                            })
        }
    }

    private fun errorLoadContent(e: Throwable) {
        view?.apply {
            // A missing connection and unknown errors show a string resource through showVotes. An
            // API error becomes a modal only for the codes that toModalType maps.
            when (e) {
                is NoInternetException ->  this.showVotes(R.string.connection_is_not_available)
                is ApiErrorException -> toModalType(e.errorCode)?.let { this.showModal(it) }
                else -> showVotes(R.string.error_status_5_bad_argument)
            }
        }
    }

    /**
     * Maps 800 and 802 to COURT_VIEWER modals that carry the same code. For any other code it
     * shows the generic error message itself and returns null, so the caller shows no modal. For
     * example, 801 gives the message and null.
     */
    private fun toModalType(errorStatus: Int): ModalType? {
        return when (errorStatus) {
            800 -> ModalType("COURT_VIEWER", 800)
            802 -> ModalType("COURT_VIEWER", 802)
            else -> {
                view?.showVotes(R.string.error_status_5_bad_argument)
                null
            }
        }
    }
}
