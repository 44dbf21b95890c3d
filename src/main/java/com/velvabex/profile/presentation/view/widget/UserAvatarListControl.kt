/*
 * Frame layout that shows up to maxAvatars square avatar images from URLs, each shifted right of
 * the last so they overlap. Size, overlap and count come from styled attributes read once in init.
 * setAvatars rebuilds all children on each call, and createAvatarView sizes, places and adds one
 * view per index.
 */
package com.velvabex.profile.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvabex.R
import com.velvabex.base.presentation.utils.DensityUtils
import com.velvabex.base.presentation.utils.image.load

class UserAvatarListControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var maxAvatars: Int = 3
    private var avatarSize: Int = 0
    private var avatarOffset: Int = 0

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarListControl)
            try {
                // styleable indices with default dimension resources
                maxAvatars = a.getInt(2, 3)
                val avatarSizeRes = a.getResourceId(1, 2131165672)
                avatarSize = context.resources.getDimensionPixelSize(avatarSizeRes)
                val offsetRes = a.getResourceId(0, 2131165717)
                // This is the step between avatar starts: with a 40px size and a 12px dimension,
                // each avatar starts 28px after the previous one.
                avatarOffset = avatarSize - context.resources.getDimensionPixelSize(offsetRes)
            } finally {
                a.recycle()
            }
        }
    }

    fun setAvatars(avatars: List<String>) {
        // Clearing first makes each call replace the row rather than append to it; later avatars
        // are added last and draw over earlier ones.
        removeAllViews()
        avatars.take(maxAvatars).forEachIndexed { index, url ->
            val avatarView = createAvatarView(index)
            avatarView.load(url, -64)
        }
    }

    private fun createAvatarView(index: Int): ImageView {
        val avatarView = ImageView(context)
        val avatarParams = LayoutParams(avatarSize, avatarSize)
        avatarParams.marginStart = avatarOffset * index
        avatarView.layoutParams = avatarParams

        addView(avatarView)

        return avatarView
    }
}
