/*
 * Shows a row of overlapping purchaser avatars, fitting as many as the container's width allows
 * and showing a size label only when some don't fit. The container width is unknown until layout,
 * so a global layout listener waits for the first nonzero width, removes itself, then builds the
 * avatars from profileList if it has entries. populateProfiles is called only from that listener,
 * so profileList changes made after the first measured layout don't rebuild the avatars here.
 */
package com.velvabex.goods.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.image.loadAvatarDeprecated
import com.velvabex.base.view.invisible
import com.velvabex.base.view.show
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.presentation.R

class NimListProfileView @JvmOverloads constructor(context : Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Must be filled before the container's first nonzero layout to be drawn; it is read once by
     * the layout listener.
     */
    internal var profileList = mutableListOf<Purchaser>()
    private var visibleCount: Int = 0
    private var containerWidth: Int = 0

    init {
        inflateLayout(R.layout.view_nim_list_profile)

        val gap8 = resources.getDimension(R.dimen.widget_gap_small).toInt()
        val gap16 = resources.getDimension(R.dimen.widget_gap).toInt()
        setPadding(gap16, gap8, gap16, gap8)
        gravity = Gravity.CENTER_VERTICAL

        // The listener is removed only once the width is nonzero, so zero-width layouts keep it
        // waiting.
        findViewById<LinearLayout>(R.id.view_nim_list_profile_container).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                containerWidth = findViewById<LinearLayout>(R.id.view_nim_list_profile_container).width
                if (containerWidth != 0 ){
                    findViewById<LinearLayout>(R.id.view_nim_list_profile_container).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (profileList.isNotEmpty()) populateProfiles(profileList)
                }
            }
        })
    }

    private fun inflateLayout(layoutResId: Int) {
        LayoutInflater.from(context).inflate(layoutResId, this, true)
    }

    fun isProfileListEmpty(): Boolean {
        return profileList.isEmpty()
    }

    private fun populateProfiles(profiles: List<Purchaser>) {
        findViewById<LinearLayout>(R.id.view_nim_list_profile_container).removeAllViews()
        val avatarRealSize = resources.getDimension(R.dimen.widget_gap_big).toInt()
        val avatarVisibleSize = resources.getDimension(R.dimen.widget_gap_small).toInt()
        // Avatars overlap, so every avatar after the first one takes only (real - visible) pixels
        visibleCount = (containerWidth - avatarVisibleSize) / (avatarRealSize - avatarVisibleSize)
        var count = visibleCount
        // When everything fits, count is clamped to the list size and the size label is made
        // invisible, which keeps its space. Otherwise the label is shown and the extra profiles
        // are dropped.
        if (count >= profiles.size) {
            count = profiles.size
            findViewById<AppCompatTextView>(R.id.view_nim_list_profile_size).invisible()
        } else {
            findViewById<AppCompatTextView>(R.id.view_nim_list_profile_size).show()
        }

        for (i in 0 until count) {
            findViewById<LinearLayout>(R.id.view_nim_list_profile_container).addView(
                    createAvatarView(profiles[i].purchaserProfile.avatar, i == 0))
        }
    }

    private fun createAvatarView(imageUrl: String?, first: Boolean): View {
        val avatarSize = resources.getDimension(R.dimen.widget_gap_big).toInt()
        val result = ImageView(context)
        result.setBackgroundResource(R.drawable.white_border_avatar)
        val layoutParams = LinearLayout.LayoutParams(avatarSize, avatarSize)
        // Every avatar after the first gets a negative left margin equal to the visible size, so
        // it slides under the previous one by that much, matching the count formula above.
        if (first) layoutParams.setMargins(0, 0, 0, 0)
        else layoutParams.setMargins(-resources.getDimension(R.dimen.widget_gap_small).toInt(), 0, 0, 0)
        result.layoutParams = layoutParams
        result.loadAvatarDeprecated(imageUrl)
        return result
    }


}
