/*
 * Shows the result for a report in a RecyclerView whose adapter belongs to the injected
 * CourtResultController. onViewAttached reads a PostReportModel from the arguments, picks the
 * toolbar title, wires the recycler and asks the presenter for data with the post id. showJudgment
 * then hides the loading background and passes the ClaimState to the controller. If the arguments
 * hold no model, none of this setup runs and no request is made. Video taps come back through
 * ResultVideoClickListener and play in the controller.
 */
package com.velvabex.court.presentation.view.screen

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.view.gone
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.widget.progress.NimProgressBar
import com.velvabex.court.R
import com.velvabex.court.component2.CourtViewInjector
import com.velvabex.court.view.JudgmentPresenterView
import com.velvabex.court.view.JudgmentView
import com.velvabex.court.presentation.model.PostReportModel
import com.velvabex.court.presentation.view.fromCourtDataBundle
import com.velvabex.court.presentation.view.controller.CourtResultController
import com.velvabex.court.presentation.view.toolbar.CourtToolbarController
import com.velvabex.court.presentation.view.state.ClaimState
import kotlinx.android.synthetic.main.view_court_review.*
import javax.inject.Inject

class CourtResultFragment(bundle: Bundle? = null) : CourtToolbarController<JudgmentView, JudgmentPresenterView>(bundle), JudgmentView,
        CourtResultController.ResultVideoClickListener {

    /**
     * Injected through injectResultView in onComponentSet; it must be set before onViewAttached
     * reads its adapter.
     */
    @Inject
    lateinit var controller: CourtResultController

    override fun getLayoutId(): Int = R.layout.view_court_review

    override fun onComponentSet(component: CourtViewInjector) {
        component.injectResultView(this)
    }

    override fun onViewAttached(view: View) {
        view.findViewById<NimProgressBar>(R.id.view_court_result_progress_bar).setDarkTint(true)

        val model = args.fromCourtDataBundle<PostReportModel>()
        if (model != null) {
            // The toolbar title depends on the notification type code of the report
            when (model.notificationType) {
                57 -> {
                    setupToolbar(view, R.string.court_review_title)
                }
                58 -> {
                    setupToolbar(view, R.string.court_penalty_title)
                }
            }
            val resultRecycler = view.findViewById<RecyclerView>(R.id.view_court_result_recycler)
            resultRecycler?.layoutManager = LinearLayoutManager(view.context)
            resultRecycler?.adapter = controller.adapter
            // In the shown code this is the only call that asks the presenter for data, made once
            // per view attach with the model's postId.
            presenter.onReviewIdSelected(model.postId)
            controller.setListener(this)
        }
    }

    override fun onVideoClicked() {
        controller.playVideo()
    }

    override fun hideJudgment() {
        toast(R.string.connection_is_not_available)
    }

    override fun showJudgmentError() {
        toast(R.string.error_status_5_bad_argument)
    }

    override fun showJudgment(courtResultViewState: ClaimState) {
        // Hides the loading background, then hands the whole ClaimState to the controller that
        // owns the recycler's adapter.
        view_court_result_loading_background.gone()
        controller.setData(courtResultViewState)
    }

    companion object
}
