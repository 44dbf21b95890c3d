package com.velvabex.show.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.velvabex.base.image.loadBlurredImage
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.widget.progress.ProgressLoadButton
import com.velvabex.show.R
import kotlinx.android.synthetic.main.view_episode_locked.view.*

/**
 * EpisodeLockedView, special view to show locked episode with a title, a background image and an action button.
 */
class EpisodeLockedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_episode_locked, this)
    }

    fun bindAction(actionText: String, click: () -> Unit) {
        with(findViewById<ProgressLoadButton>(R.id.lockedEpisodeActionButton)) {
            // The button is reused across binds, so a progress animation left from an earlier tap
            // is stopped first.
            cancelAnimation()
            setText(actionText)
            onClick {
                // The progress starts before the callback so the tap shows feedback at once.
                startAnimation()
                click.invoke()
            }
        }

    }

    fun setShowFinished(visible: Boolean) {
        with(lockedEpisodeDescription) {
            this.isVisible = visible
        }
    }

    fun bindLockedInfo(title: String, imageUrl: String?, visible: Boolean) {
        this.isVisible = visible

        // When the view is hidden, the title and background keep their previous values; with no
        // image, only the background does.
        if (!visible) return

        lockedEpisodeTitle.text = title

        if (imageUrl != null) lockedEpisodeBackground?.loadBlurredImage(imageUrl, 100, 100, 10, 1)
    }
}
