/*
 * Tracks whether camera and microphone access are granted, and tells the view either to open the
 * camera or to show which access is missing. Attaching a view starts a grant check for both
 * permissions; the results are collected and applied together when the stream completes, and
 * permissionsRequesting blocks media selection until then. Single requests go through the request
 * use case: a grant sets the matching flag and re-renders the view, while a DENIED result asks for
 * a settings dialog. setBundle supplies the show type, where 5 selects the showcast tracking
 * events, plus the rule type, parent id and full-screen flag used for preview and close handling.
 */
package com.velvabex.showconstructor.presenter

import android.os.Bundle
import com.velvabex.base.usecase.LoggingDisposableObserver
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.showconstructor.view.ShowcaseDetailView
import com.velvabex.showconstructor.view.ShowcaseSettingsView

class ShowPermissionsPresenter(
        private val requestPermissionUseCase: RequestPermissionUseCase,
        private val checkPermissionsGrantedUseCase: PermissionStateUseCase) : BasePresenter<ShowcaseDetailView>(), ShowcaseSettingsView {

    private var ruleType = 0
    private var showType = 0
    private var fromFullScreen: Boolean = false
    private var parentShowId: String? = null
    /**
     * Both flags start false, so the first attachView always runs the grant check. Once both are
     * true, a later attach skips it.
     */
    private var hasCameraPermission: Boolean = false
    private var hasMicPermission: Boolean = false
    /**
     * Stays true while the grant check runs; onMediaTypeSelected does nothing until
     * applyPermissionResults clears it.
     */
    private var permissionsRequesting: Boolean = false

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing key gives 0 for ruleType and showType, which selects the episode tracking
        // events and never the type 4 close tracking.
        ruleType = bundle.getInt("show_rule_type_key", 0)
        showType = bundle.getInt("PostConstructorActivity.TYPE")
        parentShowId = bundle.getString("episode_parent_show_id_key")
        fromFullScreen = bundle.getBoolean("from_show_full_screen_key", false)
    }

    override fun attachView(view: ShowcaseDetailView) {
        super.attachView(view)
        if (!hasCameraPermission || !hasMicPermission) {
            requestPermissions()
        }
    }

    // Collects the current grant state of both permissions before updating the view
    private fun requestPermissions() {
        permissionsRequesting = true
        // Results are buffered here and applied only in onComplete, so the view is updated once,
        // after both permissions have reported.
        val permissions = arrayListOf<Pair<Permission, Boolean>>()
        val permissionGroup = Permission.Group(listOf(Permission.camera, Permission.recordAudio))
        checkPermissionsGrantedUseCase.execute(object : LoggingDisposableObserver<Pair<Permission, Boolean>>() {

            override fun onNext(t: Pair<Permission, Boolean>) {
                permissions.add(t)
            }

            override fun onComplete() {
                applyPermissionResults(permissions)
            }
        }, PermissionStateUseCase.Params(permissionGroup))
    }

    private fun applyPermissionResults(permissions: ArrayList<Pair<Permission, Boolean>>) {
        // A false value clears a flag as well as setting it. For example, camera true and mic
        // false ends in showEnableCameraAccess(true, false).
        permissions.forEach {
            updatePermissionFlag(it.first, it.second)
        }
        // Cleared before the view update so onMediaTypeSelected is no longer blocked.
        permissionsRequesting = false
        showPermissionState()
    }

    override fun onTextTypeSelected() {
        showPermissionsSettings()
        view?.showTextCard()
    }

    override fun onGalleryOpened() {
        showPermissionsPrompt()
    }

    override fun requestCameraAccess() {
        askPermission(Permission.camera)
    }

    override fun onMediaTypeSelected() {
        // Ignored while the grant check is still running, so no tracking or view update happens on
        // stale flags.
        if (permissionsRequesting) return
        showPermissionsLoading()
        showPermissionState()
    }

    override fun onCloseClicked() {
        // Tracking happens only when the screen was opened from full screen with show type 4;
        // every other combination does nothing.
        if (fromFullScreen && showType == 4) {
            view?.trackFullScreenAddEpisodeSuccess()
        }
    }

    override fun requestMicrophoneAccess() {
        askPermission(Permission.recordAudio)
    }

    private fun askPermission(permission: Permission) {
        // Kept in subscriptions so it is disposed with the presenter's other subscriptions.
        subscriptions += requestPermissionUseCase.executeWithCallbacks(
                RequestPermissionUseCase.Params(permission), ::onPermissionRequested)
    }

    override fun openPreview(filePath: String, text: String, maxLine: Int, expand: Boolean, centerCropImage: Boolean) {
        // The arguments from the view are combined with the values stored by setBundle: showType,
        // ruleType and parentShowId, which may be null.
        view?.showEpisodePreview(filePath, text, showType, ruleType, maxLine, parentShowId, expand, centerCropImage)
    }

    private fun onPermissionDenied(permission: Permission, permissionState: PermissionState) {
        if (permissionState == PermissionState.DENIED) {
            // showSettingsDialog gets true for camera and false for any other permission; non-granted
            // states other than DENIED change nothing.
            val flag = (permission == Permission.camera)
            view?.showSettingsDialog(flag)
        }
    }

    /**
     * For example, (recordAudio, GRANTED) sets hasMicPermission, then opens the camera only if
     * camera access was already granted. Any non-granted state leaves both flags unchanged.
     */
    private fun onPermissionRequested(result: Pair<Permission, PermissionState>) {
        val permission: Permission = result.first
        val permissionState: PermissionState = result.second
        if (permissionState != PermissionState.GRANTED) {
            onPermissionDenied(permission, permissionState)
            return
        }
        updatePermissionFlag(permission, true)
        showPermissionState()
    }

    private fun updatePermissionFlag(permission: Permission, granted: Boolean) {
        // Only camera and recordAudio have flags; any other permission is ignored.
        when (permission) {
            Permission.camera -> hasCameraPermission = granted
            Permission.recordAudio -> hasMicPermission = granted
            else -> {
                // No permission to update
            }
        }
    }

    private fun showPermissionsSettings() {
        // In this and the next two helpers, show type 5 fires the showcast event and every other
        // type fires the episode event.
        if (showType == 5) view?.trackShowcastCreateText()
        else view?.trackEpisodeCreateText()
    }

    private fun showPermissionsLoading() {
        if (showType == 5) view?.trackShowcastCreateMedia()
        else view?.trackEpisodeCreateMedia()
    }

    private fun showPermissionsPrompt() {
        if (showType == 5) view?.trackShowcastMediaGalleryTap()
        else view?.trackEpisodeMediaGalleryTap()
    }

    private fun showPermissionState() {
        // showCamera only once both are granted; otherwise the view gets both flags to show which
        // is missing.
        if (hasCameraPermission && hasMicPermission) view?.showCamera(showType)
        else view?.showEnableCameraAccess(hasCameraPermission, hasMicPermission)
    }
}
