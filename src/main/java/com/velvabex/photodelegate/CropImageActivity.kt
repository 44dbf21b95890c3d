/*
 * Shows the image at the uri passed under PHOTO_URI_KEY and lets the user confirm or cancel it. On
 * confirm, the loaded bitmap is written to a cache file on a background thread, and its absolute
 * path is returned under FILE_NAME_KEY with RESULT_OK. The image loads only after the first global
 * layout of ivCropMainImage. Glide decodes it capped at screen size, with memory and disk caching
 * turned off. croppedBitmap is set only once that load completes, so confirming before then, or a
 * save that yields no file, returns RESULT_CANCELED. PhotoDelegate starts this screen with
 * REQUEST_CODE and reads FILE_NAME_KEY back.
 */
package com.velvabex.photodelegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity

import co.lokalise.android.sdk.core.LokaliseContextWrapper

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvabex.base.data.network.glide.GlideHelper
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.view.onClick
import com.velvabex.media.image.ImageUtils

import kotlinx.android.synthetic.main.activity_crop.*

class CropImageActivity : AppCompatActivity() {

    // Holds the bitmap exactly as Glide delivered it; no cropping is applied in this class before
    // it is saved.
    private var croppedBitmap: Bitmap? = null
    // Created together with the activity, and runs saveResult off the main thread when the next
    // button is pressed.
    private val saveThread: Thread = Thread(Runnable {
        saveResult()
    })

    // Wraps the base context before handing it to the superclass, so this activity works with the
    // wrapped context.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_crop)

        val photoUri = intent.getParcelableExtra<Uri>(PHOTO_URI_KEY)

        ivCropMainImage.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the image request is issued
                // only once per activity instance.
                ivCropMainImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                GlideHelper.getRequestManager(this@CropImageActivity).asBitmap()
                    .load(photoUri)
                    .override(
                        ScreenUtils.getScreenWidth(this@CropImageActivity),
                        ScreenUtils.getScreenHeight(this@CropImageActivity)
                    )
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Fires on the main thread once decoding finishes. Only from this point
                        // does saving have a bitmap to write.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            ivCropMainImage.setImageBitmap(resource)
                            croppedBitmap = resource
                        }
                    })
            }
        })

        // Both buttons share these bounds. For example, a 1080 px wide screen gives a maximum of
        // 540 px and a minimum of 270 px.
        val maxButtonWidth = ScreenUtils.getScreenWidth(this) / 2
        val minButtonWidth = maxButtonWidth / 2

        tvCropNextButton.setMinimumWidth(minButtonWidth)
        tvCropNextButton.setMaxWidth(maxButtonWidth)
        tvCropNextButton.onClick {
            // Hides both buttons and shows the progress bar before the save starts, so neither
            // button can be pressed while saving.
            showLoading(true)
            saveThread.start()
        }

        tvCropCancelButton.setMinimumWidth(minButtonWidth)
        tvCropCancelButton.setMaxWidth(maxButtonWidth)
        tvCropCancelButton.onClick {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    // Interrupts the save thread before stopping. This has no effect if the thread was never
    // started or has already ended.
    override fun onStop() {
        saveThread.interrupt()
        super.onStop()
    }

    // Runs on saveThread. The file is named with the current time in milliseconds and placed in
    // cache storage. setResult and finish are called from this background thread.
    private fun saveResult() {
        val file = croppedBitmap?.let {
            ImageUtils.saveBitmap(
                this, it,
                System.currentTimeMillis().toString(),
                ImageUtils.StorageLocation.CACHE
            )
        }

        if (file != null) {
            val fileIntent = Intent()
            fileIntent.putExtra(FILE_NAME_KEY, file.absolutePath)
            setResult(Activity.RESULT_OK, fileIntent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    // True shows only the progress bar; false shows the two buttons and hides the progress bar.
    private fun showLoading(isLoading: Boolean) {
        tvCropCancelButton.setVisibility(if (isLoading) View.GONE else View.VISIBLE)
        tvCropNextButton.setVisibility(if (isLoading) View.GONE else View.VISIBLE)
        pbCropProgress.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }

    companion object {
        const val FILE_NAME_KEY = "CropImageActivity.filename"
        const val PHOTO_URI_KEY = "CropImageActivity.uri"
        /**
         * Must stay distinct from PhotoDelegate's other request codes, because its result dispatch
         * takes the first matching branch.
         */
        const val REQUEST_CODE = 73
    }
}
