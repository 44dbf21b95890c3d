/*
 * Shows a titled list of photo strings passed in through a Bundle. setBundle must run before
 * attachView, because attachView reads both lateinit fields and would throw if they were unset.
 */
package com.velvabex.goods.presentation.merchant

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.goods.presentation.injection.OfferDetailView
import com.velvabex.goods.presentation.injection.TitleView

class OfferPhotoPresenter : BasePresenter<TitleView>(), OfferDetailView {

    private lateinit var title: String
    private lateinit var photoItems: List<String>

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // Missing keys fall back to an empty title and an empty photo list, so attachView always
        // has values to show.
        this.title = bundle.getString("OfferPhotoScreen.SCREEN_TITLE_KEY") ?: ""
        this.photoItems = bundle.getStringArrayList("OfferPhotoScreen.DOWNLOADED_PHOTO_KEY") ?: emptyList()
    }

    override fun attachView(view: TitleView) {
        super.attachView(view)
        view.run {
            showPhotos(photoItems)
            view.setTitle(title)
        }
    }

}
