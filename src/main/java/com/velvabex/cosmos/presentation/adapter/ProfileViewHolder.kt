/*
 * Renders one profile row through a CosmosProfileView and owns a looping animated background for
 * it. Each holder builds its own AnimationDrawable from six drawable resources in a freshly
 * shuffled order, so different rows can cycle through them in different orders. CosmosAdapter
 * binds the data and click callback, starts the animation when the row is attached to the window
 * and stops it on detach.
 */
package com.velvabex.cosmos.presentation.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.velvabex.base.view.onClick
import com.velvabex.cosmos.presentation.R
import com.velvabex.cosmos.presentation.model.CosmosShowProfileView
import com.velvabex.cosmos.presentation.view.widget.CosmosProfileView

class ProfileViewHolder(view: View) : CosmosAdapter.ItemViewHolder(view) {

    private val frameDrawables = listOf(
            R.drawable.bg_corona_hashtag_shape_1,
            R.drawable.bg_corona_hashtag_shape_2,
            R.drawable.bg_corona_hashtag_shape_3,
            R.drawable.bg_corona_hashtag_shape_4,
            R.drawable.bg_corona_hashtag_shape_5,
            R.drawable.bg_corona_hashtag_shape_6
    )

    private val animation = AnimationDrawable()

    init {
        // Each frame lasts 4000 ms. A resource that resolves to null is skipped, so the animation
        // may hold fewer than six frames.
        frameDrawables.shuffled().forEach {
            ContextCompat.getDrawable(view.context, it)?.run {
                animation.addFrame(this, 4000)
            }
        }
        animation.isOneShot = false
        // Each change of frame fades the new background in and the old one out over 4000 ms, the
        // same as a frame's duration.
        animation.setEnterFadeDuration(4000)
        animation.setExitFadeDuration(4000)
    }

    fun bind(model: CosmosShowProfileView, callback: (() -> Unit)?) {
        itemView.findViewById<CosmosProfileView>(R.id.item_cosmos_profile_view).apply {
            setData(model)
            onClick { callback?.invoke() }
        }
    }

    fun stopAnimation() {
        // The same drawable instance is handed over on every start and stop, so one animation
        // survives rebinds; if the view is not found, the call does nothing.
        itemView.findViewById<CosmosProfileView>(R.id.item_cosmos_profile_view)?.stopAnimation(animation)
    }

    fun startAnimation() {
        itemView.findViewById<CosmosProfileView>(R.id.item_cosmos_profile_view)?.startHashtagAnimation(animation)
    }
}
