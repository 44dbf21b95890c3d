/*
 * Lists the claim categories for a reported post and routes a tap to the next step. onAttach asks
 * the presenter for the categories, using the post and episode ids from the args bundle.
 * showCategories then hides the loading background and hands the list to the injected controller,
 * whose adapter backs the RecyclerView. The controller's click callback is set when the view
 * attaches and cleared when the view is destroyed.
 */
package com.velvabex.court.presentation.view.screen

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.browse
import com.velvabex.base.view.gone
import com.velvabex.court.R
import com.velvabex.court.component2.CourtViewInjector
import com.velvabex.court.view.CategoryListView
import com.velvabex.court.view.CategoryPresenterView
import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.model.PostReportModel
import com.velvabex.court.presentation.view.toCourtDataBundle
import com.velvabex.court.presentation.view.fromCourtDataBundle
import com.velvabex.court.presentation.view.controller.ClaimCategoryController
import com.velvabex.court.presentation.view.toolbar.CourtToolbarController
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_court_categories.*
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class CategoriesFragment(bundle: Bundle? = null) : CourtToolbarController<CategoryListView, CategoryPresenterView>(bundle),
    CategoryListView {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var controller: ClaimCategoryController

    override fun onComponentSet(component: CourtViewInjector) {
        component.injectPostView(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // When the args hold no PostReportModel, no request is made and the loading background
        // stays shown.
        args.fromCourtDataBundle<PostReportModel>()?.let { presenter.openCategory(it.postId, it.episodeId) }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Dropping the adapter and the callback, which captures this fragment, keeps the injected
        // controller from calling back into a screen whose view is gone.
        rvCourtCategories.adapter = null
        controller.onClaimCategoryItemClick = null
    }

    override fun onViewAttached(view: View) {
        viewCourtCategoriesProgressBar.setDarkTint(true)
        controller.onClaimCategoryItemClick = { onClaimCategoryItemClick(it) }
        rvCourtCategories.apply {
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(appContext)
            // 0 is the vertical orientation
            OverScrollDecoratorHelper.setUpOverScroll(this, 0)
        }
        setupToolbar(view, R.string.court_claim_type_title)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_court_categories
    }

    override fun showCategories(categories: List<ClaimCategoryModel>) {
        viewCourtCategoriesLoadingBg.gone()
        controller.setData(categories)
    }

    private fun onClaimCategoryItemClick(model: ClaimCategoryModel) {
        analyticsKit.logFirebaseEvent("court_claim_category_tapped", null)
        // Legal complaints are filed on the web site instead of in the app
        if (model.categoryId != "submit_a_legal_complaint") {
            // The chosen model travels in the bundle, and AddClaimFragment reads it back for its
            // header and for the ids it submits.
            pushController(AddClaimFragment(model.toCourtDataBundle()))
        } else
            getListeners()
    }

    private fun getListeners() {
        // Opens the legal complaint page in a browser through the application context.
        appContext.browse("https://company.example/en/legal-complaint/")
    }

}
