package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * Presenter contract bound to OfferEditBaseView, receiving each field change separately.
 */
interface OfferEditView : MvpPresenter<OfferEditBaseView> {

    fun onTypeSelected(type: String)
    fun onSaveClicked()
    fun onTitleChanged(title: String)

    fun onDescriptionChanged(description: String)

    fun onLocationChanged(location: String)
    fun loadProfiles()
}
