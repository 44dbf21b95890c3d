/*
 * View contract that receives a list of claim category models to display.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.court.presentation.model.ClaimCategoryModel

interface CategoryListView : ViewContract {

    fun showCategories(categories: List<ClaimCategoryModel>)

}
