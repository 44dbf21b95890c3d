/*
 * Hosts the post-creation screen: a content type widget plus a child router in childContainer,
 * whose root is swapped between the camera, the access prompt and the text card. Episode preview
 * and gallery are pushed on top of that root. Widget taps and child button taps go to the
 * presenter, and the view interface overrides rebuild the children. Because the widget's
 * visibility is toggled by setRefreshing, it is shown while choosing content and hidden over the
 * preview and gallery. The injected fields are set in onComponentSet, after inject creates the
 * component, and must not be read before then.
 */
package com.velvabex.showconstructor.camera

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.addChildController
import com.velvabex.base.view.getChildController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.openSettings
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.navigator.ScreenRouter
import com.velvabex.showconstructor.R
import com.velvabex.showconstructor.component.CreatePostChildComponent
import com.velvabex.showconstructor.view.ShowcaseDetailView
import com.velvabex.showconstructor.view.ShowcaseSettingsView
import com.velvabex.showconstructor.view2.EpisodePreviewView
import com.velvabex.showconstructor.presentation.view.widget.contenttype.ContentType
import com.velvabex.showconstructor.presentation.view.widget.contenttype.ContentTypeWidget
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_create_post_camera.*

class PostConstructorController(bundle: Bundle?=null): BaseWindowInsetsController<ShowcaseDetailView, ShowcaseSettingsView, CreatePostChildComponent>(bundle), ShowcaseDetailView, EpisodePreviewView {

    companion object Factory2 {

        /**
         * All four values go into the args bundle so they survive re-creation. Omitted optional
         * values are stored as null entries.
         */
        fun create(type: Int, episodeParentShowId: String?=null, showRuleType: Int?=null,
                   fromShowFullScreen: Boolean?=false): PostConstructorController{
            return PostConstructorController(bundleOf("PostConstructorActivity.TYPE" to type,
                "episode_parent_show_id_key" to episodeParentShowId,
                "show_rule_type_key" to showRuleType,
                "from_show_full_screen_key" to fromShowFullScreen))
        }
    }

    @Inject lateinit var navigator: ScreenRouter
    @Inject lateinit var dialogUtils: Lazy<DialogHelper>
    @Inject lateinit var analyticsKit: AnalyticsKit

    private val layoutId = R.layout.view_create_post_camera

    // Only the bottom padding follows the window bounds, taken from windowBounds.second. The other
    // sides keep their current padding, and nothing happens before a view exists.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, windowBounds.second)
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    // setComponent leads to onComponentSet, which injects the lateinit fields. Reading navigator,
    // dialogUtils or analyticsKit earlier throws.
    override fun inject() {
        setComponent(CreatePostChildComponent.provider(appContext))
    }

    override fun onComponentSet(component: CreatePostChildComponent) {
        component.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Reassigned on each attach, which replaces any earlier listener rather than adding a
        // second one.
        view.findViewById<ContentTypeWidget>(R.id.contentTypeControllerView).onContentTypeSelected = { onContentTypeSelected(it) }
        view.findViewById<ImageView>(R.id.cameraCloseImageView).onClick {navigator.goToChatRoomsScreen()}
    }

    override fun onDetach(view: View) {
        // Hides the keyboard before super runs, while the view is still attached.
        hideKeyboard()
        super.onDetach(view)
    }

    // Shows the widget before calling the presenter. Content types other than TEXT and MEDIA only
    // show the widget.
    private fun onContentTypeSelected(contentType: ContentType){
        setRefreshing(true)
        when (contentType) {
            ContentType.TEXT -> {presenter.onTextTypeSelected()}
            ContentType.MEDIA -> { presenter.onMediaTypeSelected() }
            else -> {}
        }
    }

    private fun getChildView(): EnableCameraAccessChildView? {
        return getChildController<EnableCameraAccessChildView>(childContainer, EnableCameraAccessChildView::class.java.name)
    }

