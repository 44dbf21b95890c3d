/*
 * Responds to upload changes by starting UploadPostService with an explicit Intent through the
 * held Context; every call sends a new start request.
 */
package com.velvabex.post.upload.di

import android.content.Context
import android.content.Intent
import com.velvabex.post.upload.UploadPostService
import com.velvabex.post.upload.domain.PostUploadListener

class PostUploadServiceImpl(private val context: Context) : PostUploadListener {

    override fun onUploadsChanged() {
        context.startService(Intent(context, UploadPostService::class.java))
    }
}
