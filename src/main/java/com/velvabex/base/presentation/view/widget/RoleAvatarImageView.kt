/*
 * Avatar image view that frames itself by role. The medium and small variants differ only in which
 * background resource RoleState supplies. Both go through one method that sets the padding and the
 * background.
 */
package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.velvabex.base.R
import com.velvabex.base.data.entity.RoleState

class RoleAvatarImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    fun setMediumRoleAvatar(master: Boolean, roleState: Int) {
        val avatarBg = RoleState.getState(roleState).nimbBgForMediumItemSizeResId
        applyAvatarBackground(avatarBg, master, roleState)
    }

    fun setSmallRoleAvatar(master: Boolean, roleState: Int) {
        val avatarBg = RoleState.getState(roleState).nimbBgForSmallItemSizeResId
        applyAvatarBackground(avatarBg, master, roleState)
    }

    private fun applyAvatarBackground(@DrawableRes bgAvatarRes: Int, master: Boolean, roleState: Int) {
        // Roles above 1 and master authors get the padding_2 inset so the background shows around
        // the image; for example, roleState 1 without master gets 0.
        val padding = if (roleState > 1 || master) {
            context.resources.getDimensionPixelOffset(R.dimen.padding_2)
        } else {
            0
        }

        val backgroundRes = if (master) R.drawable.bg_feed_author_master else bgAvatarRes
        setPadding(padding, padding, padding, padding)
        // A resource id of 0 sets no background at all.
        setBackground(
                if (backgroundRes == 0) null
                else context.getDrawable(backgroundRes)
        )
    }
}
