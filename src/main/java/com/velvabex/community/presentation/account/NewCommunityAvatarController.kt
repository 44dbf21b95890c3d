/*
 * Runs a screen where the user picks a community avatar through a PhotoDelegate and sees it once
 * the presenter supplies its URL. Taps on the progress button and on the avatar image go to the
 * presenter, which then calls this controller's view methods. showPlaceholder starts the photo
 * pick, showWarning loads an image URL, and hideContent and showContent start and stop the
 * button's progress. showRetry offers a dialog that opens settings, and close ends the flow
 * through the target controller. The picked photo comes back through onActivityResult into the
 * delegate, and onAttach hands it to the presenter; the lifecycle hooks that touch photoDelegate
 * do nothing while it is still unset.
 */
package com.velvabex.community.presentation.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.base.view.onClick
import com.velvabex.base.view.openSettings
import com.velvabex.base.view.margin
import com.velvabex.base.view.toast
import com.velvabex.community.presentation.R
import com.velvabex.community.presentation.contract.BaseCommunityView
import com.velvabex.community.presentation.contract.CommunityListView
import com.velvabex.community.presentation.ui.CommunityRouter
import com.velvabex.community.presentation.di.CreateCommunityAvatarComponent
import com.velvabex.photodelegate.intent.PhotoDelegate
import dagger.Lazy

class NewCommunityAvatarController(
    bundle: Bundle? = null
) : BaseWindowInsetsController<BaseCommunityView, CommunityListView, CreateCommunityAvatarComponent>(bundle),
    BaseCommunityView {

    internal companion object {
        /**
         * Arguments key under which newInstance stores the display name.
         */
        const val KEY_DISPLAY_NAME_KEY = "community_display_name_key"

        /**
         * Puts the display name into the controller's arguments bundle rather than a field, so it
         * travels with the controller's saved arguments.
         */
        fun newInstance(
            displayName: String
        ) = NewCommunityAvatarController(
            bundleOf(
                KEY_DISPLAY_NAME_KEY to displayName
            )
        )
    }

    /**
     * Set by the injected component; Dagger's Lazy defers creating the DialogHelper until
     * showRetry first calls get().
     */
    lateinit var dialogUtils: Lazy<DialogHelper>

    override fun getLayoutId() = R.layout.view_new_community_avatar

    // The linked controller, when it handles community routing
    private val router get() = targetController as? CommunityRouter

    /**
     * Uses view!!, so it must only run while a view exists; onViewAttached is its caller.
     */
    private fun bindListeners() =
        view!!.apply {
            // The button tap is handed to the presenter, and the presenter answers through this
            // controller's view methods.
            findViewById<NimProgressButton>(R.id.newCommunityAvatarButton).onClick {
                presenter.showEmpty()
            }
            findViewById<AppCompatImageView>(R.id.newCommunityAvatarImage).onClick {
                presenter.hideKeyboard()
            }
        }

    /**
     * Called by the presenter to open the photo picker, with this controller passed as the caller
     * so the result comes back through onActivityResult.
     */
    override fun showPlaceholder() {
        photoDelegate.startPick(this)
    }

    override fun showEmptyState() {
        toast(R.string.err_something_went_wrong)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        if (::photoDelegate.isInitialized) {
            // Collects any result the delegate holds; a null result is dropped and a non-null one
            // goes to presenter.showMessage.
            photoDelegate.takeResult {
                it?.run {
                    presenter.showMessage(this)
                }
            }
        }
        hideKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the delegate's state into the same bundle that onRestoreInstanceState later reads
        // back.
        if (::photoDelegate.isInitialized) photoDelegate.saveState(outState)
    }

    override fun close() {
        // Does nothing when there is no target controller or it is not a CommunityRouter.
        router?.closeFlow()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindListeners()
        view.findViewById<AppCompatImageView>(R.id.newCommunityAvatarImage).apply {
            setBackgroundResourceCompat(R.drawable.bg_community_account_ellipse)
        }
    }

    override fun showRetry() {
        // Shows an info dialog whose callback opens the app settings.
        dialogUtils.get().showInfoDialog(
            R.string.dialog_settings_header,
            R.string.dialog_settings_description,
            R.string.dialog_settings_button,
            {
                openSettings()
            })
    }

    override fun inject() =
        setComponent(CreateCommunityAvatarComponent.create(appContext))

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Applies the insets as margins, using first as the top and second as the bottom; it is
        // skipped while there is no view.
        view?.let {
            it.margin(top = windowBounds.first, bottom = windowBounds.second)
        }
    }

    override fun showContent() {
        view!!.findViewById<NimProgressButton>(R.id.newCommunityAvatarButton).apply {
            // Stops and resets the button only when it is in progress, so repeated calls leave an
            // idle button alone.
            if (isInProgress()) {
                stopProgress()
                reset()
            }
        }
    }

    override fun showWarning(url: String) {
        // An empty URL leaves the current image as it is.
        if (url.isNotEmpty()) {
            view!!.apply {
                findViewById<AppCompatImageView>(R.id.newCommunityAvatarImage).apply {
                    loadAvatar(url)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<BaseWindowInsetsController>.onActivityResult(requestCode, resultCode, data)
        if (::photoDelegate.isInitialized) {
            photoDelegate.run {
                // Forwards every result to the delegate together with this controller.
                onActivityResult(this@NewCommunityAvatarController, requestCode, resultCode, data)
            }
        }
    }

    override fun hideContent() {
        view!!.findViewById<NimProgressButton>(R.id.newCommunityAvatarButton).apply {
            startProgress()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super<BaseWindowInsetsController>.onRestoreInstanceState(savedInstanceState)
        if (::photoDelegate.isInitialized) photoDelegate.restoreState(savedInstanceState)
    }

    /**
     * The component fills the injected fields, photoDelegate and dialogUtils among them.
     */
    override fun onComponentSet(component: CreateCommunityAvatarComponent) = component.inject(this)

    lateinit var photoDelegate: PhotoDelegate
}
