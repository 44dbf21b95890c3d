/*
 * Loads one claim's review through a use case and turns it into a judgment screen state.
 * onReviewIdSelected starts the request. On success, showData pairs the mapped claim with its
 * category items from the provider. On failure, errorLoadContent either hides the judgment or
 * shows an error. Every view call uses a safe call, so nothing is shown while view is null.
 */
package com.velvabex.court.presenter

import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.logException
import com.velvabex.court.model2.ClaimWithProfile
import com.velvabex.court.domain.usecase.GetClaimReviewUseCase
import com.velvabex.court.presentation.view.state.ClaimState
import com.velvabex.court.common.categories.ClaimCategoriesProvider
import com.velvabex.court.mapper.ClaimMapper
import com.velvabex.court.view.JudgmentPresenterView
import com.velvabex.court.view.JudgmentView

class CourtResultPresenter (private val getCourtResultInfo: GetClaimReviewUseCase
                            , private val claimModelMapper: ClaimMapper
                            , private val claimCategoryProvider: ClaimCategoriesProvider)
    : BasePresenter<JudgmentView>()
        , JudgmentPresenterView {

    override fun onReviewIdSelected(claimId: String) {
        // The returned handle is added to the base presenter's subscriptions together with the
        // success and failure callbacks.
        subscriptions += getCourtResultInfo.executeWithCallbacks(GetClaimReviewUseCase.Params(claimId),
                { showData(it) },
                { errorLoadContent(it) })

    }

    private fun showData(claimResult: ClaimWithProfile) {
        // The provider resolves the claim's category ids into items, and these items are shown
        // next to the mapped claim in one ClaimState.
        val categoriesItems = claimCategoryProvider.getCategories(claimResult.claim.categoies)

        val state = ClaimState(claimModelMapper.map(claimResult), categoriesItems)

        view?.showJudgment(state)
    }

    /**
     * Every failure is logged. A missing connection hides the judgment; any other error shows the
     * generic error.
     */
    private fun errorLoadContent(e: Throwable) {
        logException(e)
        when (e) {
            is NoInternetException -> view?.hideJudgment()
            else -> view?.showJudgmentError()
        }
    }
}
