/*
 * Shows one image full screen, loaded from a URL carried in the launch intent. Callers open it
 * through the companion start method, which stores the URL under a private extra key that onCreate
 * reads back. Before attaching, the base context is wrapped with the Lokalise wrapper, so
 * resources resolve through it.
 */
package com.velvabex.chat.presentation.view.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.lokalise.android.sdk.core.LokaliseContextWrapper
import com.bumptech.glide.Glide
import com.velvabex.base.image.loadImageWithSize
import com.velvabex.base.view.onClick
import com.velvabex.chat.presentation.R
import kotlinx.android.synthetic.main.activity_big_photo.*

class BigPhotoActivity : AppCompatActivity() {

    companion object {
        private const val KEY_AVATAR_URL = "BigPhotoActivity_AVATAR_URL_KEY"

        fun start(ctx: Context, avatarUrl: String?) {
            val intent = Intent(ctx, BigPhotoActivity::class.java)
            intent.putExtra(KEY_AVATAR_URL, avatarUrl)
            ctx.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_big_photo)
        // A null URL, whether passed to start or missing from the intent, skips loading and leaves
        // the image view unset.
        intent.getStringExtra(KEY_AVATAR_URL)?.let { url ->
            loadImageWithSize(Glide.with(this), url, bigPhotoImage, -2)
        }
        // With the safe call, no listener is set when the back view is null.
        toolbar_back?.onClick { onBackPressed() }
    }
}