    // Replaces the root with a fade and then applies the flags again on the child found by its
    // class name. If that child has no view yet, the call does nothing and its onAttach applies
    // the same flags from args.
    override fun showEnableCameraAccess(cameraAccess: Boolean, microphoneAccess: Boolean) {
        setChildControllerToRoot(childContainer,
            EnableCameraAccessChildView.create(cameraAccess, microphoneAccess),
            pushChangeHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(), popChangeHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
        getChildView()?.updateAccessButtons(cameraAccess, microphoneAccess)
    }

    override fun showTextCard() {
        setChildControllerToRoot(childContainer,
            TextCardChildController.create(),
            pushChangeHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(), popChangeHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
    }

    override fun trackShowcastCreateText() {
        analyticsKit.logEvent("showcast_create_text")
    }

    override fun openEpisodePreview(filePath: String, text: String, mediaType: Int, isFront: Boolean, isUploadingEpisode: Boolean) {
        presenter.openPreview(filePath, text, mediaType, isFront, isUploadingEpisode)
    }

    // Hides the widget and pushes the preview on top of the current stack instead of replacing the
    // root, so back returns to the earlier child. Note that ruleType moves after parentShowId in
    // the newInstance call. withAnimation false pushes with a null change handler.
    override fun showEpisodePreview(filePath: String, text: String, postType: Int, ruleType: Int, contentType: Int,
                                    parentShowId: String?, isGalleryContent: Boolean, withAnimation: Boolean) {
        setRefreshing(false)
        addChildController(childContainer,
            EpisodePreviewController.newInstance(filePath, text, postType, contentType, parentShowId, ruleType, isGalleryContent),
            pushChangeHandler = if (withAnimation) com.bluelinelabs.conductor.changehandler.FadeChangeHandler() else null)
    }

    override fun showSettingsDialog(isCamera: Boolean) {
        // isCamera=true picks the camera wording, false the microphone wording; the button opens
        // the app's settings.
        dialogUtils.get().showInfoDialog(
            R.string.dialog_settings_header, if (isCamera) R.string.dialog_settings_description else R.string.dialog_settings_description_microphone,
            R.string.dialog_settings_button) {
            openSettings()
        }
    }

    // Reached from the child's microphone button and only asks the presenter for microphone
    // access.
    override fun showError() {
        presenter.requestMicrophoneAccess()
    }

    override fun trackFullScreenAddEpisodeSuccess() {
        analyticsKit.logEvent("Full_screen_add_episode_success")
    }

    // Reached from the child's camera button and only asks the presenter for camera access.
    override fun productSearchBack() {
        presenter.requestCameraAccess()
    }

    override fun showCamera(postType: Int) {
        setChildControllerToRoot(childContainer, CameraController.create(postType),
            pushChangeHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(), popChangeHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
    }

    override fun trackEpisodeMediaGalleryTap() {
        analyticsKit.logEvent("episode_media_gallery_tap")
    }

    override fun trackShowcastMediaGalleryTap() {
        analyticsKit.logEvent("showcast_media_gallery_tap")
    }

    override fun trackShowcastCreateMedia() {
        analyticsKit.logEvent("showcast_create_media")
    }

    override fun trackEpisodeCreateText() {
        analyticsKit.logEvent("episode_create_text")
    }

    override fun trackEpisodeCreateMedia() {
        analyticsKit.logEvent("episode_create_media")
    }

    // true makes the content type widget visible; false uses GONE, so the widget also frees its
    // space.
    override fun setRefreshing(refresh: Boolean) {
        contentTypeControllerView.visibility = if (refresh) View.VISIBLE else View.GONE
    }

    // The presenter is told before the navigator closes this screen.
    override fun showProgress() {
        presenter.onCloseClicked()
        navigator.close()
    }

    // Hides the widget and pushes the gallery above the current root without a change handler.
    override fun hideProgress() {
        presenter.onGalleryOpened()
        setRefreshing(false)
        addChildController(childContainer, GalleryChildController.create())
    }

    // The check runs before super pops, so it sees the stack as it is before going back.
    override fun handleBack(): Boolean {
        // Returning to the camera brings the content type switcher back
        if (isCameraAccessShown()) {
            setRefreshing(true)
        }
        return super.handleBack()
    }

    // True only with exactly two entries and a CameraController at the root. A lone root or a deeper
    // stack gives false.
    private fun isCameraAccessShown(): Boolean {
        // Example: with a backstack of CameraController then EpisodePreviewController, this
        // returns true, handleBack shows the widget, and super then pops the preview so the camera
        // is left. A backstack of CameraController then GalleryChildController gives the same
        // result.
        return getChildRouter(childContainer).let {
            it.backstackSize == 2 && it.backstack.firstOrNull()?.controller() is CameraController
        }
    }
}
