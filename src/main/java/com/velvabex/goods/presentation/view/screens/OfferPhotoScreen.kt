/*
 * Shows a titled, swipeable set of offer photos behind a toolbar with a back arrow, built from a
 * display name and a list of photo strings packed into the screen's bundle. inject builds a
 * PhotoComponent, and onComponentSet injects both the router and the ImagePagerAdapter into this
 * screen, so both must be set before onViewAttached touches them. On attach the toolbar is styled
 * and the injected adapter is bound to offerViewPager, while setTitle and showPhotos hand their
 * data to the toolbar and that adapter.
 */
package com.velvabex.goods.presentation.view.screens

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.di.PhotoComponent
import com.velvabex.goods.presentation.injection.OfferDetailView
import com.velvabex.goods.presentation.injection.TitleView
import com.velvabex.goods.presentation.view.adapter.ImagePagerAdapter
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_offer_photo.*

class OfferPhotoScreen(bundle: Bundle) : BaseWindowInsetsController<TitleView, OfferDetailView, PhotoComponent>(bundle), TitleView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var photoPagerAdapter: ImagePagerAdapter

    override fun getLayoutId(): Int = R.layout.view_offer_photo

    override fun inject() {
        setComponent(PhotoComponent.create(appContext))
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupToolbar()
        notifyActivityInsets()
    }

    // Binds the injected adapter to offerViewPager; showPhotos writes to that same injected
    // instance whether or not it has been bound yet.
    private fun notifyActivityInsets() {
        offerViewPager.adapter = photoPagerAdapter
    }

    override fun showPhotos(photoItems: List<String>) {
        photoPagerAdapter.setPhotos(photoItems)
    }

    private fun setupToolbar() {
        // The ?. call skips all styling when the toolbar view is absent, so a layout without it
        // does not throw here.
        photoViewToolbar?.apply {
            setToolbarStyle(33)
            setTextGravity(Gravity.CENTER)
            setActionIcon(R.drawable.ic_arrow_back_white) { goBack() }
        }
    }

    private fun goBack() {
        navigator.handleBack()
    }

    // As with the toolbar setup, a missing toolbar makes this a no-op rather than an error.
    override fun setTitle(title: String) {
        photoViewToolbar?.setTitle(title)
    }

    override fun onComponentSet(component: PhotoComponent) {
        component.inject(this)
    }

    companion object {
        /**
         * The title and photo list go into the bundle under fixed string keys, which is the only
         * way this factory passes them to the screen.
         */
        fun newInstance(displayName: String, photoList: List<String>) = OfferPhotoScreen(
            bundleOf(
                "OfferPhotoScreen.SCREEN_TITLE_KEY" to displayName,
                "OfferPhotoScreen.DOWNLOADED_PHOTO_KEY" to photoList)
        )
    }
}
