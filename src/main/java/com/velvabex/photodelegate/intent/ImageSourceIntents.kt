package com.velvabex.photodelegate.intent

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider

import com.velvabex.base.R

import java.io.File
import java.util.ArrayList

object ImageSourceIntents {

    /**
     * Builds a chooser with one explicit intent per camera app and per image content provider.
     * Returns null when context is not an Activity or no source app is found.
     */
    fun createSourceIntent(context: Context): Intent? {
        (context as? Activity)?.let { activity ->
            val outputFileUri = tempImageUri(activity)

            val cameraIntents = ArrayList<Intent>()
            val packageManager = activity.packageManager

            // Camera.
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val listCam = packageManager.queryIntentActivities(captureIntent, 0)
            listCam.forEach {
                val intent = Intent(captureIntent)
                intent.component =
                    ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                intent.setPackage(it.activityInfo.packageName)
                // With no external cache dir no EXTRA_OUTPUT is set, and the camera app decides
                // where the image goes.
                if (outputFileUri != null)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                cameraIntents.add(intent)
            }

            // Filesystem.
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.type = "image/*"
            val listGallery = packageManager.queryIntentActivities(galleryIntent, 0)
            listGallery.forEach {
                val intent = Intent(galleryIntent)
                intent.component =
                    ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                intent.setPackage(it.activityInfo.packageName)
                cameraIntents.add(intent)
            }

            // The documents UI becomes the main intent if present, otherwise the last one.
            if (cameraIntents.isEmpty()) return null
            var activityExtra = cameraIntents[cameraIntents.size - 1]
            cameraIntents.forEach { intent ->
                val comp = intent.component
                comp?.let {
                    if (comp.className == "com.android.documentsui.DocumentsActivity") {
                        activityExtra = intent
                    }
                }
            }
            // Removed so the primary intent is not listed twice in the chooser.
            cameraIntents.remove(activityExtra)

            // Chooser of filesystem options.
            val chooserIntent = Intent.createChooser(
                activityExtra,
                context.getString(R.string.choose_source)
            )

            // Add the remaining options.
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                cameraIntents.toTypedArray<Parcelable>()
            )

            return chooserIntent
        }

        return null
    }

    private fun tempImageUri(activity: Activity): Uri? {
        // PhotoDelegate.tempUri reads a camera result back from this same file name. Another app is handed it as a
        // content uri (the manifest's FileProvider), as Android 7 and later refuse a file uri.
        return activity.externalCacheDir?.let {
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(it.path, "PickImageResult.jpeg"))
        }
    }
}
