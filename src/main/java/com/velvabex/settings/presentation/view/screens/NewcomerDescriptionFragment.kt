/*
 * Shows a fixed title and description for one info topic, chosen by an int kept in the fragment's
 * arguments bundle. newInstance stores the topic id under DESCRIPTION_TYPE_KEY. onViewAttached
 * reads that id back and compares it with the NimInfoTopic ids to pick the matching string
 * resources. The back button goes through the injected router.
 */
package com.velvabex.settings.presentation.view.screens

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.ReportItemView
import com.velvabex.settings.presentation.contract.ReportScreenView
import com.velvabex.settings.presentation.di.NewcomerDescriptionComponent
import com.velvabex.settings.presentation.model.NimInfoTopic
import com.velvabex.settings.presentation.view.adapter.NewcomerController
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_newcomer_description_details.*

class NewcomerDescriptionFragment(bundle: Bundle) : BaseWindowInsetsController<ReportItemView, ReportScreenView, NewcomerDescriptionComponent>(bundle), ReportItemView {

    override fun onComponentSet(component: NewcomerDescriptionComponent) {
        component.inject(this)
    }

    @Inject lateinit var newcomerController: NewcomerController
    @Inject lateinit var navigator: ScreenRouter

    companion object {
        /**
         * newInstance and onViewAttached share this key. If the key is renamed in one place only,
         * getInt finds nothing and returns 0.
         */
        private const val DESCRIPTION_TYPE_KEY = "description_type_key"

        fun newInstance(descriptionType: Int): NewcomerDescriptionFragment {
            // The id travels in the constructor's bundle, which is how onViewAttached can read it
            // through args.
            return NewcomerDescriptionFragment(bundleOf(Pair(DESCRIPTION_TYPE_KEY, descriptionType)))
        }
    }

    override fun getLayoutId() = R.layout.view_newcomer_description_details

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        newcomerDescriptionDetailBack.onClick { navigator.handleBack() }
        // getInt yields 0 when the key is absent, so an instance built without newInstance falls
        // through to a topic whose id is 0, or to none.
        val descriptionType = (args.getInt(DESCRIPTION_TYPE_KEY))
        // For example, newInstance(NimInfoTopic.HOW_EARN_NIMS.id) skips this branch and matches
        // the next one, which shows the earn-nims texts. An id that matches none of the three
        // branches leaves the title and description as the layout defines them.
        if (descriptionType == NimInfoTopic.WHAT_IS_NIM.id) {
            newcomerDescriptionDetailTitle.setText(R.string.newcomer_what_is_nim)
            newcomerDescriptionDetailDescription.setText(R.string.newcomer_what_is_nim_description)
        } else if (descriptionType == NimInfoTopic.HOW_EARN_NIMS.id) {
            newcomerDescriptionDetailTitle.setText(R.string.newcomer_how_earn_nims)
            newcomerDescriptionDetailDescription.setText(R.string.newcomer_how_earn_nims_description)
        } else if (descriptionType == NimInfoTopic.HOW_SPEND_NIMS.id) {
            newcomerDescriptionDetailTitle.setText(R.string.newcomer_how_spend_nims)
            newcomerDescriptionDetailDescription.setText(R.string.newcomer_how_spend_nims_description)
        }
    }

    override fun inject() {
        // Creates the component from the application context; onComponentSet then injects the
        // controller and the router.
        setComponent(NewcomerDescriptionComponent.FACTORY.create(appContext))
    }
}
