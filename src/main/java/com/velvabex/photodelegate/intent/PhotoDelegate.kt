/*
 * Drives image picking and cropping for a Conductor controller. startPick opens a chooser of
 * camera and gallery apps. The returned image is checked to decode as a bitmap and is then sent to
 * uCrop. The crop output path is kept in resultPath until the caller collects it with takeResult.
 * The host must forward onActivityResult, which drops every result that is not RESULT_OK, and must
 * call saveState and restoreState so resultPath survives recreation. Results for
 * REQUEST_CODE_IMAGE_CROP are passed on to CropImageActivity, whose returned file path also ends
 * up in resultPath.
 */
package com.velvabex.photodelegate.intent

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.bluelinelabs.conductor.Controller
import com.velvabex.base.util3.logException
import com.velvabex.camera.hash.CameraUtils
import com.velvabex.photodelegate.CropImageActivity
import com.velvabex.photodelegate.R
import com.yalantis.ucrop.UCrop

import java.io.File

class PhotoDelegate : Controller.LifecycleListener() {

    /**
     * Chooses the crop aspect ratio and how the uCrop output is turned into a path. startPick
     * always sets it to PHOTO_ACCOUNT.
     */
    private var photoType = 0
    private var fileNamePrefix = "avatar"

    /**
     * The latest result path. It stays set until takeResult hands it out, or restoreState fills it
     * after recreation.
     */
    private var resultPath: String? = null

    /**
     * A file uri for the same file name that ImageSourceIntents hands to camera apps, so a camera
     * result can be read back from it.
     */
    private fun tempUri(activity: Activity): Uri? {
        val uri: Uri
        val path = activity.externalCacheDir?.path
        val outputFileUri = File(path, "PickImageResult.jpeg")
        uri = Uri.fromFile(outputFileUri)
        return uri
    }

    fun startPick(controller: Controller) {
        setPhotoType(0)
        launchSourcePicker(controller)
    }

    /**
     * The callback receives null when no result is pending. The path is cleared after the
     * callback, so each result is delivered only once.
     */
    fun takeResult(onPick: (picture: String?) -> Unit) {
        onPick(resultPath)
        resultPath = null
    }

    /**
     * With photoType PHOTO_ACCOUNT, setPhotoType gives the prefix "cover_photo", so the
     * destination file is named "Account_cover_photo" followed by the current millis, inside
     * CameraUtils' cache directory.
     */
    private fun startCrop(uri: Uri, controller: Controller) {
        controller.activity?.let { activity ->
            val croppedFileName = "Account_${fileNamePrefix}${System.currentTimeMillis()}"
            val destinationFile = File(CameraUtils.getCacheDirectory(), croppedFileName)

            val header: UCrop.Options = UCrop.Options()
            header.setToolbarTitle(activity.getString(R.string.edit_photo))
            val crop = UCrop.of(uri, Uri.fromFile(destinationFile))
            crop.withOptions(header)
            val cropIntent = configureCrop(crop, activity).getIntent(activity)
            controller.startActivityForResult(cropIntent, UCrop.REQUEST_CROP)
        }
    }

    private fun launchCropActivity(controller: Controller, uri: Uri?) {
        val intent = Intent(controller.activity, CropImageActivity::class.java).apply {
            putExtra(CropImageActivity.PHOTO_URI_KEY, uri)
        }
        controller.startActivityForResult(intent, CropImageActivity.REQUEST_CODE)
    }

    private fun launchSourcePicker(controller: Controller) {
        controller.activity?.let {
            ImageSourceIntents.createSourceIntent(it)?.let { intent ->
                controller.startActivityForResult(intent, REQUEST_CODE_IMAGE_PICK)
            }
        }
    }

    /**
     * The uCrop argument is cast to UCrop, and a non-UCrop value throws ClassCastException. A
     * photoType outside the three constants gets the colours and gestures but no aspect ratio.
     */
    private fun configureCrop(
        uCrop: Any?,
        activity: Activity
    ): UCrop {
        val options = UCrop.Options().apply {
            // uCrop 2.2.0 draws its own accept and close icons, tinted with the widget colour; white
            // matches ic_accept_white and ic_close_white.
            setToolbarWidgetColor(ContextCompat.getColor(activity, android.R.color.white))

            val color = ContextCompat.getColor(activity, R.color.black)
            setToolbarColor(color)
            setStatusBarColor(color)
            setHideBottomControls(true)
            setAllowedGestures(1, 0, 0)
            when (photoType) {
                PHOTO_ACCOUNT -> {
                    withAspectRatio(1f, 1f)
                    setCircleDimmedLayer(true)
                }
                PHOTO_AVATAR -> {
                    withAspectRatio(1f, 1f)
                }
                PHOTO_COVER -> {
                    withAspectRatio(2.8f, 1f)
                }
            }
        }

        val crop = uCrop as UCrop
        crop.withOptions(options)
        return crop
    }

