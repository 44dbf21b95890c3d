/*
 * A profile item widget that inflates its own layout and is filled by setData with an avatar on a
 * role-based nimb background, a name, and a relative last-update time. setData also keeps the
 * profile, which startHashtagAnimation later reads, so a hashtag animation only runs after setData
 * has been called. The hashtag animation plays an AnimationDrawable set as the background of the
 * rotated image, and stopAnimation stops it again. play resizes that same image from this view's
 * own horizontal scale.
 */
package com.velvabex.cosmos.presentation.view.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.inflate
import com.velvabex.base.util3.setBackgroundResourceCompat
import com.velvabex.cosmos.presentation.R
import com.velvabex.cosmos.presentation.model.CosmosShowProfileView
import com.velvabex.cosmos.presentation.adapter.Playable
import com.velvabex.profile.data.model.role.RoleState
import java.util.Date
import kotlin.random.Random

class CosmosProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Playable {

    private var profile: CosmosShowProfileView? = null
    /**
     * Picked once per instance from -60 up to 59, so a reused view keeps the same tilt every time
     * it is rebound.
     */
    private val rotationOffset = Random.nextInt(-60, 60)

    init {
        inflate(R.layout.view_cosmos_profile, true)
    }

    override fun play() {
        // Squares this view's scaleX, so a view at 0.8 gives its inner image 0.64 on both axes.
        val scale = scaleX * scaleX

        findViewById<ImageView>(R.id.cosmos_profile_zhirok_view)?.run {
            scaleX = scale
            scaleY = scale
        }
    }

    /**
     * Stops the drawable but keeps it as the image background, so its current frame stays visible.
     */
    fun stopAnimation(animation: AnimationDrawable) {
        findViewById<ImageView>(R.id.cosmos_profile_zhirok_view)?.clearAnimation()
        animation.stop()
    }

    fun setData(profile: CosmosShowProfileView) {
        this.profile = profile
        // Use cosmos big nimb background only for big nimb,
        // use smaller nimb background for smaller sized nimb
        val roleState = RoleState.getState(profile.role)
        val nimbBg = if (profile.isBigNimb) {
            roleState.getNimbBgForCosmosResId()
        } else {
            roleState.nimbBgForCosmosSmallResId
        }
        findViewById<ImageView>(R.id.cosmos_profile_iv).apply {
            loadAvatar(profile.avatarUrl, -16, R.drawable.bg_cosmos_placeholder)
            setBackgroundResourceCompat(nimbBg)
        }
        findViewById<AppCompatTextView>(R.id.cosmosProfileNameTextView).text = profile.name
        // Date(Long) reads lastEpisodeCreated as epoch milliseconds.
        findViewById<AppCompatTextView>(R.id.cosmosProfileLastUpdateTextView).text =
            DateTimeUtils.getRelativeTimestamp(
                resources,
                Date(profile.lastEpisodeCreated)
            )
        findViewById<ImageView>(R.id.cosmos_profile_zhirok_view).rotation =
            rotationOffset.toFloat()
    }

    fun startHashtagAnimation(animation: AnimationDrawable) {
        val episodeText = this.profile?.episodeText ?: return
        // Splits the comma-separated resource into tags and keeps each one whose trimmed text
        // appears anywhere in the episode, ignoring case, so "#Tag" matches an episode containing
        // "#tag".
        val hashTags = context.getString(R.string.corona_hashtag).split(",").filter {
            episodeText.contains(it.trim(), ignoreCase = true)
        }

        // Cancel any running zhirok animation
        findViewById<ImageView>(R.id.cosmos_profile_zhirok_view)?.clearAnimation()

        // Only animate if user shared corona_hashtag episode
        if (hashTags.isEmpty()) {
            // Removes a background left by an earlier bind, so a recycled view without a matching
            // tag shows no animation.
            findViewById<ImageView>(R.id.cosmos_profile_zhirok_view)?.background = null
            return
        }

        findViewById<ImageView>(R.id.cosmos_profile_zhirok_view)?.background = animation

        // Animation may be already running, just leave
        if (animation.isRunning) return

        // Starts only when not already running, so binding again does not restart the animation
        // from its first frame.
        animation.start()
    }
}
