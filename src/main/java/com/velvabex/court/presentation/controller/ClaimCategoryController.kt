/*
 * Turns a list of claim categories into clickable Epoxy rows, each forwarding its category to the
 * listener given via setOnClickListener; a null list builds no rows, and clicks are ignored while
 * no listener is set.
 */
package com.velvabex.court.presentation.controller

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.court.R
import com.velvabex.court.ui.epoxy.ClaimCategoryItemModel_
import com.velvabex.court.presentation.model.ClaimCategoryModel

class ClaimCategoryController : TypedEpoxyController<List<ClaimCategoryModel>>() {

    private var claimId: Int = 0
    private var onItemClick: ClaimCategoryController.OnItemClickListener? = null


    fun setOnClickListener(onItemClick: ClaimCategoryController.OnItemClickListener?){
        this.onItemClick = onItemClick
    }

    override fun buildModels(data: List<ClaimCategoryModel>?) = data?.let {
        for (dataItem in it) {
            initWhiteItem(dataItem)
        }
    } ?: run {}

    private fun initWhiteItem(category: ClaimCategoryModel) {
        ClaimCategoryItemModel_().apply {
            id(claimId)
            title(category.title)
            setSpacing(8)
            setBackgroundRes(0)
            setIconRes(R.drawable.ic_arrow_right)
            onClick(View.OnClickListener { onItemClick?.onItemClick(category) })
            addTo(this@ClaimCategoryController)
        }
        // The counter is never reset, so ids keep growing across rebuilds: building three items
        // twice gives ids 0–2 and then 3–5.
        claimId++
    }

    interface OnItemClickListener {
        fun onItemClick(category: ClaimCategoryModel)
    }

}
