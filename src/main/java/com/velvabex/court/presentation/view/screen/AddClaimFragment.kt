/*
 * Shows the form for filing a claim in one category and sends it to the presenter. The category
 * model comes from the fragment's args bundle: onViewAttached fills the header from it and keeps
 * its post and episode ids, and the send button reads the args again before passing the ids and
 * the comment text to presenter.showClaimSubmitted. The presenter answers through the
 * ClaimDetailView callbacks: showPreCourt fills the cost labels, hideContent stops the button
 * spinner, and showModal logs the result and pushes a ModalFragment built from the same ModalType.
 */
package com.velvabex.court.presentation.view.screen

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.toast
import com.velvabex.court.R
import com.velvabex.court.modal.CourtModal
import com.velvabex.court.component2.CourtViewInjector
import com.velvabex.court.view.ClaimDetailView
import com.velvabex.court.view.ClaimSubmitView
import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.model.CourtValuesModel
import com.velvabex.court.presentation.model.ModalType
import com.velvabex.court.presentation.view.toCourtDataBundle
import com.velvabex.court.presentation.view.fromCourtDataBundle
import com.velvabex.court.presentation.view.toolbar.CourtToolbarController
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_court_add_claim.*

class AddClaimFragment(bundle: Bundle? = null) : CourtToolbarController<ClaimDetailView, ClaimSubmitView>(bundle),
    ClaimDetailView {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // Copied from the args model in onViewAttached and sent with categoryCode to
    // presenter.showWarning in onAttach; both stay empty when the args hold no ClaimCategoryModel.
    private var reportedId: String = ""
    private var categoryCode: String = ""

    override fun onComponentSet(component: CourtViewInjector) {
        component.injectClaimView(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenter.showWarning(reportedId, categoryCode)
    }

    override fun onViewAttached(view: View) {
        ivCourtCategoryIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                view.resources,
                R.drawable.ic_check_list_white,
                null
            )
        )

        val model = args.fromCourtDataBundle<ClaimCategoryModel>()
        if (model != null) {
            tvCourtCategoryTitle.text = model.title
            tvCourtCategoryDescription.text = model.description
            reportedId = model.postId
            categoryCode = model.episodeId
        }
        // Sending starts the button's progress, and hideContent is the only place in this class
        // that stops it.
        buttonCourtAddClaimSend.setOnClickListener { getListeners() }
        view_court_add_claim_btn_cancel.setOnClickListener { cancelClaim() }
        setupToolbar(view, R.string.court_claim_type_title)
        viewCourtAddClaimProgressBar.setDarkTint(true)
    }

    override fun hideContent() {
        // Only stop the send button's progress when it is running
        if (!buttonCourtAddClaimSend.isInProgress()) return
        buttonCourtAddClaimSend.stopProgress()
    }

    override fun showPreCourt(courtValues: CourtValuesModel) {
        viewCourtAddClaimLoadingBg.visibility = View.GONE
        val context = view?.context

        // The plus label takes minVotes and the remove label takes maxVotes; if the fragment has
        // no view, context is null and both labels get null text.
        view_court_penalty_reward_nim_count.text = context?.getString(R.string.nim_cost_plus, courtValues.minVotes)
        view_court_penalty_nim_count.text = context?.getString(R.string.nim_cost_remove, courtValues.maxVotes)
    }

    override fun showModal(values: ModalType) {
        trackSubmit(values)
        pushController(ModalFragment(values.toCourtDataBundle()))
    }

    override fun showVotes(i: Int) {
        toast(i)
    }

    private fun trackSubmit(type: ModalType) {
        // Nothing is logged when fromCode finds no CourtModal for the code; otherwise the modal's
        // status is sent as the event value.
        CourtModal.fromCode(type.type)?.let { model ->
            analyticsKit.logStringEvent("court_claim_submit", "value", model.status)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_court_add_claim
    }

    private fun getListeners() {
        buttonCourtAddClaimSend.startProgress()
        val claimArgs = args.fromCourtDataBundle<ClaimCategoryModel>()
        if (claimArgs != null) {
            presenter.showClaimSubmitted(
                claimArgs.postId,
                claimArgs.episodeId,
                claimArgs.categoryId,
                etCourtAddClaimComment.text.toString()
            )
        }
    }

    private fun cancelClaim() {
        analyticsKit.logFirebaseEvent("court_claim_cancel", null)
        // Cancelling finishes the whole hosting activity rather than popping only this screen.
        activity?.finish()
    }
}
