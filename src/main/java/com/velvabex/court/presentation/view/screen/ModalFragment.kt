/*
 * Shows a result screen whose icon, title, optional description and button text come from the
 * CourtModal matching the ModalType code in the args. The button, the close icon and the back key
 * all end in closeModal, which finishes the hosting activity.
 */
package com.velvabex.court.presentation.view.screen

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.court.R
import com.velvabex.court.modal.CourtModal
import com.velvabex.court.component2.CourtViewInjector
import com.velvabex.court.view.CourtPresenterView
import com.velvabex.court.view.CourtView
import com.velvabex.court.presentation.model.ModalType
import com.velvabex.court.presentation.view.fromCourtDataBundle
import com.velvabex.court.presentation.view.toolbar.CourtToolbarController
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_modal.view.*

class ModalFragment(bundle: Bundle? = null) : CourtToolbarController<CourtView, CourtPresenterView>(bundle),
    CourtView {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun onComponentSet(component: CourtViewInjector) {
        component.injectEpisodeView(this)
    }

    override fun handleBack(): Boolean {
        closeModal()
        // Returning true consumes the back press, so the default back handling is skipped.
        return true
    }

    override fun onViewAttached(view: View) {
        // A missing ModalType falls back to code 200 before the lookup.
        val type = args.fromCourtDataBundle<ModalType>()?.type ?: 200
        val modal: CourtModal? = CourtModal.fromCode(type)
        // If no CourtModal matches, the layout keeps its own contents, but the listeners below are
        // still attached.
        modal?.let {
            view.view_court_close_icon?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    view.resources, R.drawable.ic_court_cross, null
                )
            )
            view.view_modal_icon?.setImageDrawable(ResourcesCompat.getDrawable(view.resources, it.iconRes, null))
            val context = view.context
            view.view_modal_title?.text = appContext.getString(it.titleRes)
            // A zero resource id marks a modal with no description, so the layout's text is left
            // as it is.
            if (it.descriptionRes != 0)
                view.view_modal_description?.text = appContext.getString(it.descriptionRes)
            view.view_modal_button?.text = appContext.getString(it.buttonTextRes)
        }
        view.view_modal_button?.setOnClickListener(ModalButtonListener(type, this, view))
        view.view_court_close_icon?.setOnClickListener { closeModal() }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_modal
    }

    private fun closeModal() {
        activity?.finish()
    }

    private class ModalButtonListener(private val type: Int, private val fragment: ModalFragment, private val view: View) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Only code 802 logs an analytics event, and every code then closes the screen.
            if (type == 802) fragment.analyticsKit.logFirebaseEvent("court_view_decision_details", null)
            fragment.closeModal()
        }
    }

}
