/*
 * Runnable posted to the holder's container that shows the episode thumbnail or makes it invisible
 * while keeping its space, doing nothing if the view is absent.
 */
package com.velvabex.show.presentation.view.adapter.episode

import android.widget.ImageView
import androidx.core.view.isInvisible
import com.velvabex.show.R

internal class ThumbnailVisibilityRunnable(
    private val holder: EpisodeVideoModel.EpisodeVideoHolder,
    private val visible: Boolean
) : Runnable {

    override fun run() {
        holder.containerView.findViewById<ImageView>(R.id.episodeThumbnailView)?.let {
            it.isInvisible = !visible
        }
    }
}
