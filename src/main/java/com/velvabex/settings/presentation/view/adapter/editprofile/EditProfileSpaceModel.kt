/*
 * Defines an Epoxy spacer row whose height comes from a dimension resource. When the row is bound,
 * the model gives the row's container full width and a fixed height in pixels. A heightRes of 0
 * leaves the layout as it was inflated.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.settings.presentation.R
import kotlinx.android.synthetic.main.view_edit_profile_space.*

abstract class EditProfileSpaceModel : EpoxyModelWithHolder<EditProfileCachedHolder>() {

    @DimenRes
    var heightRes: Int = 0

    override fun bind(holder: EditProfileCachedHolder) {
        super.bind(holder)
        // 0 means no resource was set, so the container keeps its inflated or recycled layout
        // params.
        if (heightRes == 0) return
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // getDimension returns a float and toInt truncates it, so 12.75px becomes 12.
        params.height =
            holder.vEditProfileSpaceContainer.context.resources.getDimension(heightRes).toInt()
        holder.vEditProfileSpaceContainer.layoutParams = params
    }

    override fun getDefaultLayout(): Int = R.layout.view_edit_profile_space
}