    /**
     * Each request code selects one handler. Unknown codes are ignored and leave resultPath as it
     * was.
     */
    private fun handleActivityResult(controller: Controller, requestCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_IMAGE_PICK -> handlePickedImage(data, controller)
            UCrop.REQUEST_CROP -> {
                if (data != null) {
                    resultPath = if (photoType == PHOTO_ACCOUNT) {
                        val uri: Uri? = UCrop.getOutput(data)
                        uri?.path
                    } else {
                        UCrop.getOutput(data).toString()
                    }
                }
            }
            CropImageActivity.REQUEST_CODE -> {
                if (data != null) {
                    resultPath = data.getStringExtra(CropImageActivity.FILE_NAME_KEY)
                }
            }
            REQUEST_CODE_IMAGE_CROP -> handleCroppedImage(data, controller)
        }
    }

    /**
     * When no uri can be resolved it falls back to the temp camera file. Anything that does not
     * decode as an image is logged and stops the flow before cropping.
     */
    private fun handlePickedImage(intent: Intent?, controller: Controller?) {
        controller?.activity?.let {
            var uri = resolveOutputUri(intent, it)

            if (uri == null) {
                uri = tempUri(it)
            }

            if (uri == null || !isValidImage(uri, it)) {
                logException(IllegalArgumentException("Cannot retrieve cropped image"))
                return
            }

            startCrop(uri, controller)
        }
    }

    /**
     * Goes through the same resolution and validity check as a picked image, but opens
     * CropImageActivity instead of uCrop.
     */
    private fun handleCroppedImage(intent: Intent?, controller: Controller?) {
        controller?.activity?.let {
            val uri = resolveOutputUri(intent, it)
            if (uri == null || !isValidImage(uri, it)) {
                logException(IllegalArgumentException("Cannot retrieve cropped image"))
                return
            }

            launchCropActivity(controller, uri)
        }
    }

    // Camera results are written to the temporary file, other sources return the data uri
    private fun resolveOutputUri(intent: Intent?, activity: Activity): Uri? {
        var uri: Uri? = null
        // A capture result that carries data is ignored in favour of the temp file. Any other data
        // uri, such as a gallery content uri, is used as given, and a null intent falls through to
        // the temp file.
        val isCamera = intent?.data != null && intent.action == MediaStore.ACTION_IMAGE_CAPTURE
        if (!isCamera) {
            uri = intent?.data
        }
        if (uri == null) {
            uri = tempUri(activity)
        }
        return uri
    }

    /**
     * Decodes only the bounds, so no pixels are loaded. A failed decode leaves outWidth and
     * outHeight at -1. An exception such as a missing file is logged and makes the result false.
     */
    private fun isValidImage(croppedImage: Uri, activity: Activity): Boolean {
        var validBitmap = false
        try {
            val stream = activity.contentResolver.openInputStream(croppedImage)
            val o = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            stream?.let {
                BitmapFactory.decodeStream(stream, null, o)
                stream.close()
            }
            validBitmap = o.outWidth != -1 && o.outHeight != -1
        } catch (e: Exception) {
            logException(e)
        }
        return validBitmap
    }

    /**
     * PHOTO_COVER maps to the prefix "avatar" and every other type maps to "cover_photo".
     */
    private fun setPhotoType(type: Int) {
        photoType = type
        fileNamePrefix = if (photoType == PHOTO_COVER) {
            "avatar"
        } else {
            "cover_photo"
        }
    }

    /**
     * Cancelled or failed results return here, so resultPath keeps whatever it held before.
     */
    fun onActivityResult(controller: Controller, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        handleActivityResult(controller, requestCode, data)
    }

    fun saveState(outState: Bundle) {
        outState.putBundle(PHOTO_DELEGATE_STATE, buildStateBundle())
    }

    /**
     * A result already present in memory takes precedence over the saved copy.
     */
    fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getBundle(PHOTO_DELEGATE_STATE)?.let {
            if (resultPath == null) {
                resultPath = it.getString(IMAGE_RESULT_KEY)
            }
        }
    }

    /**
     * Holds only resultPath, which may be null.
     */
    private fun buildStateBundle(): Bundle {
        return bundleOf(
            IMAGE_RESULT_KEY to resultPath
        )
    }

    companion object {
        const val PHOTO_ACCOUNT = 0
        const val PHOTO_AVATAR = 1
        const val PHOTO_COVER = 2
        /**
         * These codes must differ from UCrop.REQUEST_CROP and CropImageActivity.REQUEST_CODE,
         * because handleActivityResult takes the first branch whose code matches.
         */
        const val REQUEST_CODE_IMAGE_PICK = 321
        const val REQUEST_CODE_IMAGE_CROP = 322
        private const val IMAGE_RESULT_KEY = "PhotoDelegate.IMAGE_RESULT_KEY"
        private const val PHOTO_DELEGATE_STATE = "PhotoDelegate.PHOTO_DELEGATE_STATE"
    }
}
