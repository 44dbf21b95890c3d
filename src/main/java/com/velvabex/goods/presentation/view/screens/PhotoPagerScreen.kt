/*
 * Shows a centred toolbar title with a user name and an avatar image, for a photo owner whose id
 * is passed in the screen's bundle. inject creates a PhotoComponent and onComponentSet injects the
 * router, which the toolbar's back arrow calls. The name and avatar are pushed in through
 * showUserName and showUserAvatar, which expect the view to be attached.
 */
package com.velvabex.goods.presentation.view.screens

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.image.loadImageWithTransform
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.di.PhotoComponent
import com.velvabex.goods.presentation.injection.AddressView
import com.velvabex.goods.presentation.injection.ProfileView
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.screen_photo_pager.*
import kotlinx.android.synthetic.main.screen_photo_pager.view.*

class PhotoPagerScreen(bundle: Bundle?) : BaseWindowInsetsController<AddressView, ProfileView, PhotoComponent>(bundle), AddressView {

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.screen_photo_pager

    override fun inject() {
        setComponent(PhotoComponent.create(appContext))
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupToolbar()
        // In Android, setting even a null listener marks the view clickable, so this container
        // takes taps with no action instead of letting them reach views beneath it.
        view.rlPagerScreenPhoto.setOnClickListener(null)
    }

    private fun setupToolbar() {
        photo_pager_toolbar?.apply {
            setToolbarStyle(33)
            setTextGravity(Gravity.CENTER)
            setActionIcon(R.drawable.ic_arrow_back_white) { navigator.handleBack() }
        }
    }

    override fun onComponentSet(screenComponent: PhotoComponent) {
        screenComponent.inject(this)
    }

    override fun showUserName(userName: String) {
        // Unlike setupToolbar, this dereferences the toolbar directly, so it must only be called
        // while the view is attached.
        photo_pager_toolbar.setTitle(userName)
    }

    override fun showUserAvatar(userProfileAvatar: String) {
        // When no view is attached the avatar request is dropped; otherwise the image is loaded
        // into ivPhotoPagerNimNotifier through the shared image helper.
        view?.let { loadImageWithTransform(it.ivPhotoPagerNimNotifier, userProfileAvatar, -2) }
    }

    companion object {
        /**
         * userId may be null; it is stored as is under the owner-id key, so the screen can be
         * built without an owner.
         */
        fun newInstance(userId: String?): PhotoPagerScreen {
            val bundle = bundleOf("PhotoPagerScreen.PHOTO_OWNER_ID_KEY" to userId)
            return PhotoPagerScreen(bundle)
        }
    }
}
