/*
 * Shows a form for commenting on a claim, using a CourtRejectedModel read from the arguments
 * bundle. That model supplies the claim id and two counts, and each count decides whether its
 * reward or penalty row is shown. Tapping the add button sends the claim id and the typed comment
 * to the presenter as a PreCourtRequest whose first argument is false. The presenter answers
 * through ReviewView. showModal logs an analytics event and pushes a ModalFragment built from the
 * modal type, and hideModal shows a no-connection toast.
 */
package com.velvabex.court.presentation.view.screen

import android.os.Bundle
import android.view.View
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.court.R
import com.velvabex.court.network.request.PreCourtRequest
import com.velvabex.court.component2.CourtViewInjector
import com.velvabex.court.view.ReviewPresenterView
import com.velvabex.court.view.ReviewView
import com.velvabex.court.presentation.model.CourtRejectedModel
import com.velvabex.court.presentation.model.ModalType
import com.velvabex.court.presentation.view.toCourtDataBundle
import com.velvabex.court.presentation.view.fromCourtDataBundle
import com.velvabex.court.presentation.view.toolbar.CourtToolbarController
import kotlinx.android.synthetic.main.view_court_owner_request.view.*
import javax.inject.Inject

class CourtOwnerRequestFragment(bundle: Bundle? = null) : CourtToolbarController<ReviewView, ReviewPresenterView>(bundle), ReviewView {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_court_owner_request

    /**
     * Empty until getListeners runs, and stays empty if the arguments hold no CourtRejectedModel
     * or its claimId is null; submitRequest then sends that empty id.
     */
    private var claimId: String = ""

    override fun onViewAttached(view: View) {
        // Registered before getListeners fills claimId, but a tap can only be handled after
        // onViewAttached returns, so the id is set by then.
        view.view_court_add_claim_btn_add.setOnClickListener { this.submitRequest() }

        getListeners()
        setupToolbar(view, R.string.court_request_title)
        view.view_court_owner_request_edit_text
                .setHint(R.string.court_claim_your_comment_title)
        // Each count is read from the arguments again; a missing model or a count of 0 or less
        // hides both views of that row.
        bindRewardView(view, getRewardNim())
        bindPenaltyView(view, getPenaltyNim())
    }

    override fun onComponentSet(component: CourtViewInjector) {
        component.injectReviewView(this)
    }

    /**
     * Falls back to 0 when the arguments hold no model, which bindRewardView treats as hidden.
     */
    private fun getRewardNim(): Int {
        val model = args.fromCourtDataBundle<CourtRejectedModel>()
        return model?.rejectionCount ?: 0
    }

    /**
     * Uses the model's rejectionReason as the penalty count, with 0 when the model is absent.
     */
    private fun getPenaltyNim(): Int {
        val model = args.fromCourtDataBundle<CourtRejectedModel>()
        return model?.rejectionReason ?: 0
    }

    /**
     * Example: rewardNim 3 shows the win-reward label and the count formatted through
     * nim_cost_plus with 3, while rewardNim 0 sets both views to gone.
     */
    private fun bindRewardView(view: View, rewardNim: Int) {
        with(view) {
            if (rewardNim > 0) {
                val reward = view_court_penalty_reward
                reward.text = reward.context.getString(R.string.court_win_reward)
                reward.show()

                val rewardNimCount = view_court_penalty_reward_nim_count
                rewardNimCount.text = rewardNimCount.context.getString(R.string.nim_cost_plus, rewardNim)
                rewardNimCount.show()
            } else {
                view_court_penalty_reward.gone()
                view_court_penalty_reward_nim_count.gone()
            }
        }
    }

    /**
     * Works like bindRewardView but formats the count through nim_cost_remove, so a penalty of 2
     * shows both penalty views and 0 or less hides them.
     */
    private fun bindPenaltyView(view: View, penaltyNim: Int) {
        with(view) {
            if (penaltyNim > 0) {
                val penalty = view_court_penalty_penalty
                penalty.text = penalty.context.getString(R.string.court_lose_penalty)
                penalty.show()

                val penaltyNimCount = view_court_penalty_nim_count
                penaltyNimCount.text = penaltyNimCount.context.getString(R.string.nim_cost_remove, penaltyNim)
                penaltyNimCount.show()
            } else {
                view_court_penalty_penalty.gone()
                view_court_penalty_nim_count.gone()
            }
        }
    }

    private fun getListeners() {
        val model = args.fromCourtDataBundle<CourtRejectedModel>()
        claimId = model?.claimId ?: ""
    }

    override fun showModal(modalType: ModalType) {
        // Logged on every modal the presenter asks for, before the ModalFragment is pushed with
        // the type packed into its bundle.
        analyticsKit.logStringEvent("publisher_claim_disagree_submit", "status", "1")
        pushController(ModalFragment(modalType.toCourtDataBundle()))
    }

    override fun hideModal() {
        toast(R.string.connection_is_not_available)
    }

    private fun submitRequest() {
        // If the view is already gone, or the field is blank, the comment becomes an empty string,
        // and the request is still sent.
        val comment = view?.view_court_owner_request_edit_text?.text?.toString() ?: ""
        presenter.onJudgmentSelected(claimId, PreCourtRequest(false, comment))
    }
}
