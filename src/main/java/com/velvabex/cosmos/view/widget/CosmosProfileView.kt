/*
 * Shows one CosmosProfile as an avatar with a balance title, an optional second balance line, a
 * distance line and a status image. setData fills every child from the profile and resets
 * transient state: the title alpha is set without animation, and the status image goes back to the
 * base scale. setContentAlpha, setInfoAlpha, setZhirokScale and fadeTitle then adjust alpha and
 * scale.
 */
package com.velvabex.cosmos.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.velvabex.R
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.presentation.extentions.dpToPx
import com.velvabex.base.presentation.extentions.inflateLayout
import com.velvabex.base.datetime.DistanceFormatter
import com.velvabex.base.utils.helpers.image.ImageLoader
import com.velvabex.cosmos.presentation.model.CosmosProfile
import kotlinx.android.synthetic.main.view_cosmos_profile.view.*

class CosmosProfileView : ConstraintLayout {

    private val dimAlpha = 0.5f
    private val fullAlpha = 1f
    // Base scale for the status image, which setData and setContentAlpha multiply from. Nothing in
    // this class changes it from 1.
    private var scale = 1f

    private var profile: CosmosProfile? = null
    private val zhirokElevation = -1f

    private val smallMargin = 2.dpToPx()
    private val largeMargin = 8.dpToPx()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    private fun setupViews() {
        inflateLayout(R.layout.view_cosmos_profile, true)
    }

    // This method and setClickListener both set the avatar's listener, so whichever is called last
    // replaces the other.
    fun setOnAvatarClickListener(l: (View) -> Unit) {
        findViewById<ImageView>(R.id.cosmos_profile_iv).setOnClickListener(l)
    }

    fun setInfoAlpha(alpha: Float) {
        cosmosProfileDistanceTextView?.apply { this.alpha = alpha }
        cosmosProfileDominimBalanceTextView?.apply { this.alpha = alpha }
    }

    fun setZhirokScale(zhirokScale: Float) {
        cosmos_profile_zhirok_view?.apply { scaleX = zhirokScale; scaleY = zhirokScale }
    }

    fun setClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.cosmos_profile_iv).setOnClickListener(listener)
    }

    fun setData(profile: CosmosProfile) {
        this.profile = profile

        // Full opacity when isMyContainer is true and 0.5 otherwise. This value is applied to both
        // the avatar and the status image.
        val alpha = if (profile.isMyContainer) fullAlpha else dimAlpha

        cosmos_profile_tv.text = profile.nimBalanceText

        val options = RequestOptions.circleCropTransform()
            .placeholder(ContextCompat.getDrawable(context, R.drawable.transparent_circle_gray))

        GlideApp.with(this)
            .load(ImageLoader.resize(profile.avatarUrl, -16))
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(cosmos_profile_iv)
            .clearOnDetach()

        cosmosProfileDominimBalanceTextView.apply {
            this.visibility = if (profile.showDominimBalance) View.VISIBLE else View.GONE
            this.text = this.resources.getString(R.string.dominim_coins_template, profile.dominimBalanceText)
        }

        // The distance line's top margin is 8dp when the second balance line shows and 2dp when it
        // is gone. Its left, right and bottom margins stay as they were.
        cosmosProfileDistanceTextView.apply {
            this.text = DistanceFormatter.format(context, profile.distance)
            (this.layoutParams as MarginLayoutParams).setMargins(
                (this.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
                if (profile.showDominimBalance) largeMargin else smallMargin,
                (this.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                (this.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            )
        }

        cosmos_profile_iv.alpha = alpha

        // A duration of 0 applies the title alpha (1 or 0, from showBalance) at once, so a rebound
        // view shows no fade.
        fadeTitle(isVisible = profile.showBalance, duration = 0)

        // Undoes any scale left by setContentAlpha by returning to the base scale.
        setZhirokScale(scale)

        cosmos_profile_zhirok_view.apply {
            // Resource 0 clears the image when hideStatus is set.
            setImageResource(if (profile.hideStatus) 0 else profile.bgDrawable)
            this.alpha = alpha
            elevation = zhirokElevation
            translationZ = zhirokElevation
            ViewCompat.setElevation(this, zhirokElevation)
            ViewCompat.setTranslationZ(this, zhirokElevation)
        }
    }

    // Scales the status image along with the alpha. For example, alpha 0.5 with base scale 1 gives
    // scale 0.5 on both axes, while the two info lines are dimmed to 0.5.
    fun setContentAlpha(alpha: Float) {
        setInfoAlpha(alpha)
        setZhirokScale(alpha * scale)
    }

    // Animates the title from its current alpha to 1 or 0 over duration milliseconds, which
    // defaults to 300.
    fun fadeTitle(isVisible: Boolean, duration: Long = 300) {
        cosmos_profile_tv.animate().alpha(if (isVisible) fullAlpha else 0f).setDuration(duration).start()
    }
}
