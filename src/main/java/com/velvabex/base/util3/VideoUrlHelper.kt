/*
 * Rewrites a content URL into a transcoder URL for one of three quality levels. The value
 * extracted from the URL's last path segment is formatted, with the quality word, into a string
 * resource; if that value is blank, the original URL is returned unchanged.
 */
package com.velvabex.base.util3

import android.content.Context
import android.net.Uri
import com.velvabex.base.R

object VideoUrlHelper {

    fun getHighQualityUrl(context: Context, contentUrl: String) =
        buildTranscoderUrl(context, contentUrl, "high")

    fun getLowQualityUrl(context: Context, contentUrl: String) =
        buildTranscoderUrl(context, contentUrl, "low")

    fun getMediumQualityUrl(context: Context, contentUrl: String) =
        buildTranscoderUrl(context, contentUrl, "medium")


    private fun buildTranscoderUrl(context: Context, contentUrl: String, quality: String): String {
        val videoId = extractExtension(contentUrl)
        if (!videoId.isBlank()) {
            return context.getString(R.string.video_content_transcoder_mp4, quality, videoId)
        }
        return contentUrl
    }

    /**
     * Returns the text after the last dot of the last path segment, such as "mp4" for
     * ".../clip.mp4"; a segment without a dot is returned whole, and a null segment or any
     * exception gives "".
     */
    private fun extractExtension(url: String): String {
        var ext = ""
        try {
            ext = Uri.parse(url)?.lastPathSegment?.substringAfterLast(".") ?: return ""
        } catch (e: Exception) {
        }

        return ext
    }
}
