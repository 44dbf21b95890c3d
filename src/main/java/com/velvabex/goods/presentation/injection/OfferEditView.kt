/*
 * Presenter contract for sharing: it picks and removes users by id, reacts to query changes and
 * entered text, and loads profiles.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface OfferEditView : MvpPresenter<OfferEditBaseView> {

    fun onUserSelected(userId: String)
    fun onShareClicked()
    fun onSearchQueryChanged(query: String)

    fun onSearchTextEntered(query: String)

    fun removeSharedUser(userId: String)
    fun loadProfiles()
}
