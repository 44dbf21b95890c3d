/*
 * Renders a compact card for one CosmosProfile: a circular avatar loaded by Glide, a formatted
 * distance line and a background image kept below its siblings. The layout is inflated once when
 * the view is built. setData then fills the child views it finds by id, and setClickListener
 * attaches only to the avatar image.
 */
package com.velvabex.cosmos.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.velvabex.R
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.presentation.extentions.inflateLayout
import com.velvabex.base.datetime.DistanceFormatter
import com.velvabex.cosmos.presentation.model.CosmosProfile

class CosmosInfoView(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val noElevation = -1f
    private var profile: CosmosProfile? = null

    init {
        inflateLayout(R.layout.view_cosmos_info_card, true)
    }

    fun setClickListener(listener: View.OnClickListener) {
        findViewById<ImageView>(R.id.infoCosmosProfileIv).setOnClickListener(listener)
    }

    fun setData(profile: CosmosProfile) {
        this.profile = profile
        // Circle-crops the avatar and shows a gray circle until the image arrives.
        val options = RequestOptions.circleCropTransform()
                .placeholder(ContextCompat.getDrawable(context, R.drawable.transparent_circle_gray))

        // clearOnDetach clears the request when this view detaches, so the load does not outlive
        // the card.
        GlideApp.with(this)
                .load(profile.avatarUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.infoCosmosProfileIv))
                .clearOnDetach()

        findViewById<TextView>(R.id.infoCosmosProfileTvDistance).text =
                DistanceFormatter.format(context, profile.distance)

        findViewById<ImageView>(R.id.infoCosmosProfileZhirok).let {
            it.setImageResource(profile.bgDrawable)
            // A negative elevation and translationZ put this image below Z zero, so siblings at
            // the default zero are drawn over it. The ViewCompat calls apply the same values
            // again.
            it.elevation = noElevation
            it.translationZ = noElevation
            ViewCompat.setElevation(it, noElevation)
            ViewCompat.setTranslationZ(it, noElevation)
        }

    }
}
