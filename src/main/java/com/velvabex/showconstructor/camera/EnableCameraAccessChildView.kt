/*
 * A Conductor child controller that shows one button for camera access and one for microphone
 * access, configured by two flags kept in its args bundle. Taps are passed to the parent
 * controller only when the parent is an EpisodePreviewView. The parent can also call
 * updateAccessButtons directly after it creates this controller.
 */
package com.velvabex.showconstructor.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.showconstructor.R
import com.velvabex.showconstructor.view2.EpisodePreviewView

class EnableCameraAccessChildView(bundle: Bundle?=null): Controller(bundle) {

    companion object Factory2 {
        /**
         * Builds the controller through its args bundle, under the same keys onAttach reads, so
         * both flags survive when Conductor re-creates the controller from that bundle.
         */
        fun create(cameraAccessRequest: Boolean, microphoneAccessRequest: Boolean): EnableCameraAccessChildView {
            return EnableCameraAccessChildView(bundleOf("key_access_camera" to cameraAccessRequest,
                "key_access_microphone" to microphoneAccessRequest))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.enable_access_child_view, container, false)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Re-applies the stored flags on every attach; a missing key reads as false and leaves
        // that button visible.
        updateAccessButtons(
            args.getBoolean("key_access_camera"),
            args.getBoolean("key_access_microphone")
        )
        // The safe cast drops the tap silently when the parent is not an EpisodePreviewView.
        view.findViewById<AppCompatTextView>(R.id.enableAccessCameraBtn).onClick {
            (parentController as? EpisodePreviewView)?.productSearchBack()
        }
        view.findViewById<AppCompatTextView>(R.id.enableAccessMicrophoneBtn).onClick {
            (parentController as? EpisodePreviewView)?.showError()
        }
    }

    /**
     * Does nothing while view is null. It only ever hides buttons, so a later call with false
     * never shows one again. With both flags true, both buttons are hidden and the description
     * ends as access_camera_left, because the microphone branch runs last.
     */
    fun updateAccessButtons(isCamera: Boolean, isMicrophone: Boolean) {
        view?.run {
            if (isCamera) {
                findViewById<AppCompatTextView>(R.id.enableAccessCameraBtn)?.gone()
                findViewById<AppCompatTextView>(R.id.enableAccessDescriptionView)?.setText(R.string.access_microphone_left)
            }
            if (isMicrophone) {
                findViewById<AppCompatTextView>(R.id.enableAccessMicrophoneBtn)?.gone()
                findViewById<AppCompatTextView>(R.id.enableAccessDescriptionView)?.setText(R.string.access_camera_left)
            }
        }
    }
}
