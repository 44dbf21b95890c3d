/*
 * Shows up to a set number of avatar images from URLs, each placed further from the start edge
 * than the one before so that they overlap. Size, overlap and the cap come from XML attributes,
 * which are read once when the control is built. Each setAvatars call clears the current images
 * and rebuilds the row.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvabex.base.image.loadAvatar
import com.velvabex.lottery.presentation.R

class UserAvatarListControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Upper bound on images drawn per setAvatars call; it stays 3 unless the XML sets
     * maxAvatarCount.
     */
    private var maxAvatarCount: Int = 3
    private var avatarRadius: Int = 0
    private var avatarOverlap: Int = 0

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarListControl)
            try {
                maxAvatarCount = typedArray.getInt(R.styleable.UserAvatarListControl_maxAvatarCount, 3)
                // The attribute holds a dimension resource id rather than a size, so it is
                // resolved through resources. The pixel value is used as both the width and the
                // height of each image.
                avatarRadius = context.resources.getDimensionPixelSize(typedArray.getResourceId(R.styleable.UserAvatarListControl_avatarRadius, R.dimen.margin_16))
                // Step between image starts, found by subtracting the margin from the size: with a
                // 32px size and a 10px margin, each image starts 22px after the previous one and
                // covers its last 10px.
                avatarOverlap = avatarRadius - context.resources.getDimensionPixelSize(typedArray.getResourceId(R.styleable.UserAvatarListControl_avatarMargin, R.dimen.margin_5))
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setAvatars(avatars: List<String>) {
        // Clearing first makes repeated calls replace the row instead of adding to it.
        removeAllViews()
        avatars.take(maxAvatarCount)
            .forEachIndexed { index, url ->
                createAvatarView(index).loadAvatar(
                    avatarUrl = url,
                    size = -0x40
                )
            }
    }


    // Each avatar is shifted from the start by its index times the overlap step
    private fun createAvatarView(index: Int) = ImageView(context).apply {
        val params = LayoutParams(avatarRadius, avatarRadius).apply {
            marginStart = avatarOverlap * index
        }
        layoutParams = params
        // The ImageView has no addView, so this adds the image to the enclosing control; later
        // images are drawn on top of earlier ones.
        addView(this)
    }

}
