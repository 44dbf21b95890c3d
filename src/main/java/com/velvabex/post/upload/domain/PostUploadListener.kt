/*
 * Single-method callback signalling that uploads changed; it carries no data.
 */
package com.velvabex.post.upload.domain

interface PostUploadListener {

    fun onUploadsChanged()
}
