/*
 * Gets the claim categories from the provider, stamps each one with the post and episode ids
 * passed to openCategory, and hands the whole list to the attached view.
 */
package com.velvabex.court.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.court.common.categories.ClaimCategoriesProvider
import com.velvabex.court.view.CategoryListView
import com.velvabex.court.view.CategoryPresenterView

class ClaimCategoriesPresenter(private val claimCategoriesProvider: ClaimCategoriesProvider)
    : BasePresenter<CategoryListView>()
        , CategoryPresenterView {

    override fun openCategory(postId: String, episodeId: String) {
        // apply returns its receiver, so map yields the provider's own model objects with the ids
        // set on them.
        claimCategoriesProvider.getCategories().map { categoriesModel ->
            categoriesModel.apply {
                this.postId = postId
                this.episodeId = episodeId
            }
        }.let {
            view?.showCategories(it)
        }
    }
}
