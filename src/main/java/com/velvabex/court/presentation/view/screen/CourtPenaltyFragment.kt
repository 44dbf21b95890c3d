/*
 * Shows the details of a report in a RecyclerView whose adapter belongs to the injected
 * CourtPenaltyInfoController, with the post id taken from a PostReportModel in the arguments. The
 * controller calls back through ClaimActionListener and VideoClickListener, which are set in
 * onAttach. Agree, disagree and timer callbacks forward postId to the presenter, and video taps
 * play in the controller. Results return through CourtRejectedView. showReviewAction hides the
 * loading background and hands the ReviewState to the controller, showRejected pushes
 * CourtOwnerRequestFragment, and showRejectionModal pushes ModalFragment. Agreeing first passes
 * through a confirm dialog.
 */
package com.velvabex.court.presentation.view.screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.gone
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.widget.progress.NimProgressBar
import com.velvabex.court.R
import com.velvabex.court.modal.CourtModal
import com.velvabex.court.network.request.PreCourtRequest
import com.velvabex.court.component2.CourtViewInjector
import com.velvabex.court.view.CourtRejectedView
import com.velvabex.court.view.RejectedPresenterView
import com.velvabex.court.presentation.model.CourtRejectedModel
import com.velvabex.court.presentation.model.ModalType
import com.velvabex.court.presentation.model.PostReportModel
import com.velvabex.court.presentation.view.toCourtDataBundle
import com.velvabex.court.presentation.view.fromCourtDataBundle
import com.velvabex.court.presentation.view.controller.CourtPenaltyInfoController
import com.velvabex.court.presentation.view.toolbar.CourtToolbarController
import com.velvabex.court.presentation.view.state.ReviewState
import com.velvabex.goods.presentation.dialog.QuestionDialog
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import javax.inject.Inject

class CourtPenaltyFragment(bundle: Bundle? = null) : CourtToolbarController<CourtRejectedView, RejectedPresenterView>(bundle),
        CourtRejectedView, CourtPenaltyInfoController.ClaimActionListener,
        CourtPenaltyInfoController.VideoClickListener {

    /**
     * Injected in onComponentSet; onViewAttached reads its adapter, so injection must happen
     * before the view is attached or the lateinit access throws.
     */
    @Inject
    lateinit var controller: CourtPenaltyInfoController

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_penalty_event

    /**
     * Empty until onViewAttached reads the arguments; onAgreeClicked, onDisagreeClicked and
     * onTimerFinished all send this value to the presenter.
     */
    private var postId: String = ""

    override fun onViewAttached(view: View) {
        view.findViewById<NimProgressBar>(R.id.view_court_add_claim_progress_bar).setDarkTint(true)
        with(view.findViewById<RecyclerView>(R.id.view_penalty_event_recycler)) {
            layoutManager = LinearLayoutManager(view.context)
            adapter = controller.adapter
            OverScrollDecoratorHelper.setUpOverScroll(this, 0)
        }

        val postReportModel = args.fromCourtDataBundle<PostReportModel>()
        postId = postReportModel?.postId ?: ""
        val review = args.fromCourtDataBundle<PostReportModel>()
        bindToolbarTitle(view, review?.notificationType)
    }

    override fun onComponentSet(component: CourtViewInjector) {
        component.injectAttachmentView(this)
    }

    /**
     * Listeners are set again on each attach, so the controller's callbacks reach this fragment
     * whenever its view is attached.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        controller.setListeners(this, this)
    }

    // The toolbar title depends on the notification type code of the report
    private fun bindToolbarTitle(view: View, type: Int?) {
        // A missing model or a missing type gets the same title as codes 61 and 64.
        if (type == null) {
            setupToolbar(view, R.string.court_claim_owner_details_toolbar)
            return
        }
        // Example: type 60 gives court_penalty_title, 61 or 64 the owner-details title, and any
        // other code, such as 57, the compensation title.
        when (type) {
            61, 64 -> setupToolbar(view, R.string.court_claim_owner_details_toolbar)
            60 -> {
                setupToolbar(view, R.string.court_penalty_title)
            }
            else -> {
                setupToolbar(view, R.string.court_review_owner_compensation_title)
            }
        }
    }

    /**
     * Logs only when CourtModal.fromCode finds a match for the modal's type code; unmatched codes
     * log nothing.
     */
    private fun trackModalAction(type: ModalType) {
        val courtModal = CourtModal.fromCode(type.type)
        if (courtModal != null) {
            analyticsKit.logStringEvent("court_publisher_claim_agree_post_deleted", "value", courtModal.status)
        }
    }

    /**
     * Does nothing if the view or its context is gone. Otherwise it logs and shows a cancelable
     * dialog, and only the positive button sends the agreement.
     */
    override fun onAgreeClicked() {
        view?.context?.let {
            analyticsKit.logFirebaseEvent("court_publisher_claim_agree", null)
            QuestionDialog.Builder(it).apply {
                setMessage(R.string.court_delete_post_description)
                setHeader(R.string.delete_post)
                setPositiveButton(R.string.delete) { submitClaimAgreement() }
                setNegativeButton(R.string.cancel) { onDeleteCancelled() }
                setCancelable(true)
                show()
            }
        }
    }

    private fun onDeleteCancelled() {
        analyticsKit.logFirebaseEvent("court_publisher_claim_agree_post_deleted", null)
    }

    private fun submitClaimAgreement() {
        // The agreement carries true and an empty comment, while CourtOwnerRequestFragment sends
        // false with the typed text.
        presenter.onJudgmentChosen(postId, PreCourtRequest(true, ""))
    }

    override fun onDisagreeClicked() {
        analyticsKit.logStringEvent("publisher_claim_disagree", "status", "success")
        // Logs before the presenter call, so the event is recorded whatever the presenter's
        // outcome.
        presenter.onClaimOpened(postId)
    }

    override fun onTimerFinished() {
        presenter.onReviewOpened(postId)
    }

    override fun onVideoClicked() {
        controller.playVideo()
    }

    override fun hideRejectionDetails() {
        toast(R.string.error_status_5_bad_argument)
    }

    override fun showReviewAction(courtPenaltyViewState: ReviewState) {
        // The lookup is null-checked, so if the view is gone the state still reaches the
        // controller.
        view?.findViewById<FrameLayout>(R.id.view_court_owner_loading_background)?.gone()
        controller.setData(courtPenaltyViewState)
    }

    override fun showRejected(model: CourtRejectedModel) {
        pushController(CourtOwnerRequestFragment(model.toCourtDataBundle()))
    }

    /**
     * A null type pushes nothing and logs nothing.
     */
    override fun showRejectionModal(type: ModalType?) {
        if (type != null) {
            trackModalAction(type)
            pushController(ModalFragment(type.toCourtDataBundle()))
        }
    }

    override fun hideModal() {
        toast(R.string.connection_is_not_available)
    }
}
