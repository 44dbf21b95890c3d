/*
 * Describes one content item by an integer type code, text, url, width, height and thumbnail, with
 * nullable metadata.
 */
package com.velvabex.feed.data.net.request

import androidx.annotation.Keep
import com.velvabex.feed.domain.model.Metadata

@Keep
data class PostContentRequest(
        val contentType: Int,
        val text: String,
        val url: String,
        val width: Int,
        val height: Int,
        val thumbnail: String, // Preview
        val metadata: Metadata?)
