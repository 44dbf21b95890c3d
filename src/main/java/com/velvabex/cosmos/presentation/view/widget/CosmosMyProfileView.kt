/*
 * Inflates a profile layout into this ConstraintLayout on creation; setData then loads the
 * profile's avatar with a placeholder and dims it to 0.75 alpha unless the profile is marked as
 * the user's own container.
 */
package com.velvabex.cosmos.presentation.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.inflate
import com.velvabex.cosmos.presentation.R
import com.velvabex.cosmos.presentation.model.CosmosShowProfileView

import kotlinx.android.synthetic.main.view_cosmos_my_profile.view.*

class CosmosMyProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val fullAlpha = 1.0f
    private val dimmedAlpha = 0.75f

    // Inflating here means the avatar view exists before setData can run.
    init {
        inflate(R.layout.view_cosmos_my_profile, true)
    }

    fun setData(profile: CosmosShowProfileView) {
        val alpha = if (profile.isMyContainer) {
            fullAlpha
        } else {
            dimmedAlpha
        }
        cosmosMyProfileAvatarView.apply {
            loadAvatar(profile.avatarUrl, -16, R.drawable.bg_cosmos_placeholder)
            this.alpha = alpha
        }
    }
}
