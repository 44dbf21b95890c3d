package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.camera.core.CameraSession

/**
 * What the camera screen asks of its presenter.
 */
interface ShowcaseFeedView : MvpPresenter<ShowcaseEditView> {

    fun takePhoto(session: CameraSession)

    fun startVideoRecording(session: CameraSession)

    fun stopVideoRecording(session: CameraSession)
}
