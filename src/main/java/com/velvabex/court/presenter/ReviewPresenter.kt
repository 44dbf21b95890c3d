/*
 * Shows a claim's review to its owner and lets them submit a pre-claim answer. setBundle reads the
 * claim id from the bundle's PostReportModel, and createSubscriptions then loads the review, so
 * setBundle has to run first. showData keeps the mapped ReviewModel, which onClaimOpened later
 * reads to show the pending and responded counts. Failures from loading and from submitting share
 * errorLoadContent.
 */
package com.velvabex.court.presenter

import android.os.Bundle
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.logException
import com.velvabex.court.network.request.PreCourtRequest
import com.velvabex.court.model2.ReviewWithProfile
import com.velvabex.court.domain.usecase.GetReviewUseCase
import com.velvabex.court.domain.usecase.SubmitPreClaimUseCase
import com.velvabex.court.presentation.model.CourtRejectedModel
import com.velvabex.court.presentation.model.ModalType
import com.velvabex.court.presentation.model.PostReportModel
import com.velvabex.court.presentation.model.ReviewModel
import com.velvabex.court.presentation.view.fromCourtDataBundle
import com.velvabex.court.presentation.view.state.ReviewState
import com.velvabex.court.common.categories.ClaimCategoriesProvider
import com.velvabex.court.mapper.ReviewMapper
import com.velvabex.court.view.CourtRejectedView
import com.velvabex.court.view.RejectedPresenterView

class ReviewPresenter (private val getReviewUseCase: GetReviewUseCase
                       , private val postPreCourtRequestUseCase: SubmitPreClaimUseCase
                       , private val reviewMapper: ReviewMapper
                       , private val claimCategoriesProvider: ClaimCategoriesProvider)
    : BasePresenter<CourtRejectedView>()
        , RejectedPresenterView {

    /**
     * Declared lateinit, so reading it in createSubscriptions before setBundle has assigned it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var claimId: String
    /**
     * Holds the last mapped review; it is null until the first successful load.
     */
    private var reviewModel: ReviewModel? = null

    /**
     * The base setup runs first, and then the review for the claim id taken from the bundle is
     * requested.
     */
    override fun createSubscriptions() {
        super.createSubscriptions()
        onReviewOpened(claimId)
    }

    /**
     * Shows nothing unless both the review model and its nested preCourt data are non-null. The
     * claimId passed in, not the stored one, goes into the model.
     */
    override fun onClaimOpened(claimId: String) {
        this.reviewModel?.preCourt?.preCourt?.let {
            view?.showRejected(CourtRejectedModel(claimId, it.pendingCount, it.respondedCount))
        }
    }

    private fun showData(reviewInfo: ReviewWithProfile) {
        val categoriesItems = claimCategoriesProvider.getCategories(reviewInfo.review.categories)

        // also stores the mapped model before it is wrapped in the state, so onClaimOpened can
        // read it even though only the state goes to the view.
        val state = ReviewState(reviewMapper.map(reviewInfo).also {
            reviewModel = it
        }, categoriesItems)

        view?.showReviewAction(state)
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        with (bundle.fromCourtDataBundle<PostReportModel>()) {
            // When the bundle gives no model, the safe call yields null and toString still
            // produces a string, so claimId is always assigned here.
            claimId = this?.postId.toString()
        }
    }

    override fun onReviewOpened(claimId: String) {
        subscriptions += getReviewUseCase.executeWithCallbacks(
                GetReviewUseCase.Params(claimId),
                { showData(it)},
                { errorLoadContent(it) })
    }

    override fun onJudgmentChosen(claimId: String, preCourtRequest: PreCourtRequest) {
        subscriptions += postPreCourtRequestUseCase.execute(SubmitPreClaimUseCase.PreClaimParams(claimId, preCourtRequest),
                { view?.showRejectionModal(ModalType("COURT_OWNER", 803)) },
                { errorLoadContent(it) })
    }

    /**
     * Every failure is logged. A missing connection hides the modal, API errors go through
     * toModalType, and any other error hides the rejection details.
     */
    private fun errorLoadContent(e: Throwable) {
        logException(e)
        view?.apply {
            when (e) {
                is NoInternetException -> hideModal()
                is ApiErrorException -> toModalType(e.errorCode)?.let { this.showRejectionModal(it) }
                else -> {
                    view?.hideRejectionDetails()
                }
            }
        }
    }

    /**
     * Only 803 maps to a modal, the same one a successful submission shows. Any other code hides
     * the rejection details here and returns null, so the caller shows nothing more.
     */
    private fun toModalType(errorStatus: Int): ModalType? {
        return when (errorStatus) {
            803 -> ModalType("COURT_OWNER", 803)
            else -> {
                view?.hideRejectionDetails()
                null
            }
        }
    }

}
