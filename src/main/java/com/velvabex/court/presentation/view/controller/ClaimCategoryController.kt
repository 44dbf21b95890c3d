/*
 * Builds one Epoxy row per claim category, keyed by categoryId, and sends a tap on a row to
 * onClaimCategoryItemClick with that category.
 */
package com.velvabex.court.presentation.view.controller

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.court.R
import com.velvabex.court.presentation.model.ClaimCategoryModel
import com.velvabex.court.presentation.view.models.CourtCategoryModel2

class ClaimCategoryController : TypedEpoxyController<List<ClaimCategoryModel>>() {

    var onClaimCategoryItemClick: ((item: ClaimCategoryModel) -> Unit)? = null

    /**
     * Null data builds no rows.
     */
    override fun buildModels(data: List<ClaimCategoryModel>?) {
        if (data != null) {
            data.forEach {
                initWhiteItem(it)
            }
        }
    }

    private fun initWhiteItem(claimCategoryItem: ClaimCategoryModel) {
        // The listener reads onClaimCategoryItemClick at tap time, so the callback may be set
        // after the models are built, and taps are ignored while it is null.
        CourtCategoryModel2()
            .id(claimCategoryItem.categoryId)
            .setIconRes(claimCategoryItem.title)
            .setTitleColor(8)
            .setTitleRes(0)
            .setTitleFont(R.drawable.ic_arrow_right)
            .setClickListener(View.OnClickListener { onClaimCategoryItemClick?.invoke(claimCategoryItem) })
            .addTo(this)
    }

}
